/*
 * Shows figures fetched through HomeViewModel and lets the user act on them. initData requests the
 * data with type 2, and startObserve fills the views and wires the buttons each time that data is
 * emitted. Each action button first checks for a stored "token_new" and sends the user to the
 * login route if it is empty. Two buttons open an ad page for a result, and onActivityResult turns
 * a successful return into the matching view model call.
 */
package com.hi.home.fragment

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
import com.hi.home.databinding.HomeActivityTouV3ShellBinding
import com.hi.home.viewmodel.HomeViewModel

class HaiZhiCheng3Fragment : BaseFragment<HomeViewModel>() {
    companion object {
        /**
         * Builds the fragment with an empty arguments bundle, so no state is passed in at
         * creation.
         */
        fun getInstance(): Fragment {
            val bundle = Bundle()
            val fragment = HaiZhiCheng3Fragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var adapter: MailAdapter

    val binding: HomeActivityTouV3ShellBinding by FragmentViewBindingDelegate(
        HomeActivityTouV3ShellBinding::class.java,
        this
    )

    override fun provideViewBinding(): HomeActivityTouV3ShellBinding? {
        return binding
    }

    override fun initListener() {

    }

    override fun initView() {

    }

    override fun provideVMClass() = HomeViewModel::class.java


    override fun initData() {
        // The empty callback does nothing; the screen is filled only through the haizhichengData
        // observer set up in startObserve.
        mViewModel?.getHaizhichengData(2) {

        }
    }

    override fun startObserve() {
        super.startObserve()
        // Every emission rewrites the three counters and sets each click listener again;
        // setOnClickListener replaces the previous listener, so listeners do not pile up.
        mViewModel?.haizhichengData?.observe(this) { model ->
            binding.apply {
                tvGuafenNum.text = "${model.num_time}次"
                tvGuafenPeople.text = "${model.person_time}人"
                tvChanchuValue.text = "${model.pearl_num}"
                tvToufangButton.setOnClickListener {
                    // An empty or missing token counts as logged out and routes to login instead
                    // of sending the request.
                    if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String)) {
                        ARouter.getInstance().build("/login/Login").navigation()
                    } else {
                        // Blank or non-numeric input becomes 0, so "abc" sends 0 with the same
                        // type 2 used for the data request.
                        val toInt = etToufangValue.text?.toString()?.toIntOrNull() ?: 0
                        mViewModel?.toufangBeiKe(toInt, 2, success = {
                            ToastUtils.showToast("投放成功")
                        }, error = { i, s -> ToastUtils.showToast(s) })
                    }
                }
                tvShouquButton.setOnClickListener {
                    if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String)) {
                        ARouter.getInstance().build("/login/Login").navigation()
                    } else {
                        // Request code 22 is the one onActivityResult maps to shouQuZhenZhu.
                        ARouter.getInstance().build("/main/AdJili")
                            .navigation(activity, 22)

                    }
                }
                tvHuishouShell.setOnClickListener {
                    if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String)) {
                        ARouter.getInstance().build("/login/Login").navigation()
                    } else {
                        // Request code 11 is the one onActivityResult maps to huiShouBeiKe.
                        ARouter.getInstance().build("/main/AdJili")
                            .navigation(activity, 11)

                    }
                }
                tvAddNum.setOnClickListener {
                    // Treats unparsable text as 0, so "5" becomes "6" and an empty field becomes
                    // "1".
                    etToufangValue.setText(((etToufangValue.text.toString().toIntOrNull() ?: 0) + 1).toString())
                }
                tvJianNum.setOnClickListener {
                    // Clamped at zero, so "3" becomes "2" while "0" or empty stays "0", never
                    // negative.
                    var toInt = (etToufangValue.text.toString().toIntOrNull() ?: 0) - 1
                    if (toInt <= 0){
                        toInt =0
                    }
                    etToufangValue.setText(toInt.toString())
                }
            }
        }
    }


    // Request codes 11 and 22 are returned by the ad page opened from the buttons above
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK; any other result, such as a cancelled ad page, triggers no
        // request.
        if (resultCode == -1) {
            if (requestCode == 11) {
                mViewModel?.huiShouBeiKe(success = {
                    ToastUtils.showToast("回收成功")

                }, error = { i, s -> ToastUtils.showToast(s) })

            } else if (requestCode == 22) {
                mViewModel?.shouQuZhenZhu(success = {
                    ToastUtils.showToast("收取成功")

                }, error = { i, s -> ToastUtils.showToast(s) })
            } else if (requestCode == 33) {
                // Parses the amount the same way as the send button, with invalid text falling
                // back to 0.
                val toInt = binding.etToufangValue.text?.toString()?.toIntOrNull() ?: 0
                mViewModel?.toufangBeiKe(toInt, 2, success = {
                    ToastUtils.showToast("投放成功")

                }, error = { i, s -> ToastUtils.showToast(s) })
            }
        }
    }
}
