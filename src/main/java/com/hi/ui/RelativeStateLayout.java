/*
 * A RelativeLayout that adds a custom state_click drawable state, so selectors on its background
 * can react to a flag set from code. setLayoutClick refreshes the drawable state only when the
 * flag changes, and onCreateDrawableState appends the state while the flag is true.
 */
package com.hi.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeStateLayout extends RelativeLayout {
    public RelativeStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private static final int[] STATE_CLICK = new int[]{R.attr.state_click};

    private boolean isLayoutClick = false;
    public boolean isLayoutClick() {
        return isLayoutClick;
    }
    //设置当前View状态
    public void setLayoutClick(boolean isLayoutClick) {
        //判断状态是否变化
        if (this.isLayoutClick != isLayoutClick) {
            this.isLayoutClick = isLayoutClick;
            refreshDrawableState();
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        if (isLayoutClick) {
            // Asks super for one extra slot, which mergeDrawableStates fills with the single entry
            // of STATE_CLICK.
            int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, STATE_CLICK);
            return drawableState;
        } else {
            return super.onCreateDrawableState(extraSpace);
        }
    }
}
