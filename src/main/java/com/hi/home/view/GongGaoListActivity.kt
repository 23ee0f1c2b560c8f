/*
 * Shows announcement records from HomeViewModel in a vertical list. Each onResume calls getData,
 * which asks the view model to reload through getGongGao. startObserve watches gongGaoInfos,
 * refills zhituiList and attaches a new adapter, so the list follows the latest update. initView
 * has to set the layout manager first, because no adapter exists until data arrives.
 */
package com.hi.home.view

import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.model.LoginUserInfo
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.GsonUtil
import com.hi.common.base.utils.MMKVUtils
import com.hi.home.adapter.GongGaoListAdapter
import com.hi.home.databinding.GonggaoListActivityBinding
import com.hi.home.model.GongGaoModel
import com.hi.home.viewmodel.HomeViewModel

import androidx.recyclerview.widget.LinearLayoutManager

class GongGaoListActivity : BaseActivity<HomeViewModel>() {

    private val binding by ActivityViewBindingDelegate(
        GonggaoListActivityBinding::class.java
    )
    /**
     * Backing list shared with the adapter; each update clears and refills it rather than
     * replacing it.
     */
    private val zhituiList = ArrayList<GongGaoModel>()
    private lateinit var zhituiAdapter: GongGaoListAdapter

    override fun providerVMClass() = HomeViewModel::class.java

    override fun provideViewBinding(): GonggaoListActivityBinding? {
        return binding
    }

    override fun initData() {
    }

    override fun initView() {
        setTitle("消息");
        val manager = LinearLayoutManager(this)
        binding?.rvRecord?.run {
            layoutManager = manager
        }
    }

    override fun initListener() {
    }

    override fun isLightTitle(): Boolean {
        return true
    }

    override fun startObserve() {
        super.startObserve()
        binding?.run {
            mViewModel?.gongGaoInfos?.observe(this@GongGaoListActivity) {
                zhituiList.clear()
                zhituiList.addAll(it)
                // A new adapter is built for every update, so an empty result shows an empty list
                // instead of older items.
                zhituiAdapter = GongGaoListAdapter(zhituiList)
                rvRecord?.run {
                    adapter = zhituiAdapter
                }
                zhituiAdapter.notifyDataSetChanged()

            }
        }
    }

    private fun getData() {
        mViewModel?.run {
            // Reads the stored user_info_new JSON from MMKV, using an empty-string default, and
            // parses it into LoginUserInfo.
            val info = GsonUtil.parseJson(
                MMKVUtils.decode("user_info_new", "") as String,
                LoginUserInfo::class.java
            )
            getGongGao()
        }
    }

    /**
     * Reloading here refreshes the list every time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }
}
