/*
 * Builds a two-column row from an inflated layout with a left and a right text view. The
 * constructor inflates the layout first, then applies each left_right attribute set in XML: text,
 * colour and pixel text size for each side. setLeftTv and setRightTv make their view visible
 * before setting its text, which undoes a GONE left by an empty XML value.
 */
package com.hi.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hi.ui.utils.UIUtils;

/**
 * 对于条目的封装
 */
public class LeftAndRightMediumView extends RelativeLayout {
    //条目左边的文字区
    private TextView tv_left;
    //条目右边的文字区
    private TextView tv_right;

    /**
     * 设置条目左边文字内容
     */
    public void setLeftTv(String content) {
        // Making the view visible first means that text set here shows even if the XML had hidden
        // the view.
        tv_left.setVisibility(VISIBLE);
        tv_left.setText(content);
    }

    /**
     * 设置条目右边的文字区内容
     */
    public void setRightTv(String content) {
        tv_right.setVisibility(VISIBLE);
        tv_right.setText(content);
    }

    /**
     * 设置条目右边的文字区颜色
     */
    public void setRightColor(int desColor) {
        tv_right.setTextColor(desColor);
    }

    public TextView getRightTv() {
        return tv_right;
    }

    /**
     * 在动态加载 Layout 的时候，会通过反射来实例化此类，此时会调用两个参数的构造函数初始化类，那么我们则要重写这个带有两个参数的构造函数。
     *
     * @param context 上下文环境
     * @param attrs   带有属性选择的一个类
     */
    public LeftAndRightMediumView(Context context, AttributeSet attrs) {

        super(context, attrs);

        //初始化布局
        initLayout(context);

        //使用系统提供的一组属性，获取自己定义的属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.left_right);

        //获取属性个数
        int attrCount = typedArray.getIndexCount();

        //循环遍历所有属性
        for (int i = 0; i < attrCount; i++) {
            //获取这些属性
            int attrsIndex = typedArray.getIndex(i);
            //获取我们想要的属性并为其指定相应的方法
            if (attrsIndex == R.styleable.left_right_left) {
                // Empty text hides the left view with GONE. An absent attribute never reaches this
                // branch, since the loop visits only the attributes that are set.
                CharSequence name = typedArray.getText(attrsIndex);
                if (!TextUtils.isEmpty(name)) {
                    tv_left.setText(name);
                    tv_left.setVisibility(VISIBLE);
                } else {
                    tv_left.setVisibility(GONE);
                }
            } else if (attrsIndex == R.styleable.left_right_leftcolor) {
                // White is the fallback if the value does not resolve to a colour.
                int nameStyle = typedArray.getColor(attrsIndex, UIUtils.getColor(context, R.color.colorWhite));
                tv_left.setTextColor(nameStyle);
            } else if (attrsIndex == R.styleable.left_right_right) {
                CharSequence des = typedArray.getText(attrsIndex);
                if (!TextUtils.isEmpty(des)) {
                    tv_right.setText(des);
                    tv_right.setVisibility(VISIBLE);
                } else {
                    tv_right.setVisibility(GONE);
                }
            } else if (attrsIndex == R.styleable.left_right_rightcolor) {
                // White is the fallback here too.
                int desColor = typedArray.getColor(attrsIndex, UIUtils.getColor(context, R.color.colorWhite));
                tv_right.setTextColor(desColor);
            } else if (attrsIndex == R.styleable.left_right_leftsize) {
                // The default of 12 is a raw pixel count, not 12sp. The size goes straight to the
                // view's TextPaint and not through the TextView text size setter.
                int size = typedArray.getDimensionPixelSize(attrsIndex, 12);
                TextPaint tp = tv_left.getPaint();
                tp.setTextSize(size);
            } else if (attrsIndex == R.styleable.left_right_rightsize) {
                // The right side reads its size the same way, in pixels written straight to the
                // paint.
                int size = typedArray.getDimensionPixelSize(attrsIndex, 12);
                TextPaint tp = tv_right.getPaint();
                tp.setTextSize(size);
            }

        }

        //做完这次操作，然后回收typedArray
        typedArray.recycle();
    }

    /**
     * 初始化条目布局并获取它里面的所有控件
     */
    private void initLayout(Context context) {
        //将条目布局加载到ItemView中
        View view = LayoutInflater.from(context).inflate(R.layout.view_left_right_medium, this);

        //获取条目中布局里面的控件
        tv_left = view.findViewById(R.id.tv_text_lr_left);
        // Both ids must exist in view_left_right_medium, or the setters would dereference null.
        tv_right = view.findViewById(R.id.tv_text_lr_right);
    }


}
