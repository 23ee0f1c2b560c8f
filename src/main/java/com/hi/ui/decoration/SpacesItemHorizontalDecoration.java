/*
 * Adds a fixed left gap before every RecyclerView item except the one at layout position 0, so
 * space appears only between neighbouring items.
 */
package com.hi.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecycleView水平分割线间隙
 */
public class SpacesItemHorizontalDecoration extends RecyclerView.ItemDecoration {
    private  int space;
    public SpacesItemHorizontalDecoration(int space) {
        this.space=space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Layout position, not adapter position, picks the first item.
        if(parent.getChildLayoutPosition(view)==0){
            outRect.left=0;
        }else{
            outRect.left=space;
        }
    }
}
