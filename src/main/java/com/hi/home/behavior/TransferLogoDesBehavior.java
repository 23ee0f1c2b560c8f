/*
 * Keeps a TextView at x = 20dp and moves and fades it from the vertical position of an
 * android.widget.Toolbar dependency, recomputing on each Toolbar move.
 */
package com.hi.home.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.hi.common.base.utils.UIUtils;

public class TransferLogoDesBehavior extends CoordinatorLayout.Behavior<TextView> {

    public TransferLogoDesBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, TextView child, View dependency) {
        return dependency instanceof Toolbar;
    }

    // 随Toolbar的位置移动logo描述并淡出
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, TextView child, View dependency) {

        float positional20 = UIUtils.dip2px(20);
        float headerBarHeight = UIUtils.dip2px(133);
        // Fraction of the 133dp range that the Toolbar has moved, capped at 1 so y and alpha stay
        // in range.
        float deltaY = dependency.getY() / headerBarHeight;
        if (deltaY >= 1) {
            deltaY = 1;
        }
        child.setX(positional20);
        // At Y = 66.5dp deltaY is 0.5, giving y = 66.5dp and alpha 0.5; from 133dp on, the text is
        // at y = 0 and fully transparent.
        child.setY(headerBarHeight - headerBarHeight * deltaY);
        child.setAlpha(1 - deltaY);
        return true;
    }
}
