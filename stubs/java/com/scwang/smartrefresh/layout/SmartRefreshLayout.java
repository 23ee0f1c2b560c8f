// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no
// registry serves: a layout that hosts one content view, a header (a RefreshHeader child) and a
// footer (a RefreshFooter child, or the default footer creator's); pulling the content down past
// the header starts a refresh, pulling it up at its end past the footer starts a load-more, and
// finishRefresh / finishLoadMore close them again. Only the members the app calls are here.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshComponent;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * This stub reacts only to touches it intercepts itself and checks whether the content can scroll;
 * unlike the library, it takes no part in nested scrolling, so pulls made through a
 * nested-scrolling child are not shared with it.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshFooterCreator sFooterCreator;

    private final float dragRate = 0.5f;
    private final int defaultTriggerHeight;
    private final int touchSlop;
    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean loadMoreSetByCaller = false;
    private boolean noMoreData = false;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private int spinner;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultTriggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
        // Only the footer has a default creator in this stub; with no header child, the header
        // stays null and a pull-down moves the content with nothing shown above it, while the
        // library adds its default header.
        if (footer == null && sFooterCreator != null) {
            footer = sFooterCreator.createRefreshFooter(getContext(), this);
            addView(footer.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (content != null) {
            bringChildToFront(content);
        }
        RefreshKernel kernel = () -> this;
        if (header != null) header.onInitialized(kernel, headerHeight(), headerHeight() * 2);
        if (footer != null) footer.onInitialized(kernel, footerHeight(), footerHeight() * 2);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // The first child that is neither header nor footer is the content, from XML or from code.
        if (content == null && !(child instanceof RefreshComponent)) {
            content = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                measureChild(child, widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        if (content != null && content.getMeasuredHeight() != getMeasuredHeight()) {
            content.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        if (content != null) {
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        }
        if (header != null) {
            View v = header.getView();
            int top = header.getSpinnerStyle() == SpinnerStyle.FixedBehind ? 0 : -v.getMeasuredHeight();
            v.layout(0, top, v.getMeasuredWidth(), top + v.getMeasuredHeight());
        }
        if (footer != null) {
            View v = footer.getView();
            int top = footer.getSpinnerStyle() == SpinnerStyle.FixedBehind ? height - v.getMeasuredHeight() : height;
            v.layout(0, top, v.getMeasuredWidth(), top + v.getMeasuredHeight());
        }
        applySpinner();
    }

    private int headerHeight() {
        int h = header == null ? 0 : header.getView().getMeasuredHeight();
        return h > 0 ? h : defaultTriggerHeight;
    }

    private int footerHeight() {
        int h = footer == null ? 0 : footer.getView().getMeasuredHeight();
        return h > 0 ? h : defaultTriggerHeight;
    }

    private boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    private boolean canPullDown() {
        return enableRefresh && state == RefreshState.None && !canScroll(content, -1);
    }

    private boolean canPullUp() {
        return enableLoadMore && !noMoreData && state == RefreshState.None && !canScroll(content, 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return canPullDown() || canPullUp();
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp()))) {
                    dragging = true;
                    downY = ev.getY();
                    dy = 0;
                }
                if (dragging) {
                    // The offset here is half the finger's travel, in a straight line with no
                    // upper limit; the library damps a pull more strongly once it passes the
                    // header height.
                    onDrag((int) (dy * dragRate));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    onRelease();
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    private void onDrag(int offset) {
        if (offset > 0 && enableRefresh) {
            setState(offset >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            moveSpinner(offset, true);
        } else if (offset < 0 && enableLoadMore && !noMoreData) {
            setState(-offset >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            moveSpinner(offset, true);
        } else {
            setState(RefreshState.None);
            moveSpinner(0, true);
        }
    }

    private void onRelease() {
        if (state == RefreshState.ReleaseToRefresh) {
            if (header != null) header.onReleased(this, headerHeight(), headerHeight() * 2);
            animateSpinner(headerHeight(), this::startRefresh);
        } else if (state == RefreshState.ReleaseToLoad) {
            if (footer != null) footer.onReleased(this, footerHeight(), footerHeight() * 2);
            animateSpinner(-footerHeight(), this::startLoadMore);
        } else {
            setState(RefreshState.None);
            animateSpinner(0, null);
        }
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        if (header != null) header.onStartAnimator(this, headerHeight(), headerHeight() * 2);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        if (footer != null) footer.onStartAnimator(this, footerHeight(), footerHeight() * 2);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    private void setState(RefreshState newState) {
        if (state == newState) return;
        RefreshState old = state;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
        if (footer != null) footer.onStateChanged(this, old, newState);
    }

    private void moveSpinner(int offset, boolean isDragging) {
        spinner = offset;
        applySpinner();
        if (offset >= 0 && header != null) {
            int h = headerHeight();
            header.onMoving(isDragging, offset * 1f / h, offset, h, h * 2);
        }
        if (offset <= 0 && footer != null) {
            int h = footerHeight();
            footer.onMoving(isDragging, -offset * 1f / h, -offset, h, h * 2);
        }
    }

    private void applySpinner() {
        if (content != null) content.setTranslationY(spinner);
        if (header != null && header.getSpinnerStyle() != SpinnerStyle.FixedBehind) {
            header.getView().setTranslationY(Math.max(spinner, 0));
        }
        if (footer != null && footer.getSpinnerStyle() != SpinnerStyle.FixedBehind) {
            footer.getView().setTranslationY(Math.min(spinner, 0));
        } else if (footer != null) {
            // Behind the content, it shows only while the content is pulled up or loading.
            footer.getView().setVisibility(spinner < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void animateSpinner(int to, Runnable end) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(spinner, to);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveSpinner((int) a.getAnimatedValue(), false));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled && end != null) end.run();
            }
        });
        animator.start();
    }

    private void close(RefreshState finishing, int delay) {
        setState(finishing);
        postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), delay);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSetByCaller = true;
        enableLoadMore = enabled;
        if (enabled && noMoreData) {
            noMoreData = false;
            if (footer != null) footer.setNoMoreData(false);
        }
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** A load-more listener turns load-more on, unless the caller has set it already. */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSetByCaller) enableLoadMore = listener != null;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == RefreshState.Refreshing) {
            close(RefreshState.RefreshFinish, header == null ? 0 : header.onFinish(this, success));
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == RefreshState.Loading) {
            close(RefreshState.LoadFinish, footer == null ? 0 : footer.onFinish(this, success));
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        noMoreData = true;
        if (footer != null) footer.setNoMoreData(true);
        return this;
    }
}
