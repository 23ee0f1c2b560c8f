/*
 * The turn runnable moves the ViewPager2 on one page and reposts itself, so a single chain runs
 * while the banner is attached and visible. Touches, attaching, detaching and visibility changes
 * first remove that chain and may then restart it after INTERVAL. The indicator gets the item
 * count from updateCount and the current page from the page callback. updateCount runs on
 * setAdapter, on setIndicator and on the adapter changes the observer sees.
 */
package com.hi.ui.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A paged banner: its adapter's items as horizontal pages, turned every few seconds while the
 * banner is on screen and not touched (after the last page it goes back to the first), with an
 * optional indicator that follows the page and the item count.
 */
public class Banner extends RelativeLayout {

    /**
     * Milliseconds between page turns, and the wait before turning again after a touch, attach or
     * show.
     */
    private static final long INTERVAL = 3000;
    private final ViewPager2 pager;
    private Indicator<?> indicator;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            int count = adapter == null ? 0 : adapter.getItemCount();
            // With zero or one item the runnable only reposts itself.
            if (count > 1) {
                // From the last page it goes back to 0 without smooth scrolling: with 4 items on
                // page 3, (3 + 1) % 4 is 0 and 4 < 4 is false. The jump back is instant instead of
                // scrolling through every page.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, pager.getCurrentItem() + 1 < count);
            }
            postDelayed(this, INTERVAL);
        }
    };
    /**
     * Inserts, removals and full changes can alter the item count, so each of them refreshes the
     * indicator.
     */
    private final RecyclerView.AdapterDataObserver countObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateCount();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
            }
        });
    }

    public RecyclerView.Adapter getAdapter() {
        return pager.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter<?> old = pager.getAdapter();
        // The observer moves to the new adapter so the old one no longer updates the indicator.
        if (old != null) old.unregisterAdapterDataObserver(countObserver);
        pager.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(countObserver);
        updateCount();
    }

    public void setIndicator(Indicator<?> indicator) {
        // Removes the previous indicator's view so only one sits over the pages; the new indicator
        // must be non-null, since its view is added at once.
        if (this.indicator != null) removeView(this.indicator.getView());
        this.indicator = indicator;
        addView(indicator.getView(), indicator.getParams());
        updateCount();
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    private void updateCount() {
        if (indicator == null) return;
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        indicator.initIndicatorCount(adapter == null ? 0 : adapter.getItemCount());
        // The page is sent again after the count so the indicator shows the pager's current page
        // for the new count.
        indicator.onPageSelected(pager.getCurrentItem());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A finger down stops the turns, and lifting or cancelling restarts them after a full
            // interval, so no page turns during a drag; super still gets the event.
            removeCallbacks(turn);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            postDelayed(turn, INTERVAL);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first leaves a single pending turn when the banner is attached again.
        removeCallbacks(turn);
        postDelayed(turn, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull android.view.View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        removeCallbacks(turn);
        // Only a visible, attached banner restarts the turns; a hidden one, or one not yet
        // attached, keeps them stopped.
        if (visibility == VISIBLE && isAttachedToWindow()) postDelayed(turn, INTERVAL);
    }
}
