/*
 * Builds a list row from an inflated layout with a left label, a right description and a right
 * arrow, and offers setters for their text, colour and visibility. The only constructor takes an
 * AttributeSet. It inflates the layout first, then applies each itemClick attribute set in XML to
 * the child views. Every setter dereferences the child fields, so it relies on initLayout having
 * run.
 */
package com.hi.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hi.ui.utils.UIUtils;

/**
 * 对于条目的封装
 */
public class ItemViewImg extends RelativeLayout {
    //条目左边的文字区
    private TextView nameTv;
    //条目右边的文字区
    private TextView desTv;
    //条目右边的箭头区
    private ImageView arrowIv;

    /**
     * 设置条目右边文字内容
     */
    public void setDesTv(String content) {
        desTv.setText(content);
    }

    /**
     * 设置条目右边的文字区颜色
     */
    public void setDesColor(int desColor) {
        desTv.setTextColor(desColor);
    }

    /**
     * 设置条目右边的文字是否隐藏
     */
    public void setDesVisible(boolean isVisible) {
        // Hiding here uses INVISIBLE, which keeps the view's space. The XML path below uses GONE
        // instead.
        if (isVisible) {
            desTv.setVisibility(VISIBLE);
        } else {
            desTv.setVisibility(INVISIBLE);
        }
    }

    /**
     * 设置条目右边的箭头区是否隐藏
     */
    public void setArrowVisible(boolean isVisible) {
        if (isVisible) {
            arrowIv.setVisibility(VISIBLE);
        } else {
            arrowIv.setVisibility(INVISIBLE);
        }
    }

    /**
     * Gives callers the description view itself for any change the setters do not cover.
     */
    public TextView getDesTv() {
        return desTv;
    }

    /**
     * 设置条目左边文字内容
     */
    public void setNameTv(String content) {
        nameTv.setText(content);
    }

    /**
     * Returns the label's current text, including text that came from the name attribute.
     */
    public String getNameTvStr() {
        return nameTv.getText().toString();
    }

    /**
     * 在动态加载 Layout 的时候，会通过反射来实例化此类，此时会调用两个参数的构造函数初始化类，那么我们则要重写这个带有两个参数的构造函数。
     *
     * @param context 上下文环境
     * @param attrs   带有属性选择的一个类
     */
    public ItemViewImg(Context context, AttributeSet attrs) {

        // The child views must be inflated before the attribute loop, because every branch writes
        // to them.
        super(context, attrs);

        //初始化布局
        initLayout(context);

        //使用系统提供的一组属性，获取自己定义的属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.itemClick);

        //获取属性个数
        int attrCount = typedArray.getIndexCount();

        //循环遍历所有属性
        for (int i = 0; i < attrCount; i++) {
            //获取这些属性
            int attrsIndex = typedArray.getIndex(i);
            //获取我们想要的属性并为其指定相应的方法
            if (attrsIndex == R.styleable.itemClick_name) {
                // The loop visits only attributes present in the XML. A missing name leaves the
                // label as the layout defines it, while an empty name hides the label with GONE.
                CharSequence name = typedArray.getText(attrsIndex);
                if (!TextUtils.isEmpty(name)) {
                    nameTv.setText(name);
                    nameTv.setVisibility(VISIBLE);
                } else {
                    nameTv.setVisibility(GONE);
                }
            } else if (attrsIndex == R.styleable.itemClick_src) {
                // A null drawable clears any left drawable that the layout gave the label.
                Drawable drawable = typedArray.getDrawable(attrsIndex);
                if (drawable != null) {
                    nameTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else if (attrsIndex == R.styleable.itemClick_nameStyle) {
                // -1 marks the case where no resource id is found, and then no text appearance is
                // applied.
                int nameStyle = typedArray.getResourceId(attrsIndex, -1);
                if (nameStyle != -1) {
                    nameTv.setTextAppearance(context, nameStyle);
                }
            } else if (attrsIndex == R.styleable.itemClick_des) {
                CharSequence des = typedArray.getText(attrsIndex);
                if (!TextUtils.isEmpty(des)) {
                    desTv.setText(des);
                    desTv.setVisibility(VISIBLE);
                } else {
                    desTv.setVisibility(GONE);
                }
            } else if (attrsIndex == R.styleable.itemClick_descolor) {
                int desColor = typedArray.getColor(attrsIndex, UIUtils.getColor(context, R.color.colorFontGray));
                desTv.setTextColor(desColor);
            } else if (attrsIndex == R.styleable.itemClick_desStyle) {
                int desStyle = typedArray.getResourceId(attrsIndex, -1);
                if (desStyle != -1) {
                    desTv.setTextAppearance(context, desStyle);
                }
            } else if (attrsIndex == R.styleable.itemClick_arrawHidden) {
                // True shows the arrow and false removes it with GONE. The default of true applies
                // only if no value can be read.
                boolean isArrowGone = typedArray.getBoolean(attrsIndex, true);
                if (isArrowGone) {
                    arrowIv.setVisibility(VISIBLE);
                } else {
                    arrowIv.setVisibility(GONE);
                }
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
        View view = LayoutInflater.from(context).inflate(R.layout.view_item, this);

        //获取条目中布局里面的控件
        nameTv = view.findViewById(R.id.tv_itemClickimg_name);
        // These ids must exist in the inflated layout. Otherwise findViewById returns null and the
        // setters would throw.
        desTv = view.findViewById(R.id.tv_itemClickimg_des);
        arrowIv = view.findViewById(R.id.iv_itemClickimg_arrow);
    }
}
