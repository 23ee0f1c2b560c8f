/*
 * Renders a list of EnvModel entries through the BaseAdapter hooks. provideContentViewBinding
 * inflates one MineItemEnvSelectBinding row, and onRenderDataView fills it for a position. Each
 * row shows the description and a selected marker, plus the address when the entry is editable.
 * Tapping the address text calls the callback registered with setOnEditIpAddress.
 */
package com.hi.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.hi.common.base.extension.visibilityState
import com.hi.common.base.page.BaseAdapter
import com.hi.mine.R
import com.hi.mine.databinding.MineItemEnvSelectBinding
import com.hi.mine.model.EnvModel

class EnvSelectAdapter(data: MutableList<EnvModel>) : BaseAdapter<EnvModel>(data) {
    private var callback:((position:Int)->Unit)? = null

    fun setOnEditIpAddress(block:(position:Int)->Unit){
        callback = block
    }

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return MineItemEnvSelectBinding.inflate(inflater,parent,false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: EnvModel?, position: Int) {
        val itemBinding = binding as MineItemEnvSelectBinding
        itemBinding.root.findViewById<TextView>(R.id.tvAddress).text = data!!.des
        itemBinding.root.findViewById<ImageView>(R.id.ivSelected).visibilityState(data.isSelected)
        itemBinding.root.findViewById<TextView>(R.id.tvIpAddress).visibilityState(data.isEnableEdit)
        // The address text is written only for editable entries, so a reused row that was not
        // editable keeps whatever text it had before.
        if (data.isEnableEdit){
            itemBinding.root.findViewById<TextView>(R.id.tvIpAddress).text = data.address
        }
        // The listener is set again on every bind, so it reports the position of the current
        // binding; if no callback has been registered, taps do nothing.
        itemBinding.root.findViewById<TextView>(R.id.tvIpAddress).setOnClickListener{
            callback?.let { it1 -> it1(position) }
        }
    }
}
