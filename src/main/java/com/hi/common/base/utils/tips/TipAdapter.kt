/*
 * Renders each string of a list as one tip row. Each row inflates ItemTipBinding and gets the
 * string as its text, a fixed text color, and a start drawable on the dot view.
 */
package com.hi.common.base.utils.tips

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.hi.common.R
import com.hi.common.base.extension.drawableStart
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.UIUtils
import com.hi.common.databinding.ItemTipBinding

class TipAdapter(
    val context: Context,
    data: List<String>,
    private val resDrawableId: Int = R.drawable.dot_gray,
    private val textColor: Int = UIUtils.getColor(R.color.colorFontGray)
) : BaseAdapter<String>(data) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemTipBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: String?, position: Int) {
        // The cast relies on provideContentViewBinding returning ItemTipBinding, so any other
        // binding here would throw ClassCastException.
        binding as ItemTipBinding
        binding.content.text = data
        binding.content.setTextColor(textColor)
        binding.dotView.drawableStart(resDrawableId)
    }
}
