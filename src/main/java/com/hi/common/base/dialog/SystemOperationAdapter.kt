/*
 * Renders contact entries as single text rows of the form typeContent, a colon, then contactNo.
 * When the adapter is built with hasIcon, each row also gets a dial icon at the start of its text.
 */
package com.hi.common.base.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.common.R
import com.hi.common.base.model.ContactInfoModel
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.UIUtils
import com.hi.ui.databinding.DialogItemSystemOperationBinding

class SystemOperationAdapter(data: List<ContactInfoModel>, private val hasIcon: Boolean) :
    BaseAdapter<ContactInfoModel>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return DialogItemSystemOperationBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: ContactInfoModel?, position: Int) {
        (binding as DialogItemSystemOperationBinding).apply {
            // A null entry renders as "null: null", since Kotlin string templates print null
            // references as that text.
            tvOperation.text = "${data?.typeContent}: ${data?.contactNo}"

            //如果有图标，显示图标
            if (hasIcon) {
                val drawable = UIUtils.getDrawable(R.drawable.ic_action_dial)
                // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
                // drawable's minimum size first.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tvOperation.setCompoundDrawables(drawable, null, null, null)
            }
        }
    }

}
