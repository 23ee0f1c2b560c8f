/*
 * Gives typed access to the views of the dialog_asset_migration layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes the root to bind. bind resolves a
 * button, a checkbox, a linear container and two text views by ID, and the private constructor
 * stores them with the root in final fields.
 */
package com.hi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.common.R;

public final class DialogAssetMigrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCenter;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Holds the root itself rather than a child found by ID, so clMain and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContent;

  private DialogAssetMigrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCenter, @NonNull CheckBox checkbox, @NonNull ConstraintLayout clMain,
      @NonNull LinearLayout llAgreement, @NonNull TextView tvAgreement,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.checkbox = checkbox;
    this.clMain = clMain;
    this.llAgreement = llAgreement;
    this.tvAgreement = tvAgreement;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching is a separate step,
    // so the result is always the inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_asset_migration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetMigrationBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so a break leaves id on the first view that is
    // absent. If btnCenter is found but checkbox is not, the exception reports checkbox's resource
    // name and the later lookups never run.
    missingId: {
      id = R.id.btnCenter;
      Button btnCenter = rootView.findViewById(id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.llAgreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogAssetMigrationBinding((ConstraintLayout) rootView, btnCenter, checkbox,
          clMain, llAgreement, tvAgreement, tvContent);
    }
    // getResourceName converts the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
