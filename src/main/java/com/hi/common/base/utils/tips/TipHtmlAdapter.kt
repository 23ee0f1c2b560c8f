/*
 * Renders each string as one tip row parsed as HTML, using the same row layout as TipAdapter.
 * Unlike TipAdapter, it puts the start drawable on the content text view instead of the dot view.
 */
package com.hi.common.base.utils.tips

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.hi.common.R
import com.hi.common.base.extension.drawableStart
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.UIUtils
import com.hi.common.databinding.ItemTipBinding

/**
 * 简介  : Html的Tips
 */
@Suppress("DEPRECATION")
class TipHtmlAdapter(
    val context: Context,
    data: List<String>,
    private val resDrawableId: Int = R.drawable.dot_gray,
    private val textColor: Int = UIUtils.getColor(R.color.colorFontGray)
) : BaseAdapter<String>(data) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemTipBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: String?, position: Int) {
        binding as ItemTipBinding
        // Html.fromHtml without flags is deprecated, which is why the class suppresses deprecation
        // warnings.
        binding.content.text = Html.fromHtml(data)
        // This color is the view's default, so color spans from the markup still win over their
        // own ranges.
        binding.content.setTextColor(textColor)
        binding.content.drawableStart(resDrawableId)
    }
}
