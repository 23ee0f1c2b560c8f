/*
 * Collects the views of one inflated screen layout into typed, final fields so that callers can
 * reach them without repeated lookups. Control runs from either inflate method, which builds the
 * view tree from R.layout.home_activity_wabeike and optionally adds it to a parent, into bind.
 * bind looks up each required ID under the root in a fixed order. It either returns an instance
 * holding every view or throws, naming the first ID it could not find. Instances keep no state
 * beyond these references, and getRoot hands back the same root view that bind received.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;

/**
 * Each instance can only be created through bind, so a caller holding one can rely on every public
 * field being a non-null view from the same tree.
 */
public final class HomeActivityWabeikeBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it so callers can hand it
     * to setContentView or add it to a container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The first view that bind looks up; if the layout lacks it, binding fails before any other ID
     * is checked.
     */
    @NonNull
    public final ConstraintLayout clWabeike;

    @NonNull
    public final Guideline guidelineBeikeIcon;

    /**
     * The first of nine numbered guidelines carries no digit suffix, so the set reads
     * guidelineNumArt, guidelineNumArt2 through guidelineNumArt9; code that indexes them by number
     * must special-case the first.
     */
    @NonNull
    public final Guideline guidelineNumArt;

    @NonNull
    public final Guideline guidelineNumArt2;

    @NonNull
    public final Guideline guidelineNumArt3;

    @NonNull
    public final Guideline guidelineNumArt4;

    @NonNull
    public final Guideline guidelineNumArt5;

    @NonNull
    public final Guideline guidelineNumArt6;

    @NonNull
    public final Guideline guidelineNumArt7;

    @NonNull
    public final Guideline guidelineNumArt8;

    @NonNull
    public final Guideline guidelineNumArt9;

    /**
     * Unlike the numbered guidelines, this one stands alone and is looked up after
     * guidelineNumArt9 and before the two ImageViews.
     */
    @NonNull
    public final Guideline guidelineWabeikeSign2;

    @NonNull
    public final ImageView ivWabeikeBack;

    @NonNull
    public final ImageView ivWabeikeSignIcon;

    /**
     * Looked up after both ImageViews and before the three numbered TextView groups.
     */
    @NonNull
    public final TextView tvCurrentLevel;

    /**
     * First of nine TextViews tvTitle1 to tvTitle9; bind fetches the whole title group, then the
     * whole tvValue group, then the whole tvXiaqian group, each in ascending number.
     */
    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvTitle4;

    @NonNull
    public final TextView tvTitle5;

    @NonNull
    public final TextView tvTitle6;

    @NonNull
    public final TextView tvTitle7;

    @NonNull
    public final TextView tvTitle8;

    @NonNull
    public final TextView tvTitle9;

    /**
     * Second numbered group of nine, tvValue1 to tvValue9, parallel in numbering to the tvTitle
     * group.
     */
    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    @NonNull
    public final TextView tvValue3;

    @NonNull
    public final TextView tvValue4;

    @NonNull
    public final TextView tvValue5;

    @NonNull
    public final TextView tvValue6;

    @NonNull
    public final TextView tvValue7;

    @NonNull
    public final TextView tvValue8;

    @NonNull
    public final TextView tvValue9;

    /**
     * Third numbered group of nine, tvXiaqian1 to tvXiaqian9, checked last in bind, so a missing
     * one is only reported once all earlier views were found.
     */
    @NonNull
    public final TextView tvXiaqian1;

    @NonNull
    public final TextView tvXiaqian2;

    @NonNull
    public final TextView tvXiaqian3;

    @NonNull
    public final TextView tvXiaqian4;

    @NonNull
    public final TextView tvXiaqian5;

    @NonNull
    public final TextView tvXiaqian6;

    @NonNull
    public final TextView tvXiaqian7;

    @NonNull
    public final TextView tvXiaqian8;

    @NonNull
    public final TextView tvXiaqian9;

    /**
     * Private, so bind is the only path that builds an instance. Many parameters share a type,
     * which makes the binding positional: if the argument order at the call in bind were swapped,
     * for example two TextViews, the code would still compile but the fields would point at the
     * wrong views.
     */
    private HomeActivityWabeikeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clWabeike, @NonNull Guideline guidelineBeikeIcon,
            @NonNull Guideline guidelineNumArt, @NonNull Guideline guidelineNumArt2,
            @NonNull Guideline guidelineNumArt3, @NonNull Guideline guidelineNumArt4,
            @NonNull Guideline guidelineNumArt5, @NonNull Guideline guidelineNumArt6,
            @NonNull Guideline guidelineNumArt7, @NonNull Guideline guidelineNumArt8,
            @NonNull Guideline guidelineNumArt9, @NonNull Guideline guidelineWabeikeSign2,
            @NonNull ImageView ivWabeikeBack, @NonNull ImageView ivWabeikeSignIcon,
            @NonNull TextView tvCurrentLevel, @NonNull TextView tvTitle1,
            @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
            @NonNull TextView tvTitle5, @NonNull TextView tvTitle6, @NonNull TextView tvTitle7,
            @NonNull TextView tvTitle8, @NonNull TextView tvTitle9, @NonNull TextView tvValue1,
            @NonNull TextView tvValue2, @NonNull TextView tvValue3, @NonNull TextView tvValue4,
            @NonNull TextView tvValue5, @NonNull TextView tvValue6, @NonNull TextView tvValue7,
            @NonNull TextView tvValue8, @NonNull TextView tvValue9, @NonNull TextView tvXiaqian1,
            @NonNull TextView tvXiaqian2, @NonNull TextView tvXiaqian3, @NonNull TextView tvXiaqian4,
            @NonNull TextView tvXiaqian5, @NonNull TextView tvXiaqian6,
            @NonNull TextView tvXiaqian7, @NonNull TextView tvXiaqian8,
            @NonNull TextView tvXiaqian9) {
        // Only references are stored; the views stay owned by the inflated tree, and later changes
        // made through these fields show on screen.
        this.rootView = rootView;
        this.clWabeike = clWabeike;
        this.guidelineBeikeIcon = guidelineBeikeIcon;
        this.guidelineNumArt = guidelineNumArt;
        this.guidelineNumArt2 = guidelineNumArt2;
        this.guidelineNumArt3 = guidelineNumArt3;
        this.guidelineNumArt4 = guidelineNumArt4;
        this.guidelineNumArt5 = guidelineNumArt5;
        this.guidelineNumArt6 = guidelineNumArt6;
        this.guidelineNumArt7 = guidelineNumArt7;
        this.guidelineNumArt8 = guidelineNumArt8;
        this.guidelineNumArt9 = guidelineNumArt9;
        this.guidelineWabeikeSign2 = guidelineWabeikeSign2;
        this.ivWabeikeBack = ivWabeikeBack;
        this.ivWabeikeSignIcon = ivWabeikeSignIcon;
        this.tvCurrentLevel = tvCurrentLevel;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvTitle6 = tvTitle6;
        this.tvTitle7 = tvTitle7;
        this.tvTitle8 = tvTitle8;
        this.tvTitle9 = tvTitle9;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
        this.tvValue5 = tvValue5;
        this.tvValue6 = tvValue6;
        this.tvValue7 = tvValue7;
        this.tvValue8 = tvValue8;
        this.tvValue9 = tvValue9;
        this.tvXiaqian1 = tvXiaqian1;
        this.tvXiaqian2 = tvXiaqian2;
        this.tvXiaqian3 = tvXiaqian3;
        this.tvXiaqian4 = tvXiaqian4;
        this.tvXiaqian5 = tvXiaqian5;
        this.tvXiaqian6 = tvXiaqian6;
        this.tvXiaqian7 = tvXiaqian7;
        this.tvXiaqian8 = tvXiaqian8;
        this.tvXiaqian9 = tvXiaqian9;
    }

    /**
     * Returns the root captured at construction, typed as ConstraintLayout rather than View, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent. Per LayoutInflater behaviour, the root element's
     * layout_ attributes are then not turned into LayoutParams, so the caller's container decides
     * the root's size.
     */
    @NonNull
    public static HomeActivityWabeikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityWabeikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when a parent is given. The parent still
        // supplies LayoutParams, and attaching is done by hand below because inflate with
        // attachToRoot true would return the parent instead of the inflated root that bind needs.
        View root = inflater.inflate(R.layout.home_activity_wabeike, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, or addView fails
        // with a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all the required IDs, so it can also wrap a layout that
     * was inflated elsewhere, for example by setContentView.
     */
    @NonNull
    public static HomeActivityWabeikeBinding bind(@NonNull View rootView) {
        // Always holds the ID of the last lookup tried. When a lookup fails, the value is still
        // that ID after the labelled block exits, and the error message below is built from it.
        int id;
        // A labelled block rather than a chain of nested ifs. Each failed lookup breaks out past
        // the return, so the code after the block is reached only on failure.
        missingId: {
            id = R.id.cl_wabeike;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the ID. If a view with this ID exists but has another type, the cast throws
            // ClassCastException instead of the missing-view error.
            ConstraintLayout clWabeike = (ConstraintLayout) rootView.findViewById(id);
            if (clWabeike == null) {
                break missingId;
            }

            id = R.id.guideline_beike_icon;
            Guideline guidelineBeikeIcon = (Guideline) rootView.findViewById(id);
            if (guidelineBeikeIcon == null) {
                break missingId;
            }

            id = R.id.guideline_num_art;
            Guideline guidelineNumArt = (Guideline) rootView.findViewById(id);
            if (guidelineNumArt == null) {
                break missingId;
            }

            id = R.id.guideline_num_art2;
            Guideline guidelineNumArt2 = (Guideline) rootView.findViewById(id);
            if (guidelineNumArt2 == null) {
                break missingId;
            }

            id = R.id.guideline_num_art3;
            Guideline guidelineNumArt3 = (Guideline) rootView.findViewById(id);
            if (guidelineNumArt3 == null) {
                break missingId;
            }

            id = R.id.guideline_num_art4;
            Guideline guidelineNumArt4 = (Guideline) rootView.findViewById(id);
            if (guidelineNumArt4 == null) {
                break missingId;
            }

            id = R.id.guideline_num_art5;
            Guideline guidelineNumArt5 = (Guideline) rootView.findViewById(id);
            if (guidelineNumArt5 == null) {
                break missingId;
            }

            id = R.id.guideline_num_art6;
            Guideline guidelineNumArt6 = (Guideline) rootView.findViewById(id);
            if (guidelineNumArt6 == null) {
                break missingId;
            }

            id = R.id.guideline_num_art7;
            Guideline guidelineNumArt7 = (Guideline) rootView.findViewById(id);
            if (guidelineNumArt7 == null) {
                break missingId;
            }

            id = R.id.guideline_num_art8;
            Guideline guidelineNumArt8 = (Guideline) rootView.findViewById(id);
            if (guidelineNumArt8 == null) {
                break missingId;
            }

            id = R.id.guideline_num_art9;
            Guideline guidelineNumArt9 = (Guideline) rootView.findViewById(id);
            if (guidelineNumArt9 == null) {
                break missingId;
            }

            id = R.id.guideline_wabeike_sign_2;
            Guideline guidelineWabeikeSign2 = (Guideline) rootView.findViewById(id);
            if (guidelineWabeikeSign2 == null) {
                break missingId;
            }

            id = R.id.iv_wabeike_back;
            ImageView ivWabeikeBack = (ImageView) rootView.findViewById(id);
            if (ivWabeikeBack == null) {
                break missingId;
            }

            id = R.id.iv_wabeike_sign_icon;
            ImageView ivWabeikeSignIcon = (ImageView) rootView.findViewById(id);
            if (ivWabeikeSignIcon == null) {
                break missingId;
            }

            id = R.id.tv_current_level;
            TextView tvCurrentLevel = (TextView) rootView.findViewById(id);
            if (tvCurrentLevel == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView tvTitle1 = (TextView) rootView.findViewById(id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = (TextView) rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title3;
            TextView tvTitle3 = (TextView) rootView.findViewById(id);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_title4;
            TextView tvTitle4 = (TextView) rootView.findViewById(id);
            if (tvTitle4 == null) {
                break missingId;
            }

            id = R.id.tv_title5;
            TextView tvTitle5 = (TextView) rootView.findViewById(id);
            if (tvTitle5 == null) {
                break missingId;
            }

            id = R.id.tv_title6;
            TextView tvTitle6 = (TextView) rootView.findViewById(id);
            if (tvTitle6 == null) {
                break missingId;
            }

            id = R.id.tv_title7;
            TextView tvTitle7 = (TextView) rootView.findViewById(id);
            if (tvTitle7 == null) {
                break missingId;
            }

            id = R.id.tv_title8;
            TextView tvTitle8 = (TextView) rootView.findViewById(id);
            if (tvTitle8 == null) {
                break missingId;
            }

            id = R.id.tv_title9;
            TextView tvTitle9 = (TextView) rootView.findViewById(id);
            if (tvTitle9 == null) {
                break missingId;
            }

            id = R.id.tv_value1;
            TextView tvValue1 = (TextView) rootView.findViewById(id);
            if (tvValue1 == null) {
                break missingId;
            }

            id = R.id.tv_value2;
            TextView tvValue2 = (TextView) rootView.findViewById(id);
            if (tvValue2 == null) {
                break missingId;
            }

            id = R.id.tv_value3;
            TextView tvValue3 = (TextView) rootView.findViewById(id);
            if (tvValue3 == null) {
                break missingId;
            }

            id = R.id.tv_value4;
            TextView tvValue4 = (TextView) rootView.findViewById(id);
            if (tvValue4 == null) {
                break missingId;
            }

            id = R.id.tv_value5;
            TextView tvValue5 = (TextView) rootView.findViewById(id);
            if (tvValue5 == null) {
                break missingId;
            }

            id = R.id.tv_value6;
            TextView tvValue6 = (TextView) rootView.findViewById(id);
            if (tvValue6 == null) {
                break missingId;
            }

            id = R.id.tv_value7;
            TextView tvValue7 = (TextView) rootView.findViewById(id);
            if (tvValue7 == null) {
                break missingId;
            }

            id = R.id.tv_value8;
            TextView tvValue8 = (TextView) rootView.findViewById(id);
            if (tvValue8 == null) {
                break missingId;
            }

            id = R.id.tv_value9;
            TextView tvValue9 = (TextView) rootView.findViewById(id);
            if (tvValue9 == null) {
                break missingId;
            }

            id = R.id.tv_xiaqian1;
            TextView tvXiaqian1 = (TextView) rootView.findViewById(id);
            if (tvXiaqian1 == null) {
                break missingId;
            }

            id = R.id.tv_xiaqian2;
            TextView tvXiaqian2 = (TextView) rootView.findViewById(id);
            if (tvXiaqian2 == null) {
                break missingId;
            }

            id = R.id.tv_xiaqian3;
            TextView tvXiaqian3 = (TextView) rootView.findViewById(id);
            if (tvXiaqian3 == null) {
                break missingId;
            }

            id = R.id.tv_xiaqian4;
            TextView tvXiaqian4 = (TextView) rootView.findViewById(id);
            if (tvXiaqian4 == null) {
                break missingId;
            }

            id = R.id.tv_xiaqian5;
            TextView tvXiaqian5 = (TextView) rootView.findViewById(id);
            if (tvXiaqian5 == null) {
                break missingId;
            }

            id = R.id.tv_xiaqian6;
            TextView tvXiaqian6 = (TextView) rootView.findViewById(id);
            if (tvXiaqian6 == null) {
                break missingId;
            }

            id = R.id.tv_xiaqian7;
            TextView tvXiaqian7 = (TextView) rootView.findViewById(id);
            if (tvXiaqian7 == null) {
                break missingId;
            }

            id = R.id.tv_xiaqian8;
            TextView tvXiaqian8 = (TextView) rootView.findViewById(id);
            if (tvXiaqian8 == null) {
                break missingId;
            }

            id = R.id.tv_xiaqian9;
            TextView tvXiaqian9 = (TextView) rootView.findViewById(id);
            if (tvXiaqian9 == null) {
                break missingId;
            }

            // The cast of rootView happens only after every child lookup succeeded, so a root that
            // is not a ConstraintLayout fails here with ClassCastException rather than with the
            // missing-ID message.
            return new HomeActivityWabeikeBinding((ConstraintLayout) rootView, clWabeike,
                    guidelineBeikeIcon, guidelineNumArt, guidelineNumArt2, guidelineNumArt3,
                    guidelineNumArt4, guidelineNumArt5, guidelineNumArt6, guidelineNumArt7,
                    guidelineNumArt8, guidelineNumArt9, guidelineWabeikeSign2, ivWabeikeBack,
                    ivWabeikeSignIcon, tvCurrentLevel, tvTitle1, tvTitle2, tvTitle3, tvTitle4,
                    tvTitle5, tvTitle6, tvTitle7, tvTitle8, tvTitle9, tvValue1, tvValue2, tvValue3,
                    tvValue4, tvValue5, tvValue6, tvValue7, tvValue8, tvValue9, tvXiaqian1,
                    tvXiaqian2, tvXiaqian3, tvXiaqian4, tvXiaqian5, tvXiaqian6, tvXiaqian7,
                    tvXiaqian8, tvXiaqian9);
        }
        // getResourceName gives the package:type/entry form of the failed ID. If tv_value3 were
        // absent, the message would read "Missing required view with ID: " followed by the package
        // name and ":id/tv_value3".
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
