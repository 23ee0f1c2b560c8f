/*
 * Collects a buyer ID and a quantity, validates them and passes them to
 * HomeViewModel.pointToPoint, reporting the outcome by toast. The tvSellOut listener checks in
 * order that the ID is non-empty, that the quantity is non-empty and that isMultipleOfTen accepts
 * it, and it stops at the first failure with a toast. initView, initData and onNetReload call the
 * private resetSubscriptions and getData hooks.
 */
package com.hi.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import java.math.BigInteger
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.ToastUtils
import com.hi.home.databinding.NumFragmentSendShellBinding
import com.hi.home.model.BtcPriceChartModel
import com.hi.home.viewmodel.HomeViewModel

class SendShellFragment : BaseFragment<HomeViewModel>() {
    private val binding: NumFragmentSendShellBinding by FragmentViewBindingDelegate(
        NumFragmentSendShellBinding::class.java,
        this
    )

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    companion object {
        fun getInstance(
        ): Fragment {
            val bundle = Bundle()
            val fragment = SendShellFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun initView() {
        resetSubscriptions()
    }

    /**
     * Returns true only for an optionally negative integer string of at least two digits ending in
     * 0. For example, "120" passes the regex and 120 mod 10 is 0, while "15", "0" and "1.0" fail
     * the regex and return false. BigInteger keeps long digit strings from overflowing.
     */
    fun isMultipleOfTen(number: String): Boolean {
        // 检查是否是数字，且末尾是0
        val regex = "^-?\\d+0\$".toRegex()
        if (!regex.matches(number)) return false

        // 将字符串转换为整数并检查是否能被10整除
        return number.toBigInteger() % BigInteger.TEN == BigInteger.ZERO
    }

    override fun initData() {
        getData()
    }

    override fun initListener() {
        binding.apply {
            tvSellOut.setOnClickListener {
                var buyId = etBuyId.text.toString()
                var buyNum = etBuyNum.text.toString()
                var buyRMB = etBuyPrice.text.toString()
                if (TextUtils.isEmpty(buyId)){
                    ToastUtils.showToast("请输入买家ID")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(buyNum)){
                    ToastUtils.showToast("请输入数量")
                    return@setOnClickListener
                }
                if (!isMultipleOfTen(buyNum)){
                    ToastUtils.showToast("请输入10的倍数")
                    return@setOnClickListener
                }


                // The buyer ID is sent as accept_phone and the quantity as save_seashell_num, both
                // as the raw entered strings.
                var paramMap = mapOf(
                    "accept_phone" to buyId,
                    "save_seashell_num" to buyNum
                )

                // Nothing is sent if mViewModel is null. The failure callback ignores its two
                // arguments and shows one fixed toast.
                mViewModel?.pointToPoint(paramMap, {
                    ToastUtils.showToast("赠送成功")
                }, { i, s ->
                    ToastUtils.showToast("赠送失败")
                })
            }
        }
    }

    private fun notifyChart(data: List<BtcPriceChartModel>) {
        // Sorts the entries by timestamp, oldest first, then splits them into parallel timestamp
        // and price arrays whose indexes match.
        val priceListSorted = data.sortedBy { it.timestamp }
        val timestamp = priceListSorted.map { it.timestamp }.toTypedArray()
        val price = priceListSorted.map { it.price }.toTypedArray()
    }

    override fun onNetReload(view: View) {
        super.onNetReload(view)
        // After BaseFragment's reload handling, data is requested again through getData.
        getData()
    }

    private fun getData() {
    }

    private fun resetSubscriptions() {

    }

    override fun isRegisterEventBus() = true

    override fun provideVMClass(): Class<HomeViewModel> = HomeViewModel::class.java

}
