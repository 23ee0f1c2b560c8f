/*
 * Lists DepositModel products in a RecyclerView with four row layouts, chosen from each item's
 * type. setData hands the list to ListAdapter, which diffs it with DepositModel.diffCallback and
 * updates currentList when the diff is applied. getItemViewType maps the product type to a layout.
 * onCreateViewHolder builds the matching ProductTypeNViewHolder, giving it this adapter and the
 * click callback. onBindViewHolder then dispatches on the holder's class to that holder's
 * bindData.
 */
package com.hi.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hi.home.R
import com.hi.home.adapter.viewholder.ProductType1ViewHolder
import com.hi.home.adapter.viewholder.ProductType2ViewHolder
import com.hi.home.adapter.viewholder.ProductType3ViewHolder
import com.hi.home.adapter.viewholder.ProductType4ViewHolder
import com.hi.template.DepositModel

class FinanceAdapter:ListAdapter<DepositModel,RecyclerView.ViewHolder>(DepositModel.diffCallback) {

    private val ITEM_PRODUCT_TYPE_1=1
    private val ITEM_PRODUCT_TYPE_2=2
    private val ITEM_PRODUCT_TYPE_3=3
    private val ITEM_PRODUCT_TYPE_4=4
    private val ITEM_PRODUCT_TYPE_5=5

    /**
     * This is read when each holder is built, so holders created before setOnItemClickListener
     * runs keep the old value, which may be null.
     */
    private var callback: ((Int) -> Unit)? = null

    fun setData(data:MutableList<DepositModel>){
        submitList(data)
    }

    fun setOnItemClickListener(callback: (Int) -> Unit) {
        this.callback = callback
    }

    /**
     * Maps product types to layouts: 3 gives layout 1; 4, 5 and 10 give layout 2; 6 gives 3; and 7
     * gives 4. Any other type, such as 8, falls back to layout 1.
     */
    override fun getItemViewType(position: Int): Int {
        if(currentList==null||currentList.isEmpty()){
            return ITEM_PRODUCT_TYPE_1
        }
        return when(currentList[position].type){
            3-> ITEM_PRODUCT_TYPE_1
            4-> ITEM_PRODUCT_TYPE_2
            5-> ITEM_PRODUCT_TYPE_2
            6-> ITEM_PRODUCT_TYPE_3
            7-> ITEM_PRODUCT_TYPE_4
            10-> ITEM_PRODUCT_TYPE_2
            else-> ITEM_PRODUCT_TYPE_1
        }
    }

    /**
     * Each branch inflates its own home_item_product_typeN layout. Unknown view types reuse layout
     * 1 with ProductType1ViewHolder, so every created holder is one of the four classes checked in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return when(viewType){
           ITEM_PRODUCT_TYPE_1->{
               val view=LayoutInflater.from(parent.context).inflate(R.layout.home_item_product_type1,parent,false)
               ProductType1ViewHolder(this,view,callback)
           }
           ITEM_PRODUCT_TYPE_2->{
               val view=LayoutInflater.from(parent.context).inflate(R.layout.home_item_product_type2,parent,false)
               ProductType2ViewHolder(this,view,callback)
           }
           ITEM_PRODUCT_TYPE_3->{
               val view=LayoutInflater.from(parent.context).inflate(R.layout.home_item_product_type3,parent,false)
               ProductType3ViewHolder(this,view,callback)
           }
           ITEM_PRODUCT_TYPE_4->{
               val view=LayoutInflater.from(parent.context).inflate(R.layout.home_item_product_type4,parent,false)
               ProductType4ViewHolder(this,view,callback)
           }
           else->{
               val view=LayoutInflater.from(parent.context).inflate(R.layout.home_item_product_type1,parent,false)
               ProductType1ViewHolder(this,view,callback)
           }
       }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Each holder class has its own bindData, so the item is passed through a type check rather
     * than a shared cast. A holder of any other class would be left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ProductType1ViewHolder){
            holder.bindData(currentList[position],position)
        }else if(holder is ProductType2ViewHolder){
            holder.bindData(currentList[position],position)
        }else if(holder is ProductType3ViewHolder){
            holder.bindData(currentList[position],position)
        }else if(holder is ProductType4ViewHolder){
            holder.bindData(currentList[position],position)
        }
    }
}
