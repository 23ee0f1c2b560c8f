package com.hi.ui.listener;

import androidx.core.widget.NestedScrollView;

/**
 * Told of every scroll change of a SwipeNestedScrollView.
 */
public interface NestedScrollViewListener {
    void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy);
}
