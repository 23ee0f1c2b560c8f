/*
 * Fills a view with tips read from a string-array resource. The array is copied into a list and
 * handed to TipAdapter together with the chosen text color. Only a RecyclerView is handled, and
 * any other view is left unchanged.
 */
package com.hi.common.base.utils.tips

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hi.common.R
import com.hi.common.base.utils.UIUtils

import java.util.ArrayList
import java.util.Collections

object TipUtils {

    /**
     * The default here is the hint color, while TipAdapter's own default is the gray font color.
     */
    @JvmStatic
    @JvmOverloads
    fun tip(context: Context, stringsResId: Int, view: View, textColor: Int = UIUtils.getColor(R.color.colorFontHint)) {
        val stringArray = UIUtils.getStringArray(stringsResId)
        val list = ArrayList<String>(stringArray.size)
        Collections.addAll(list, *stringArray)
        //通过列表初始化适配器
        when (view) {
            is RecyclerView -> {
                //设置布局
                view.layoutManager = object : LinearLayoutManager(context) {
                    // Returning false keeps the tip list from scrolling vertically by itself.
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                view.adapter = TipAdapter(context, list, textColor = textColor)
            }
        }
    }
}
