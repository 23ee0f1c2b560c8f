/*
 * Binds DepositAssetModel rows for the deposit asset list and stores three integer callbacks, for
 * header, demand and fixed selections. Each callback has its own setter, which replaces any
 * callback stored before.
 */
package com.hi.deposit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.UIUtils
import com.hi.deposit.databinding.DepositItemAssetBinding
import com.hi.deposit.model.DepositAssetModel

/**
 * 理财 活期、定期
 */
class DepositAdapter(data: List<DepositAssetModel>?) : BaseAdapter<DepositAssetModel>(data) {

    /**
     * Each callback stays null until its setter is called.
     */
    private var onHeaderCallback: ((type: Int) -> Unit)? = null
    private var onDemandCallback: ((type: Int) -> Unit)? = null//活期类型回调index
    private var onFixedCallback: ((type: Int) -> Unit)? = null//定期类型回调index

    fun setHeaderCallback(callback: (Int) -> Unit) {
        this.onHeaderCallback = callback
    }
    fun setDemandCallback(callback: (Int) -> Unit) {
        this.onDemandCallback = callback
    }
    fun setFixedCallback(callback: (Int) -> Unit) {
        this.onFixedCallback = callback
    }

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return DepositItemAssetBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: DepositAssetModel?, position: Int) {
        data ?: return
        with(binding as DepositItemAssetBinding) {
            //最底部留出空间
            (binding.root.layoutParams as RecyclerView.LayoutParams).bottomMargin = if (position == itemCount-1) UIUtils.dip2px(32) else 0
        }
    }
}
