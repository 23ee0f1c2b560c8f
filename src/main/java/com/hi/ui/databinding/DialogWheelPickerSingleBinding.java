/*
 * Exposes the dialog_wheel_picker_single layout as typed fields: a LinearLayout root with a
 * RelativeLayout title bar, a RecyclerWheelPicker and three TextViews. Both inflate overloads
 * build the tree and delegate to bind. bind looks up the five children in a fixed order and
 * refuses to create the binding if any is absent, naming the first missing id in a
 * NullPointerException.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;
import com.hi.ui.picker.widget.RecyclerWheelPicker;

public final class DialogWheelPickerSingleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerWheelPicker rvPicker1;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    private DialogWheelPickerSingleBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlTitle, @NonNull RecyclerWheelPicker rvPicker1,
            @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rlTitle = rlTitle;
        this.rvPicker1 = rvPicker1;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWheelPickerSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller receives a detached root and attaches it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWheelPickerSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only contributes layout params, and attach is false so bind
        // receives this layout's root.
        View root = inflater.inflate(R.layout.dialog_wheel_picker_single, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWheelPickerSingleBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets all five checks share one error path, and only a complete set
        // reaches the constructor.
        missingId: {
            // The ids mix naming styles, rlTitle versus rv_picker1 and tv_cancel, and each must
            // match the layout exactly or the lookup returns null.
            id = R.id.rlTitle;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_picker1;
            // The view under rv_picker1 is assigned as RecyclerWheelPicker, so a different class
            // under that id throws ClassCastException rather than breaking out.
            RecyclerWheelPicker rvPicker1 = rootView.findViewById(id);
            if (rvPicker1 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            // Checked last, so tv_title is reported only when the four earlier children were all
            // found.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with another root class throws
            // ClassCastException here.
            return new DialogWheelPickerSingleBinding((LinearLayout) rootView, rlTitle, rvPicker1,
                    tvCancel, tvOk, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id still holds the failed lookup's value, and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
