/*
 * ListAdapter that puts a set number of header rows before the diffed items and footer rows after
 * them. Adapter positions run from headers (0 until headerCount) to currentList items offset by
 * headerCount, then to footers. getItemViewType picks the row kind from that layout,
 * onCreateViewHolder asks the subclass for the matching ViewBinding, and onBindViewHolder routes
 * each holder to its render hook. Data enters through setData, and clicks on content rows are
 * reported through the callback given to setOnItemClickListener.
 */
package com.hi.common.base.page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.UiThread
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 支持头部、底部视图的 ListAdapter，视图由子类通过 ViewBinding 提供
 */
abstract class BaseDiffAdapter<M>(diff : DiffUtil.ItemCallback<M> ) : ListAdapter<M, RecyclerView.ViewHolder>(diff) {
    /**
     * View type ids for the three row kinds; headers use 0.
     */
    private val ITEM_TYPE_CONTENT = 1
    private var ITEM_TYPE_HEADER = 0
    private val ITEM_TYPE_FOOTER = 2

    private var callback : ((Int) -> Unit)? = null
    fun setData(data: List<M>) {
        submitList(data)
    }

    private fun contentItemCount() = currentList.size


    fun setOnItemClickListener(callback : ((Int) -> Unit)) {
        this.callback = callback
    }

    /**
     * 列表变化时整体刷新
     */
    override fun onCurrentListChanged(
        previousList: MutableList<M>,
        currentList: MutableList<M>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // List != compares elements, so a submitted list with equal contents skips the refresh.
        // Otherwise the whole adapter is rebound, which also moves header and footer rows that the
        // diff does not know about.
        if (previousList != currentList) notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 1 header, 3 items and 1 footer, position 0 is a header, 1 to 3 are
        // content, and 4 is a footer because 4 >= 3 + 1.
        return if (headerCount()!=0 && position < headerCount()){
            ITEM_TYPE_HEADER
        }else if(footerCount()!=0 && position >= (contentItemCount() + headerCount())){
            ITEM_TYPE_FOOTER
        } else {
            ITEM_TYPE_CONTENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_TYPE_HEADER) {
            HeaderViewHolder(provideHeaderViewBinding(layoutInflater, parent))
        } else if (viewType == ITEM_TYPE_CONTENT) {
            ContentViewHolder(provideContentViewBinding(layoutInflater, parent))
        } else if (viewType == ITEM_TYPE_FOOTER) {
            FooterViewHolder(provideFooterViewBinding(layoutInflater, parent))
        } else {
            // Any other type id falls back to a content row.
            ContentViewHolder(provideContentViewBinding(layoutInflater, parent))
        }
    }

    override fun getItemCount(): Int {
        return headerCount() + currentList.size + footerCount()
    }

    /**
     * 需要在重写方法中 去做onRenderView 的数据渲染
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseDiffAdapter<*>.ContentViewHolder){
            // Subtracting headerCount turns the adapter position into a list index; with one
            // header, position 1 reads currentList[0].
            onRenderDataView(holder.binding,currentList[position - headerCount()],position)
        }else if (holder is BaseDiffAdapter<*>.HeaderViewHolder){
            onRenderHeaderView(holder.binding)
        }else if (holder is BaseDiffAdapter<*>.FooterViewHolder){
            onRenderFooterView(holder.binding)
        }
    }

    /**
     * 返回自定ViewBinding
     */
    protected abstract fun provideContentViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ):ViewBinding



    /**
     * header视图的个数
     */
    protected open fun headerCount():Int = 0

    /**
     * Footer 视图底部的个数
     */
    protected open fun footerCount():Int = 0


    /**
     * 此处与RecyclerView.onBindView 不同的负责数据渲染到对应的控件上
     */
    @UiThread
    protected abstract fun onRenderDataView(
        binding: ViewBinding?,
        data: M,
        position: Int
    )

    /**
     * 提供头部的视图
     */
    protected open fun provideHeaderViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup):ViewBinding?   = null

    /**
     * 提供底部的视图
     */
    protected open fun provideFooterViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup):ViewBinding?  = null


    /**
     * 渲染头部视图
     */
    protected open fun onRenderHeaderView(binding: ViewBinding?) {}

    /**
     * 渲染底部的视图
     */
    protected open fun onRenderFooterView(binding: ViewBinding?){}


    /**
     * 头部视图
     */
    inner class HeaderViewHolder(binding: ViewBinding?) : RecyclerView.ViewHolder(binding?.root?:throw Exception("HeaderViewHolder binding must not be null")){
        /**
         * A null binding throws while the holder is built, so a subclass whose headerCount is
         * above 0 must also override provideHeaderViewBinding.
         */
        val binding = binding
    }


    /**
     * 底部视图
     */
    inner class FooterViewHolder(binding: ViewBinding?) : RecyclerView.ViewHolder(binding?.root?:throw Exception("FooterViewHolder binding must not be null")){
        /**
         * Likewise, a positive footerCount requires provideFooterViewBinding to return a binding.
         */
        val binding = binding
    }


    /**
     * ContentViewHolder
     */
    inner class ContentViewHolder(
        binding: ViewBinding?
    ) : RecyclerView.ViewHolder(binding?.root?:throw Exception("ContentViewHolder binding must not be null")) {
        val binding = binding

        init {
            // bindingAdapterPosition counts header rows, so with one header a click on the first
            // item reports 1. It is RecyclerView.NO_POSITION (-1) when the holder is no longer
            // bound.
            itemView.setOnClickListener { callback?.invoke(bindingAdapterPosition) }
        }

    }
}
