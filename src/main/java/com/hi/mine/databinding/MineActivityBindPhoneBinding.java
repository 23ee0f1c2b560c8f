/*
 * Holds six views from the mine_activity_bind_phone layout, including an EditTextClear and a
 * Button, beneath a NestedScrollView root. inflate loads the layout unattached, adds it to the
 * parent when asked, and forwards the root to bind. bind finds each view by id and throws, naming
 * the first one that is absent.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;
import com.hi.ui.EditTextClear;

public final class MineActivityBindPhoneBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ConstraintLayout clPhoneVerify;

    @NonNull
    public final EditTextClear etPhoneNum;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llPhoneNum;

    @NonNull
    public final TextView tvArea;

    private MineActivityBindPhoneBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnNext, @NonNull ConstraintLayout clPhoneVerify,
            @NonNull EditTextClear etPhoneNum, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llPhoneNum, @NonNull TextView tvArea) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.clPhoneVerify = clPhoneVerify;
        this.etPhoneNum = etPhoneNum;
        this.llBottom = llBottom;
        this.llPhoneNum = llPhoneNum;
        this.tvArea = tvArea;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must attach the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding afterwards keeps the return value the inflated root; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.mine_activity_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityBindPhoneBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // Checks run from btnNext to tvArea; if both clPhoneVerify and tvArea are absent, the
            // exception names clPhoneVerify because the block exits at the first null.
            id = R.id.btnNext;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.clPhoneVerify;
            ConstraintLayout clPhoneVerify = rootView.findViewById(id);
            if (clPhoneVerify == null) {
                break missingId;
            }

            id = R.id.etPhoneNum;
            // The assignment casts to EditTextClear, so a view with this id of another class
            // throws ClassCastException rather than reporting a missing id.
            EditTextClear etPhoneNum = rootView.findViewById(id);
            if (etPhoneNum == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llPhoneNum;
            LinearLayout llPhoneNum = rootView.findViewById(id);
            if (llPhoneNum == null) {
                break missingId;
            }

            id = R.id.tvArea;
            TextView tvArea = rootView.findViewById(id);
            if (tvArea == null) {
                break missingId;
            }

            // Reached only when all six views were found; the root cast assumes a
            // NestedScrollView.
            return new MineActivityBindPhoneBinding((NestedScrollView) rootView, btnNext,
                    clPhoneVerify, etPhoneNum, llBottom, llPhoneNum, tvArea);
        }
        // id was set just before the failing lookup, so it names the absent view; getResourceName
        // gives its package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
