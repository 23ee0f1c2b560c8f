/*
 * Drives a RecyclerView list of items of type M, with optional header rows before them and footer
 * rows after them. Subclasses supply view bindings and rendering through the abstract and open
 * hooks. getItemCount and getItemViewType split adapter positions into header, content and footer
 * ranges from headerCount, contentItemCount and footerCount. onCreateViewHolder wraps the matching
 * binding in a holder, and onBindViewHolder routes each holder to its render hook. Click listeners
 * are kept in fields and invoked from each holder's itemView.
 */
package com.hi.common.base.page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<M>(private var data: List<M>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val ITEM_TYPE_CONTENT = 1 //内容Item
    private var ITEM_TYPE_HEADER = 0 //头部Item
    private val ITEM_TYPE_FOOTER = 2 //尾部Item
    private var headerCallback :(() -> Unit)?= null
    private var footerCallback :(() -> Unit)?= null
    private var callback :((Int) -> Unit)?= null
    private var callbackWithView :((Int,View) -> Unit)?= null
    /**
     * Only replaces the reference and triggers no refresh of the list.
     */
    open fun setData(data: List<M>?){
        this.data = data
    }
    /**
     * A null list counts as zero items; subclasses may override this to report a different content
     * count.
     */
    protected open fun contentItemCount():Int{
        return data?.run {
            size
        } ?: 0
    }
    fun setOnItemClickListener(callback: (Int) -> Unit){
        this.callback = callback
    }

    fun setOnItemClickListenerWithView(callback: (Int,View) -> Unit){
        this.callbackWithView = callback
    }
    //1. provideContentViewBinding 内容的ViewBinding
    protected abstract fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding
    //2. onRenderDataView 绑定数据View
    protected abstract fun onRenderDataView(binding: ViewBinding,data: M?,position: Int)
    //Header
    protected open fun headerCount(): Int {
        return 0
    }
    protected open fun provideHeaderViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding? {
        return null
    }
    fun setOnHeaderClickListener(callback: () -> Unit){
        this.headerCallback = callback
    }
    protected open fun onRenderHeaderView(binding: ViewBinding?) {

    }
    //Footer
    protected open fun footerCount(): Int {
        return 0
    }
    protected open fun provideFooterViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding? {
        return null
    }
    protected open fun onRenderFooterView(binding: ViewBinding?) {

    }
    fun setOnFooterClickListener(callback: () -> Unit){
        this.footerCallback = callback
    }

    /**
     * The header check comes first, so positions below headerCount() are headers and those at or
     * after headerCount()+contentItemCount() are footers; e.g. 1 header, 3 items and 1 footer give
     * position 0 header, 1 to 3 content, 4 footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (headerCount() != 0 && position < headerCount()) {
            ITEM_TYPE_HEADER
        } else if (footerCount() != 0 && position >= contentItemCount() + headerCount()) {
            ITEM_TYPE_FOOTER
        } else {
            ITEM_TYPE_CONTENT
        }
    }

    /**
     * Any unexpected view type falls back to a content holder. A header or footer holder throws if
     * its provide method returns null, so raising headerCount or footerCount above zero also
     * requires overriding the matching provide method.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_TYPE_HEADER) {
            HeaderViewHolder(provideHeaderViewBinding(inflater, parent))
        } else if (viewType == ITEM_TYPE_CONTENT) {
            ContentViewHolder(provideContentViewBinding(inflater, parent))
        } else if (viewType == ITEM_TYPE_FOOTER) {
            FooterViewHolder(provideFooterViewBinding(inflater, parent))
        } else {
            ContentViewHolder(provideContentViewBinding(inflater, parent))
        }
    }

    override fun getItemCount(): Int {
        return headerCount() + contentItemCount() + footerCount()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseAdapter<*>.ContentViewHolder) {
            // The list index subtracts headerCount(), while the unshifted adapter position is
            // passed on; e.g. with one header, position 2 renders data[1].
            onRenderDataView(holder.binding, data?.get(position - headerCount()),position)
        } else if (holder is BaseAdapter<*>.HeaderViewHolder) {
            onRenderHeaderView(holder.binding)
        } else if (holder is BaseAdapter<*>.FooterViewHolder) {
            onRenderFooterView(holder.binding)
        }
    }
    inner class ContentViewHolder(binding: ViewBinding?) : RecyclerView.ViewHolder(binding?.root?:throw Exception("ContentViewHolder binding must not be null")) {
        // a null binding has already been rejected by the super call
        val binding: ViewBinding = binding!!

        init {
            // Clicks report bindingAdapterPosition, which counts header rows, so listeners receive
            // adapter positions rather than data indices.
            itemView.setOnClickListener {
                callback?.run {
                    invoke(bindingAdapterPosition)
                }
                callbackWithView?.run { invoke(bindingAdapterPosition,it) }
            }
        }

    }

    inner class HeaderViewHolder(val binding: ViewBinding?) : RecyclerView.ViewHolder(binding?.root?:throw Exception("HeaderViewHolder binding must not be null")) {
        init {
           itemView.setOnClickListener {
               headerCallback?.run { invoke() }
           }
        }
    }

    inner class FooterViewHolder(val binding: ViewBinding?) : RecyclerView.ViewHolder(binding?.root?:throw Exception("FooterViewHolder binding must not be null")) {
        init {
            itemView.setOnClickListener {
                footerCallback?.run { invoke() }
            }
        }
    }
}
