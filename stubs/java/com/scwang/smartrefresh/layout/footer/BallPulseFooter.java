// Stand-in for SmartRefreshLayout 1.x's BallPulseFooter (com.scwang.smartrefresh.layout.footer),
// which no registry serves: a load-more footer of three balls that pulse in turn while loading.
package com.scwang.smartrefresh.layout.footer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Draws three balls centred in a fixed 60dp height. At rest they are full size in the primary
 * color. After onStartAnimator, a repeating 750 ms animator makes them shrink and grow in turn in
 * the animating color until onFinish cancels it. While no more data is set, nothing is drawn.
 */
public class BallPulseFooter extends View implements RefreshFooter {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;
    private int normalColor = Color.GRAY;
    private int animatingColor = Color.DKGRAY;
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    private ValueAnimator pulse;
    private float phase;
    private boolean noMoreData;

    public BallPulseFooter(Context context) {
        super(context);
        height = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public BallPulseFooter setAnimatingColor(int color) {
        animatingColor = color;
        invalidate();
        return this;
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (noMoreData) return;
        float radius = height / 10f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        boolean animating = pulse != null && pulse.isRunning();
        paint.setColor(animating ? animatingColor : normalColor);
        for (int i = 0; i < 3; i++) {
            // Each ball peaks a third of a cycle after the one before it.
            float t = animating ? (float) Math.abs(Math.sin(Math.PI * (phase - i / 3f))) : 1f;
            canvas.drawCircle(cx + (i - 1) * radius * 3, cy, radius * (0.5f + 0.5f * t), paint);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) normalColor = colors[0];
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (pulse != null) pulse.cancel();
        pulse = ValueAnimator.ofFloat(0f, 1f);
        pulse.setDuration(750);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        pulse.start();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (pulse != null) {
            pulse.cancel();
            pulse = null;
        }
        invalidate();
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        invalidate();
        return true;
    }
}
