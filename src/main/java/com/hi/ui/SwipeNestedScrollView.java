/*
 * Blocks this vertical scroll container from taking over sideways swipes. While intercepting
 * touches, it adds up horizontal and vertical travel since the last press. Any gesture that has
 * moved more sideways than up and down stays with the child views. It also passes each scroll
 * position change to one optional listener, set through setScrollViewListener.
 */
package com.hi.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.hi.ui.listener.NestedScrollViewListener;

/**
 * 禁止左右滑动
 */
public class SwipeNestedScrollView extends NestedScrollView {

    /**
     * Total absolute travel on each axis since ACTION_DOWN; reset on every new press.
     */
    private float xDistance;
    private float yDistance;
    private float xLast;
    private float yLast;

    public SwipeNestedScrollView(Context context) {
        super(context);
    }

    public SwipeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeNestedScrollView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                // Example: a press at (100,100) then a move to (130,110) gives 30 against 10, so
                // the move is not intercepted and the child handles it.
                if (xDistance > yDistance) {
                    return false;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }

    private NestedScrollViewListener scrollViewListener = null;

    public void setScrollViewListener(NestedScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
