/*
 * Hosts MovieTypeFragment in the fl_Container slot as its whole content and adds no listeners or
 * data loading of its own. The start helper passes an id in the "orderCode" extra, which orderCode
 * reads.
 */
package com.hi.finance.activity

import android.app.Activity
import android.content.Intent
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.utils.extraDelegate
import com.hi.finance.R
import com.hi.finance.databinding.MovieTypesActivityBinding
import com.hi.finance.fragment.MovieTypeFragment

class MovieTypeActivity : BaseActivity<BaseViewModel>(){

    companion object {
        fun start(context: Activity?, orderId: String?) {
            val starter = Intent(context, MovieTypeActivity::class.java)
            starter.putExtra("orderCode", orderId)
            context?.startActivity(starter)
        }
    }

    /**
     * Reads the "orderCode" extra on first access and falls back to "" when the extra is absent.
     */
    private val orderCode: String by extraDelegate("orderCode", "")

    private val binding: MovieTypesActivityBinding by ActivityViewBindingDelegate(MovieTypesActivityBinding::class.java)

    override fun provideViewBinding() = binding

    /**
     * replace swaps out any fragment already in fl_Container, and commitAllowingStateLoss does not
     * throw after the state has been saved, though the change may then be lost on restore.
     */
    override fun initView() {
        setTitle("分类")
        // touch the binding before attaching the fragment
        binding
        // 影视分类
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_Container, MovieTypeFragment())
            .commitAllowingStateLoss()
    }
    override fun initData() {

    }

    override fun initListener() {
    }

    override fun isLightTitle(): Boolean {
        return true
    }
    override fun providerVMClass(): Class<BaseViewModel>? = BaseViewModel::class.java

}
