/*
 * Binds a compact fixed-deposit row from a DepositModel, showing the localized name, the rate and
 * the tags joined with "|". BaseDiffAdapter handles inflation and diffing, using this binding type
 * and DepositModel.diffCallback.
 */
package com.hi.deposit.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.common.base.page.BaseDiffAdapter
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.NumberUtils
import com.hi.deposit.databinding.DepositItemFixedBinding
import com.hi.template.DepositModel

class FixedAdapter: BaseDiffAdapter<DepositModel>(DepositModel.diffCallback) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding = DepositItemFixedBinding.inflate(inflater, parent, false)


    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: DepositModel, position: Int) {
        if (data == null) return

        // The cast relies on provideContentViewBinding having created the binding, and it fails if
        // the binding is null.
        val binding = binding as DepositItemFixedBinding
        binding.apply {
            tvName.setBoldText(MultilingualUtils.string(data.name, data.nameEn))
            tvInterestRate.text = NumberUtils.getRate(data.displayInterestRateUpperLimit)
            val tags = MultilingualUtils.list(data.shortDescriptionTag, data.shortDescriptionTagEn)
            val sb = StringBuilder()
            // The tags are joined the same way as in DepositTopicAdapter, for example ["A","B"]
            // becomes "A | B". An empty tag list leaves the text empty.
            tags.forEach {
                sb.append(" ").append(it).append(" ").append("|")
            }
            if (sb.isNotEmpty()) {
                // drop the leading space and the trailing " |"
                tvTags.text = sb.substring(1, sb.length - 2)
            } else {
                tvTags.text = ""
            }
        }
    }
}
