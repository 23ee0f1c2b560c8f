package com.hi.ui.banner;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * A page indicator that a Banner shows over its pages; V is the indicator's own view type.
 */
public interface Indicator<V extends View> {

    V getView();

    /** Where the banner places the view. */
    RelativeLayout.LayoutParams getParams();

    void initIndicatorCount(int pagerCount);

    void onPageSelected(int position);
}
