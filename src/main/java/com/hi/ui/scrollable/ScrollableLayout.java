/*
 * Hides and reveals the header by scrolling the layout itself, with scrollY kept between 0 and the
 * header's height. onMeasure makes the children tall enough for that range. onInterceptTouchEvent
 * takes a vertical drag away from the children when wantsDrag allows it, and onTouchEvent turns
 * the drag into scrollTo. The helper's container is set from outside; with none set, a downward
 * drag always counts as being at the top.
 */
package com.hi.ui.scrollable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical layout whose first child is a header that scrolls away before the content below it
 * scrolls: an upward drag first scrolls the header out; a downward drag brings it back once the
 * helper's scrollable container is at its top. The content gets the layout's full height, so it
 * fills the screen when the header is gone.
 */
public class ScrollableLayout extends LinearLayout {

    private final ScrollableHelper helper = new ScrollableHelper();
    private final int touchSlop;
    private float lastY;
    private float downY;
    private boolean dragging;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    /**
     * A missing or GONE header gives 0, so the layout then never scrolls.
     */
    private int maxScroll() {
        View header = getChildCount() > 0 ? getChildAt(0) : null;
        return header == null || header.getVisibility() == GONE ? 0 : header.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a bounded height and content below the header, the children are measured again
        // against that height plus the header's, and the layout keeps only the given height.
        // Example: 800 px offered with a 200 px header gives the children 1000 px, while the
        // layout stays 800.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && getChildCount() > 1) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    MeasureSpec.getSize(heightMeasureSpec) + maxScroll(), MeasureSpec.EXACTLY));
            setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    private boolean wantsDrag(float dy) {
        // A negative dy is an upward finger movement; it is taken while the header is not fully
        // hidden.
        if (dy < 0) return getScrollY() < maxScroll();
        // A downward drag is taken only when the header is at least partly hidden and the inner
        // container cannot scroll up any further.
        return dy > 0 && getScrollY() > 0 && helper.isTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, so the slop applies to the whole movement so far.
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && wantsDrag(dy)) {
                    dragging = true;
                    // lastY restarts here so that the first move in onTouchEvent does not jump by
                    // the slop.
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        // Once dragging, the rest of the gesture goes to onTouchEvent instead of to the children.
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Claims the gesture when no child took the down event.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up 10 px gives dy 10, which scrolls the header 10 px further
                // out; the result is clamped to 0..maxScroll.
                int dy = (int) (lastY - ev.getY());
                lastY = ev.getY();
                scrollTo(0, Math.max(0, Math.min(maxScroll(), getScrollY() + dy)));
                return true;
            default:
                // Up, cancel and any other action end the drag, so the next gesture starts fresh.
                dragging = false;
                return true;
        }
    }
}
