/*
 * Sets the deposit project detail layout as its content view in onCreate, right after the base
 * activity's own onCreate, and uses BaseViewModel as its view model type.
 */
package com.hi.deposit.activity

import android.os.Bundle

import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.deposit.R

class ProjectDetailActivity : BaseActivity<BaseViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.deposit_project_fragment_detail)
    }

    override fun initView() {
        TODO("Not yet implemented")
    }

    override fun initListener() {
        TODO("Not yet implemented")
    }

    override fun initData() {
        TODO("Not yet implemented")
    }

}
