package com.hi.ui.tablayout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Scales each page's tab title with the page's distance from the centre: 1.3 times for the page
 * in view, down to normal size a whole page away.
 */
public class MyPageTransformer implements ViewPager.PageTransformer {

    private static final float MAX_SCALE = 1.3f;
    private final TabLayout tabLayout;

    public MyPageTransformer(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (page.getWidth() == 0) return;
        // ViewPager lays its pages side by side, so a page's left edge gives its index.
        int index = Math.round(page.getLeft() / (float) page.getWidth());
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        if (index < 0 || index >= strip.getChildCount()) return;
        TextView text = ((TabLayout.TabView) strip.getChildAt(index)).getTextView();
        float scale = 1 + (MAX_SCALE - 1) * Math.max(0, 1 - Math.abs(position));
        text.setScaleX(scale);
        text.setScaleY(scale);
    }
}
