/*
 * Lays out banners in a RecyclerView with three row layouts, chosen from each BannerModel's style.
 * submitList diffs new lists with BannerModel.diffCallback. getItemViewType picks the layout, and
 * onCreateViewHolder inflates it into a BannerTypeViewHolder. onBindViewHolder passes the item and
 * its position to that holder. All three layouts share the one holder class and the one click
 * callback.
 */
package com.hi.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hi.common.base.model.BannerModel
import com.hi.home.R
import com.hi.home.adapter.viewholder.BannerTypeViewHolder

class BannerAdapter:ListAdapter<BannerModel,RecyclerView.ViewHolder>(BannerModel.diffCallback) {

    private val ITEM_BANNER_TYPE_1=1
    private val ITEM_BANNER_TYPE_2=2
    private val ITEM_BANNER_TYPE_3=3

    /**
     * The callback is handed to each holder when it is created, so setOnItemClickListener must run
     * before the first rows are built for those rows to get it.
     */
    private var callback: ((Int, View) -> Unit)? = null

    fun setOnItemClickListener(callback: (Int, View) -> Unit) {
        this.callback = callback
    }

    fun setData(data:MutableList<BannerModel>){
        submitList(data)
    }

    /**
     * Maps style to a layout: 0 gives type 1, 1 gives 2 and 2 gives 3. Any other style falls back
     * to type 1, so style 7 is drawn with the type 1 layout.
     */
    override fun getItemViewType(position: Int): Int {
        if(currentList==null||currentList.isEmpty()){
            return ITEM_BANNER_TYPE_1
        }
        val style=currentList[position].style
        return when(style){
            0-> ITEM_BANNER_TYPE_1
            1-> ITEM_BANNER_TYPE_2
            2-> ITEM_BANNER_TYPE_3
            else-> ITEM_BANNER_TYPE_1
        }
    }

    /**
     * Unknown view types inflate the type 1 layout, so every path returns a BannerTypeViewHolder
     * and the cast in onBindViewHolder holds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            ITEM_BANNER_TYPE_1->{
                val view=LayoutInflater.from(parent.context).inflate(R.layout.home_item_banner_type1,parent,false)
                BannerTypeViewHolder(view,callback)
            }
            ITEM_BANNER_TYPE_2->{
                val view=LayoutInflater.from(parent.context).inflate(R.layout.home_item_banner_type2,parent,false)
                BannerTypeViewHolder(view,callback)
            }
            ITEM_BANNER_TYPE_3->{
                val view=LayoutInflater.from(parent.context).inflate(R.layout.home_item_banner_type3,parent,false)
                BannerTypeViewHolder(view,callback)
            }
            else->{
                val view=LayoutInflater.from(parent.context).inflate(R.layout.home_item_banner_type1,parent,false)
                BannerTypeViewHolder(view,callback)
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(currentList==null||currentList.isEmpty()){
            return
        }
        (holder as BannerTypeViewHolder).bindData(currentList[position],position)
    }
}
