/*
 * Expands a ListView to the full height of its content inside a scrolling parent. onMeasure
 * measures once with the specs it is given, then measures again with a near-unbounded AT_MOST
 * height. The second result is the one that stays.
 */
package com.hi.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NestedListView extends ListView {
    public NestedListView(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //如果想完全显示所有数据，则一律把item全部展开。
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
