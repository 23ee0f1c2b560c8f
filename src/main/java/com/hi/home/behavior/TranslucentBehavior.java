/*
 * Fades in a dark background on an androidx Toolbar as a TextView in the layout moves down. Any
 * TextView counts as a dependency, and the alpha follows its Y.
 */
package com.hi.home.behavior;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 *
 * 用来处理Toolbar的translucent的背景处理
 */

public class TranslucentBehavior extends CoordinatorLayout.Behavior<Toolbar>{

    private int mToolbarHeight = 0;

    public TranslucentBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, Toolbar child, View dependency) {
        return dependency instanceof TextView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, Toolbar child, View dependency) {
        // Cached from the first callback; while getBottom() is still 0 the cache stays 0 and is
        // retried next time.
        if (mToolbarHeight == 0) {
            mToolbarHeight = child.getBottom() * 2;
        }
        // The doubling cancels, so this is Y / bottom: bottom 100px and Y 50px give 0.5.
        float percent = 2 * dependency.getY() / mToolbarHeight;
        if (percent >= 1) {
            percent = 1f;
        }
        // 0.5 becomes alpha 127 after truncation; the RGB stays fixed at 20, 20, 22.
        child.setBackgroundColor(Color.argb((int)(percent * 255f), 20 , 20, 22));
        return true;
    }
}
