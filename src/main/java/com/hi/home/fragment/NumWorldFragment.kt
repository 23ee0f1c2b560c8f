/*
 * Home entry screen whose tiles navigate through ARouter paths, some of them only for logged-in
 * users. onResume reads the user record stored in MMKV under "user_info_new", parses it with
 * GsonUtil and asks HomeViewModel for fresh user info by user_id. getData, called from initData
 * and onNetReload, observes the userInfo LiveData. On each emission it writes the full object as
 * JSON to "user_info_new2" and the seashell, pearl and bean counts to their own keys. A tile
 * counts as logged-in when "token_new" in MMKV is non-empty.
 */
package com.hi.home.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.model.LoginUserInfo
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.GsonUtil
import com.hi.common.base.utils.MMKVUtils
import com.hi.component.router.RouterActivityPath
import com.hi.home.databinding.HomeActivityNumWorldBinding
import com.hi.home.model.BtcPriceChartModel
import com.hi.home.viewmodel.HomeViewModel

class NumWorldFragment : BaseFragment<HomeViewModel>() {

    private val binding by FragmentViewBindingDelegate(HomeActivityNumWorldBinding::class.java,
        this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun provideViewBinding(): ViewBinding? {
        return binding
    }

    override fun onResume() {
        super.onResume()
        // user is nullable, so user?.user_id passes a null id to getUserInfo whenever parsing
        // gives no object.
        var user = GsonUtil.parseJson<LoginUserInfo>(
            MMKVUtils.decode("user_info_new", "") as String,
            LoginUserInfo::class.java)

        // Runs on every resume, so the counters cached by getData are refreshed each time the user
        // comes back to this screen. The callback passed here is empty.
        mViewModel?.getUserInfo(user?.user_id){

        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onNetReload(view: View) {
        super.onNetReload(view)
        getData()
    }


    private fun resetSubscriptions() {
    }

    override fun initListener() {
        // apply makes the binding the receiver, so views are reached by their generated property
        // names.
        binding.apply {

            ivZengsongIcon.setOnClickListener {
                ARouter.getInstance().build("/home_fragment/Send").navigation()
            }

            ivHaizhicheng.setOnClickListener {
                ARouter.getInstance().build("/home_fragment/Haizhicheng").navigation()
            }

            // Opens a fixed rules page in the app's web screen, with no login check.
            clNumart.setOnClickListener {
                RouterActivityPath.Web.navigationWeb("http://www.gamesite.example/gamerules.html")
            }

            // Without a login token, send the user to the login page first
            clWabeike.setOnClickListener {
                if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String)) {
                    ARouter.getInstance().build("/login/Login").navigation()
                } else {
                    ARouter.getInstance().build("/home_fragment/WaBeiKe").navigation()
                }
            }


            // Uses the same token check as the shell tile, but the logged-in branch leads to the
            // QianDao route.
            clQiandao.setOnClickListener {
                if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String)) {
                    ARouter.getInstance().build("/login/Login").navigation()
                } else {
                    ARouter.getInstance().build("/home_fragment/QianDao").navigation()
                }
            }
        }
    }

    override fun provideVMClass(): Class<HomeViewModel>? {
        return HomeViewModel::class.java
    }

    override fun initView() {
        resetSubscriptions()
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        // The record is written to "user_info_new2", not to "user_info_new", so onResume keeps
        // building its request from the record stored under the older key.
        mViewModel?.userInfo?.observe(this) {
            var info = GsonUtil.toJson(it)
            MMKVUtils.encode("user_info_new2", info)
            MMKVUtils.encode("beike_num", it.seashell_num)
            MMKVUtils.encode("zhenzhu_num", it.pearl_num)
            MMKVUtils.encode("bean_num", it.bean_num)
        }

    }

    private fun notifyChart(data: List<BtcPriceChartModel>) {
        val dataset = data.sortedBy { it.timestamp }


        val priceList = dataset.map { it.timestamp }.toTypedArray()
        val timeList = dataset.map { it.price }.toTypedArray()


    }


    override fun isRegisterEventBus(): Boolean {
        return true
    }


}
