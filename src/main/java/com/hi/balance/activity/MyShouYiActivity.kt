/*
 * Hosts the earnings overview by placing a new ShouYiFragment into the fl_Container view during
 * initView; the activity loads no data and handles no input of its own. It uses the plain
 * BaseViewModel class. start passes the caller's order id under the "orderCode" extra, which the
 * orderCode delegate reads back with an empty-string default.
 */
package com.hi.balance.activity

import android.app.Activity
import android.content.Intent
import com.hi.balance.R
import com.hi.balance.databinding.ShouyiHomeActivityBinding
import com.hi.balance.fragment.ShouYiFragment
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.utils.extraDelegate

class MyShouYiActivity : BaseActivity<BaseViewModel>() {
    private val orderCode by extraDelegate("orderCode", "")
    private val binding by ActivityViewBindingDelegate(ShouyiHomeActivityBinding::class.java)

    override fun provideViewBinding() = binding

    override fun isLightTitle(): Boolean {
        return true
    }

    override fun initView() {
        setTitle("收益总览")
        binding
        // replace removes any fragment already in the container. commitAllowingStateLoss lets the
        // commit run even after the state has been saved, but then the change can be lost if the
        // activity is recreated.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_Container, ShouYiFragment())
            .commitAllowingStateLoss()
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun providerVMClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    companion object {
        fun start(
            context: Activity?,
            orderId: String?,
        ) {
            val intent = Intent(context, MyShouYiActivity::class.java).apply {
                putExtra("orderCode", orderId)
            }
            // A null context means nothing starts.
            context?.startActivity(intent)
        }
    }
}
