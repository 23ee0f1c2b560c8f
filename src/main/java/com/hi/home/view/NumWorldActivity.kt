/*
 * Activity that only sets home_activity_num_world as its content; its init hooks are empty, so it
 * shows a static layout with no data or listeners.
 */
package com.hi.home.view

import android.os.Bundle
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.home.R

class NumWorldActivity :BaseActivity<BaseViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_num_world)
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
