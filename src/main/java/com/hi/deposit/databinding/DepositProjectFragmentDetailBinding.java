/*
 * Binds every view in the deposit_project_fragment_detail layout to a typed field, so callers
 * reach them without their own lookups. Both inflate overloads end in bind, and bind can also take
 * a root that was inflated elsewhere. bind looks up each required id under the root in a fixed
 * order and stops at the first one it cannot find, reporting that id by its resource name. Only
 * when all 26 lookups succeed does it call the private constructor, so every field of an instance
 * holds a view.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.deposit.R;

/**
 * Holds the root plus 26 view references. Instances come only from bind, because the constructor
 * is private.
 */
public final class DepositProjectFragmentDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as NestedScrollView rather than the
   * interface's plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The public final fields are read directly by callers. Each one is non-null because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clCompanyDes;

  @NonNull
  public final ConstraintLayout clFeneShouyi;

  @NonNull
  public final ConstraintLayout clProject1;

  @NonNull
  public final ImageView ivProjectPic;

  @NonNull
  public final ProgressBar progressbarProject;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvCompanyDetailDes;

  @NonNull
  public final TextView tvCompanyDetailTitle;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvFene;

  @NonNull
  public final TextView tvFeneValue;

  @NonNull
  public final TextView tvFsTitle;

  @NonNull
  public final TextView tvMovieDesShort;

  @NonNull
  public final TextView tvNotifyTitle;

  @NonNull
  public final TextView tvProjectDetailDes;

  @NonNull
  public final TextView tvProjectProgressTitle;

  @NonNull
  public final TextView tvProjectProgressValue;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvShouyi;

  @NonNull
  public final TextView tvShouyiDes;

  @NonNull
  public final TextView tvShouyiIng;

  @NonNull
  public final TextView tvShouyiTitle;

  @NonNull
  public final TextView tvShouyiValue;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Stores the arguments unchanged. bind has already checked each one for null, so the constructor
   * does no checks of its own.
   */
  private DepositProjectFragmentDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clCompanyDes, @NonNull ConstraintLayout clFeneShouyi,
      @NonNull ConstraintLayout clProject1, @NonNull ImageView ivProjectPic,
      @NonNull ProgressBar progressbarProject, @NonNull TextView tvCheckMore,
      @NonNull TextView tvCompanyDetailDes, @NonNull TextView tvCompanyDetailTitle,
      @NonNull TextView tvCompanyTitle, @NonNull TextView tvFene, @NonNull TextView tvFeneValue,
      @NonNull TextView tvFsTitle, @NonNull TextView tvMovieDesShort,
      @NonNull TextView tvNotifyTitle, @NonNull TextView tvProjectDetailDes,
      @NonNull TextView tvProjectProgressTitle, @NonNull TextView tvProjectProgressValue,
      @NonNull TextView tvProjectTitle, @NonNull TextView tvShouyi, @NonNull TextView tvShouyiDes,
      @NonNull TextView tvShouyiIng, @NonNull TextView tvShouyiTitle,
      @NonNull TextView tvShouyiValue, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.clCompanyDes = clCompanyDes;
    this.clFeneShouyi = clFeneShouyi;
    this.clProject1 = clProject1;
    this.ivProjectPic = ivProjectPic;
    this.progressbarProject = progressbarProject;
    this.tvCheckMore = tvCheckMore;
    this.tvCompanyDetailDes = tvCompanyDetailDes;
    this.tvCompanyDetailTitle = tvCompanyDetailTitle;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvFene = tvFene;
    this.tvFeneValue = tvFeneValue;
    this.tvFsTitle = tvFsTitle;
    this.tvMovieDesShort = tvMovieDesShort;
    this.tvNotifyTitle = tvNotifyTitle;
    this.tvProjectDetailDes = tvProjectDetailDes;
    this.tvProjectProgressTitle = tvProjectProgressTitle;
    this.tvProjectProgressValue = tvProjectProgressValue;
    this.tvProjectTitle = tvProjectTitle;
    this.tvShouyi = tvShouyi;
    this.tvShouyiDes = tvShouyiDes;
    this.tvShouyiIng = tvShouyiIng;
    this.tvShouyiTitle = tvShouyiTitle;
    this.tvShouyiValue = tvShouyiValue;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object that was given to bind, so calling code can use it as the content
    // view or return it from a fragment's view creation.
    return rootView;
  }

  @NonNull
  public static DepositProjectFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no parent LayoutParams, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositProjectFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent still supplies
    // LayoutParams, and the returned root is the layout's own view rather than the parent.
    View root = inflater.inflate(R.layout.deposit_project_fragment_detail, parent, false);
    // Attaching is done here by hand. A caller that passes true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static DepositProjectFragmentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. Success returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both
      // cl_company_des and tv_title3 are absent, the message names cl_company_des.
      id = R.id.cl_company_des;
      ConstraintLayout clCompanyDes = rootView.findViewById(id);
      if (clCompanyDes == null) {
        break missingId;
      }

      id = R.id.cl_fene_shouyi;
      ConstraintLayout clFeneShouyi = rootView.findViewById(id);
      if (clFeneShouyi == null) {
        break missingId;
      }

      id = R.id.cl_project1;
      ConstraintLayout clProject1 = rootView.findViewById(id);
      if (clProject1 == null) {
        break missingId;
      }

      id = R.id.iv_project_pic;
      ImageView ivProjectPic = rootView.findViewById(id);
      if (ivProjectPic == null) {
        break missingId;
      }

      id = R.id.progressbar_project;
      ProgressBar progressbarProject = rootView.findViewById(id);
      if (progressbarProject == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = rootView.findViewById(id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_company_detail_des;
      TextView tvCompanyDetailDes = rootView.findViewById(id);
      if (tvCompanyDetailDes == null) {
        break missingId;
      }

      id = R.id.tv_company_detail_title;
      TextView tvCompanyDetailTitle = rootView.findViewById(id);
      if (tvCompanyDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_title;
      TextView tvCompanyTitle = rootView.findViewById(id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_fene;
      TextView tvFene = rootView.findViewById(id);
      if (tvFene == null) {
        break missingId;
      }

      id = R.id.tv_fene_value;
      TextView tvFeneValue = rootView.findViewById(id);
      if (tvFeneValue == null) {
        break missingId;
      }

      id = R.id.tv_fs_title;
      TextView tvFsTitle = rootView.findViewById(id);
      if (tvFsTitle == null) {
        break missingId;
      }

      id = R.id.tv_movie_des_short;
      TextView tvMovieDesShort = rootView.findViewById(id);
      if (tvMovieDesShort == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      TextView tvNotifyTitle = rootView.findViewById(id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_detail_des;
      TextView tvProjectDetailDes = rootView.findViewById(id);
      if (tvProjectDetailDes == null) {
        break missingId;
      }

      id = R.id.tv_project_progress_title;
      TextView tvProjectProgressTitle = rootView.findViewById(id);
      if (tvProjectProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_progress_value;
      TextView tvProjectProgressValue = rootView.findViewById(id);
      if (tvProjectProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TextView tvProjectTitle = rootView.findViewById(id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_shouyi;
      TextView tvShouyi = rootView.findViewById(id);
      if (tvShouyi == null) {
        break missingId;
      }

      id = R.id.tv_shouyi_des;
      TextView tvShouyiDes = rootView.findViewById(id);
      if (tvShouyiDes == null) {
        break missingId;
      }

      id = R.id.tv_shouyi_ing;
      TextView tvShouyiIng = rootView.findViewById(id);
      if (tvShouyiIng == null) {
        break missingId;
      }

      id = R.id.tv_shouyi_title;
      TextView tvShouyiTitle = rootView.findViewById(id);
      if (tvShouyiTitle == null) {
        break missingId;
      }

      id = R.id.tv_shouyi_value;
      TextView tvShouyiValue = rootView.findViewById(id);
      if (tvShouyiValue == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView. Any other root type fails with
      // ClassCastException, and only after all lookups have passed.
      return new DepositProjectFragmentDetailBinding((NestedScrollView) rootView, clCompanyDes,
          clFeneShouyi, clProject1, ivProjectPic, progressbarProject, tvCheckMore,
          tvCompanyDetailDes, tvCompanyDetailTitle, tvCompanyTitle, tvFene, tvFeneValue, tvFsTitle,
          tvMovieDesShort, tvNotifyTitle, tvProjectDetailDes, tvProjectProgressTitle,
          tvProjectProgressValue, tvProjectTitle, tvShouyi, tvShouyiDes, tvShouyiIng, tvShouyiTitle,
          tvShouyiValue, tvTitle1, tvTitle2, tvTitle3);
    }
    // Converts the int id in its last assigned value into a name of the form package:id/entry. A
    // missing tv_fene is therefore reported as …:id/tv_fene instead of as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure as a NullPointerException whose message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
