/*
 * A fragment that loads shell and pearl figures from HomeViewModel and lets the user drop shells,
 * collect pearls or recycle shells. initData asks the view model for data, and startObserve fills
 * the text views and wires every button each time haizhichengData emits. Logged-out users, meaning
 * an empty stored "token_new", are sent to the login route. Collect and recycle open
 * "/main/AdJili" for a result, and onActivityResult runs the matching view model call only on
 * RESULT_OK.
 */
package com.hi.home.fragment

import android.app.Activity.RESULT_OK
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
import com.hi.home.databinding.HomeActivityTouV2ShellBinding
import com.hi.home.model.HaizhichengModel
import com.hi.home.viewmodel.HomeViewModel

class HaiZhiCheng2Fragment: BaseFragment<HomeViewModel>() {
    private var adapter: MailAdapter? = null
    companion object {
        /**
         * Builds the fragment with an empty Bundle as its arguments.
         */
        fun getInstance(): Fragment {
            val bundle = Bundle()
            val fragment = HaiZhiCheng2Fragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding by FragmentViewBindingDelegate(HomeActivityTouV2ShellBinding::class.java, this)
    override fun provideVMClass() :Class<HomeViewModel>{
        return HomeViewModel::class.java

    }

    /**
     * Hands the delegated binding to the base class; startObserve and onActivityResult write to
     * these same views.
     */
    override fun provideViewBinding(): HomeActivityTouV2ShellBinding {
        return binding
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initData() {
        //获取数据
        mViewModel?.getHaizhichengData(1) {
        }
    }
    override fun startObserve() {
        super.startObserve()
        //订阅当前数据
        mViewModel?.haizhichengData?.observe(this, { it: HaizhichengModel ->
            binding.tvGuafenNum.text = "${it.num_time}次"
            // Counts are shown with a unit suffix, while pearl_num is shown as a bare number.
            binding.tvGuafenPeople.text = "${it.person_time}人"
            binding.tvChanchuValue.text = it.pearl_num.toString()
            // Listeners are set again on each emission, and each new one replaces the last, so a
            // button never has more than one handler.
            binding.tvToufangButton.setOnClickListener {
                // An empty or missing token counts as logged out, and the collect and recycle
                // buttons use the same check.
                if (TextUtils.isEmpty(MMKVUtils.decode("token_new","") as String)) {
                    //去登录
                    ARouter.getInstance().build("/login/Login").navigation()
                } else {
                    //投放贝壳
                    val toufangNum = binding.etToufangValue.text?.toString()
                    // Non-numeric or empty input is sent as 0, so "abc" sends 0 and "5" sends 5.
                    // The second argument is always 1 here, as in the request-33 path.
                    mViewModel?.toufangBeiKe( toufangNum?.toIntOrNull() ?: 0,1, {
                        ToastUtils.showToast("投放成功")
                    }, { code, msg->
                        ToastUtils.showToast(msg.toString())
                    })
                }
            }
            //点击收取珍珠
            binding.tvShouquButton.setOnClickListener {
                if (TextUtils.isEmpty(MMKVUtils.decode("token_new","") as String)) {
                    //去登录
                    ARouter.getInstance().build("/login/Login").navigation()
                } else {
                    // Request code 22 is handled in onActivityResult as collecting pearls.
                    ARouter.getInstance().build("/main/AdJili").navigation(activity, 22)
                }
            }
            //点击回收贝壳
            binding.tvHuishouShell.setOnClickListener {
                if (TextUtils.isEmpty(MMKVUtils.decode("token_new","") as String)) {
                    //去登录
                    ARouter.getInstance().build("/login/Login").navigation()
                } else {
                    // Request code 11 is handled in onActivityResult as recycling shells.
                    ARouter.getInstance().build("/main/AdJili").navigation(activity, 11)
                }
            }
            //点击增加
            binding.tvAddNum.setOnClickListener {
                // An empty or non-numeric field counts as 0, so the first tap shows "1".
                val temp = (binding.etToufangValue.text.toString().toIntOrNull() ?: 0) + 1
                binding.etToufangValue.setText(temp.toString())
            }
            //点击减少
            binding.tvJianNum.setOnClickListener {
                var temp = (binding.etToufangValue.text.toString().toIntOrNull() ?: 0) - 1
                // Clamps at zero, so "0" minus one gives -1 and shows "0".
                if (temp < 0) {
                    temp = 0
                }
                binding.etToufangValue.setText(temp.toString())
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a cancel, runs no request.
        if (resultCode == RESULT_OK) {
            when(requestCode) {
                //回收贝壳
                11 -> {
                    // On failure, only the message is shown and the code is ignored, as in the
                    // other branches.
                    mViewModel?.huiShouBeiKe({
                        ToastUtils.showToast("回收成功")
                    },{ code, msg->
                        ToastUtils.showToast(msg.toString())
                    })
                }
                //收取珍珠
                22 -> {
                    mViewModel?.shouQuZhenZhu({
                        ToastUtils.showToast("收取成功")
                    },{ code, msg->
                        ToastUtils.showToast(msg.toString())
                    })
                }
                //投放贝壳回来
                33 -> {
                    // Reads the field at the time the result arrives and parses it the same way as
                    // the click path.
                    val toufangNum = binding.etToufangValue.text?.toString()
                    mViewModel?.toufangBeiKe( toufangNum?.toIntOrNull() ?: 0,1, {
                        ToastUtils.showToast("投放成功")
                    }, { code, msg->
                        ToastUtils.showToast(msg.toString())
                    })
                }
            }
        }
    }
}
