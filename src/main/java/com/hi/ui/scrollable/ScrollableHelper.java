package com.hi.ui.scrollable;

import android.view.View;

/**
 * Holds the scrolling view inside a ScrollableLayout (a list, or a pager of lists): the layout
 * pulls its header back down only once that view is scrolled to its top.
 */
public class ScrollableHelper {

    private View currentScrollableContainer;

    public View getCurrentScrollableContainer() {
        return currentScrollableContainer;
    }

    public void setCurrentScrollableContainer(View container) {
        currentScrollableContainer = container;
    }

    /** True when the container cannot scroll up any further (or there is none). */
    public boolean isTop() {
        return currentScrollableContainer == null || !currentScrollableContainer.canScrollVertically(-1);
    }
}
