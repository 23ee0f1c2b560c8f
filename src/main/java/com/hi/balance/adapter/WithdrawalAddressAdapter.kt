/*
 * Lists saved withdrawal addresses with a ListAdapter, which diffs each list passed to setData
 * using the model's diffCallback. The row layout comes from the resId given at construction, so
 * that layout must contain every id looked up here. Taps on a row and on its edit icon are
 * reported as adapter positions through two optional callbacks registered by the setters.
 */
package com.hi.balance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hi.balance.R
import com.hi.balance.model.WithdrawalAddressModel
import com.hi.common.base.extension.visibilityState
import com.hi.ui.bold.FakeBoldTextView

class WithdrawalAddressAdapter(private val resId: Int) :
    ListAdapter<WithdrawalAddressModel, WithdrawalAddressAdapter.ViewHolder>(WithdrawalAddressModel.diffCallback) {

    /**
     * Both callbacks stay null until set, and while null, taps do nothing.
     */
    private var callback: ((Int) -> Unit)? = null
    private var editCallback: ((Int) -> Unit)? = null

    fun setData(data: List<WithdrawalAddressModel>) {
        submitList(data)
    }

    fun setOnItemClickListener(callback: (Int) -> Unit) {
        this.callback = callback
    }

    fun setOnEditClickListener(callback: (Int) -> Unit) {
        this.editCallback = callback
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(resId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (currentList.isEmpty()) {
            return
        }
        val model = currentList[position]
        holder.apply {
            // The default tag and its marker view both show only when isDefault equals 1.
            itemView.findViewById<TextView>(R.id.tvDefault).visibilityState(model.isDefault == 1)
            itemView.findViewById<View>(R.id.defaultView).visibilityState(model.isDefault == 1)
            itemView.findViewById<FakeBoldTextView>(R.id.tvRemark)
                .setBoldText(model.remark)
            itemView.findViewById<TextView>(R.id.tvAddress).text = model.outAddress
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Listeners are attached once per holder, and the position is read when the click happens.
         * Callbacks receive RecyclerView.NO_POSITION if the holder is not bound to an item at that
         * moment.
         */
        init {
            itemView.setOnClickListener {
                callback?.invoke(bindingAdapterPosition)
            }

            itemView.findViewById<ImageView>(R.id.ivEdit).setOnClickListener {
                editCallback?.invoke(bindingAdapterPosition)
            }
        }
    }

}
