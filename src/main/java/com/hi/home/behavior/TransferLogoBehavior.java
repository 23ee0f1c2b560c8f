/*
 * Positions and scales an ImageView logo in a CoordinatorLayout from the vertical position of an
 * android.widget.Toolbar dependency. layoutDependsOn picks the Toolbar, and onDependentViewChanged
 * recomputes the logo's x, y and scale from the Toolbar's Y each time it moves.
 */
package com.hi.home.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.hi.common.base.utils.UIUtils;

public class TransferLogoBehavior extends CoordinatorLayout.Behavior<ImageView> {
    private int mOriginalHeaderX = 0;
    private int mOriginalHeaderY = 0;

    public TransferLogoBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ImageView child, View dependency) {
        return dependency instanceof Toolbar;
    }

    // 随Toolbar的位置移动并缩放logo
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ImageView child, View dependency) {

        float positional20 = UIUtils.dip2px(20);
        float headerBarHeight = UIUtils.dip2px(84) - UIUtils.getStatusBarHeight();
        // One unit per 20dp of Toolbar offset, so Y = 40dp gives 2 and the x on the else branch
        // becomes 20dp + 2 × 20dp = 60dp.
        float deltaY = dependency.getY() / positional20;
        // The 0.8 factor makes this hit its cap of 1 only when Y reaches 1.25 × headerBarHeight,
        // later than percent does.
        float dependencyPercent = dependency.getY() / headerBarHeight * 0.8f;
        if (dependencyPercent >= 1f) {
            dependencyPercent = 1f;
        }
        float percent = dependency.getY() / headerBarHeight;
        if (percent > 1) {
            percent = 1f;
        }
        // Scale only changes while percent ≤ 3/8, so it shrinks from 1 toward 0.625 and above that
        // keeps whatever was last set.
        if (percent <= 3.0f / 8) {
            float zoomRate = 1 - percent;
            child.setScaleX(zoomRate);
            child.setScaleY(zoomRate);
        }
         // Once capped and the logo has reached width/2 − 76dp, x is pinned there instead of
         // moving further right.
         if (dependencyPercent == 1.0f && child.getX() >= dependency.getWidth() / 2 - UIUtils.dip2px(76)) {
            child.setX(dependency.getWidth() / 2 - UIUtils.dip2px(76));
        } else {
            child.setX(positional20 + deltaY * positional20);
        }
        // With dependencyPercent at 1 the logo sits 10dp below the status bar.
        child.setY(headerBarHeight - dependencyPercent * headerBarHeight + UIUtils.dip2px(10) + UIUtils.getStatusBarHeight());
        return true;
    }
}
