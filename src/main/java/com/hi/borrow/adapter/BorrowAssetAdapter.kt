/*
 * Drives a RecyclerView of loan orders: each LoanDetailModel becomes a single-order or
 * combined-order row, and one extra row after them opens the history orders. The view type picks
 * both the layout that is inflated and the callback the holder gets: single rows get the item
 * callback, combined rows the child-item callback, and the last row the history callback.
 * Callbacks are passed to holders when they are created, so a callback set after the first layout
 * reaches only holders created later.
 */
package com.hi.borrow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hi.borrow.R
import com.hi.borrow.adapter.viewholder.BorrowCombinationOrderViewHolder
import com.hi.borrow.adapter.viewholder.BorrowHistoryOrderViewHolder
import com.hi.borrow.adapter.viewholder.BorrowSingleOrderViewHolder
import com.hi.borrow.model.LoanDetailModel

class BorrowAssetAdapter(private var data: List<LoanDetailModel>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val SINGLE = 1 // 单笔订单
    private val COMBINATION = 2 // 合笔订单
    private val HISTORY_ORDER = 3 // 查看历史订单

    /**
     * Adds one row for the history entry, so 3 orders give 4 rows with the history row at position
     * 3. Null or empty data gives 0 rows, which hides the history row too.
     */
    override fun getItemCount(): Int {
        return if (data.isNullOrEmpty()) {
            0
        } else {
            (data?.size ?: 0) + 1
        }
    }

    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    fun setData(data: List<LoanDetailModel>?) {
        this.data = data
        notifyDataSetChanged()
    }

    // 点击回调
    private var itemCallback: ((pos: Int) -> Unit)? = null

    fun setOnItemClickListener(callback: (pos: Int) -> Unit) {
        this.itemCallback = callback
    }

    private var childItemCallback: ((pos: Int, ChildPos: Int) -> Unit)? = null

    fun setOnChildItemClickListener(callback: (pos: Int, ChildPos: Int) -> Unit) {
        this.childItemCallback = callback
    }

    private var historyOrderCallback: (() -> Unit)? = null

    fun setOnHistoryOrderCallback(callback: () -> Unit) {
        this.historyOrderCallback = callback
    }

    /**
     * The last position is always the history row. For other rows, combineTag 1 means combined,
     * and any other value, including a null model, means single.
     */
    override fun getItemViewType(position: Int): Int {
        return if ((itemCount - 1) == position) {
            HISTORY_ORDER
        } else {
            if (data?.get(position)?.combineTag == 1) {
                COMBINATION
            } else {
                SINGLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            SINGLE -> {
                val root = LayoutInflater.from(parent.context).inflate(
                    R.layout.borrow_item_asset_single,
                    parent, false
                )
                return BorrowSingleOrderViewHolder(root, itemCallback)
            }

            COMBINATION -> {
                val root = LayoutInflater.from(parent.context).inflate(
                    R.layout.borrow_item_asset_combination,
                    parent, false
                )
                return BorrowCombinationOrderViewHolder(
                    root, childItemCallback
                )
            }

            HISTORY_ORDER -> {
                val root = LayoutInflater.from(parent.context).inflate(
                    R.layout.borrow_item_asset_show_history,
                    parent, false
                )
                return BorrowHistoryOrderViewHolder(root, historyOrderCallback)
            }
        }
        // Reached only for an unexpected view type, which falls back to the single-order layout.
        val root =
            LayoutInflater.from(parent.context).inflate(R.layout.borrow_item_asset_single, parent, false)
        return BorrowSingleOrderViewHolder(root, itemCallback)
    }

    /**
     * Positions 0 to size-1 match data indexes because the history row comes last, and that row
     * gets a null model.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BorrowSingleOrderViewHolder -> holder.bindData(data?.get(position), position)
            is BorrowCombinationOrderViewHolder -> holder.bindData(data?.get(position), position)
            is BorrowHistoryOrderViewHolder -> holder.bindData(null, position)
        }
    }

}
