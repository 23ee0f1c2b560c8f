/*
 * Sets up a purchase screen with a light title bar, using a view-binding layout. Its companion
 * start method launches the screen with the given order id stored under the "orderCode" extra.
 */
package com.hi.mine

import android.app.Activity
import android.content.Intent
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.mine.databinding.MinePayBinding

/**
 * desc: 购买珍珠
 */
class PayForZhenZhuActivity : BaseActivity<BaseViewModel>() {

    private val binding by ActivityViewBindingDelegate(MinePayBinding::class.java)

    override fun provideViewBinding() = binding

    override fun initView() {
        setTitle("购买珍珠")
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun isLightTitle() = true

    companion object {
        /**
         * A null orderId is still put into the extra; a null context means nothing is started.
         */
        fun start(context: Activity?, orderId: String?) {
            val intent = Intent(context, PayForZhenZhuActivity::class.java).apply {
                putExtra("orderCode", orderId)
            }
            context?.startActivity(intent)
        }
    }

}
