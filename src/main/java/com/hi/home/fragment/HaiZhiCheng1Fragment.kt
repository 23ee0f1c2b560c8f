/*
 * Shows the numbers from the view model's haizhicheng data and lets the user pick a count and
 * start actions from them. initData asks for the data once, and the observer fills three text
 * views and sets every click listener each time data arrives. Each action button first reads
 * "token_new" from MMKV and opens the login route when it is empty. Otherwise it calls
 * toufangBeiKe directly or opens "/main/AdJili" for a result with code 22 or 11. onActivityResult
 * maps those codes to view-model calls that report the outcome by toast.
 */
package com.hi.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.home.adapter.MailAdapter
import com.hi.home.databinding.HomeActivityTouV1ShellBinding
import com.hi.home.viewmodel.HomeViewModel

class HaiZhiCheng1Fragment : BaseFragment<HomeViewModel>() {

    /**
     * The delegate creates the binding for this fragment, and provideViewBinding hands the same
     * instance to BaseFragment.
     */
    private val binding: HomeActivityTouV1ShellBinding by FragmentViewBindingDelegate(HomeActivityTouV1ShellBinding::class.java, this)

    private var adapter: MailAdapter? = null

    override fun provideVMClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun provideViewBinding(): HomeActivityTouV1ShellBinding {
        return binding
    }

    override fun initView() {}
    override fun initListener() {}
    override fun initData() {
        // Passes 0 with an empty callback, so the data reaches the screen only through
        // haizhichengData, which startObserve watches.
        mViewModel?.getHaizhichengData(0) { }
    }

    override fun startObserve() {
        super.startObserve()
        // Listeners are set again on every emission, but setOnClickListener replaces the earlier
        // one, so a click runs once.
        mViewModel?.haizhichengData?.observe(this, { item ->
            binding.apply {
                tvGuafenNum.text = "${item.num_time}次"
                tvGuafenPeople.text = "${item.person_time}人"
                tvChanchuValue.text = item.pearl_num.toString()
                tvToufangButton.setOnClickListener {
                    if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String)) {
                        ARouter.getInstance().build("/login/Login").navigation()
                    } else {
                        // An empty field counts as 0, and a null Editable also ends as 0 through
                        // the ?: 0 below.
                        val buyNum = etToufangValue.getText()?.let { if (TextUtils.isEmpty(it.toString())) 0 else it.toString().toInt() }
                        mViewModel?.toufangBeiKe(buyNum ?: 0, 0, {
                            ToastUtils.showToast("投放成功")
                        }, { code, msg ->
                            ToastUtils.showToast(msg.toString())
                        })
                    }
                }
                tvShouquButton.setOnClickListener {
                    if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String)) {
                        ARouter.getInstance().build("/login/Login").navigation()
                    } else {
                        // Request code 22 is matched in onActivityResult, which calls
                        // shouQuZhenZhu when the result is RESULT_OK.
                        ARouter.getInstance().build("/main/AdJili").navigation(activity, 22)
                    }
                }
                tvHuishouShell.setOnClickListener {
                    if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String)) {
                        ARouter.getInstance().build("/login/Login").navigation()
                    } else {
                        // Request code 11 is matched in onActivityResult, which calls
                        // huiShouBeiKe.
                        ARouter.getInstance().build("/main/AdJili").navigation(activity, 11)
                    }
                }
                tvAddNum.setOnClickListener {
                    // Empty text counts as 0, so the first tap shows 1, and "4" becomes 5.
                    val newCount = etToufangValue.text.toString().let { if (TextUtils.isEmpty(it)) 0 else it.toInt() } + 1
                    etToufangValue.setText(newCount.toString() + "")
                }
                tvJianNum.setOnClickListener {
                    val newCount = etToufangValue.text.toString().let { if (TextUtils.isEmpty(it)) 0 else it.toInt() } - 1
                    // The count stops at 0, so "1" and "0" both give "0" and never "-1".
                    etToufangValue.setText(if (newCount <= 0) 0.toString() + "" else newCount.toString() + "")
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with any other resultCode, such as a cancel, does nothing for all three request
        // codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Reads the count field when the result arrives, not when the request was sent,
                // and treats an empty field as 0.
                33 -> {
                    val buyNum =
                        binding.etToufangValue.getText()?.let {
                            if (TextUtils.isEmpty(it.toString())) {
                                0
                            } else {
                                it.toString().toInt()
                            }
                        }
                    mViewModel?.toufangBeiKe(buyNum ?: 0, 0, {
                        ToastUtils.showToast("投放成功")
                    }, { code, msg ->
                        ToastUtils.showToast(msg.toString())
                    })
                }
                11 -> {
                    mViewModel?.huiShouBeiKe({
                        ToastUtils.showToast("回收成功")
                    }, { code, msg ->
                        ToastUtils.showToast(msg.toString())
                    })
                }
                22 -> {
                    mViewModel?.shouQuZhenZhu({
                        ToastUtils.showToast("收取成功")
                    }, { code, msg ->
                        ToastUtils.showToast(msg.toString())
                    })
                }
            }
        }
    }

    companion object {
        /**
         * The Bundle is empty, so the fragment gets its state from the view model and not from its
         * arguments.
         */
        fun getInstance(): Fragment {
            val bundle = Bundle()
            val fragment = HaiZhiCheng1Fragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
