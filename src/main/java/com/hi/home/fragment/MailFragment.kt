/*
 * Shows the signed-in user's buy-info entries in a vertical list and lets the user confirm or
 * cancel each one through HomeViewModel. initView parses the stored user JSON so MailAdapter gets
 * the user id. startObserve copies each buyInfos emission into the shared list and sets the
 * adapter's confirm and cancel callbacks. Either callback posts a map to updatePointToPoint and,
 * on success, calls getData so the list reloads. getData also runs on first load, on every
 * onResume and on each network reload.
 */
package com.hi.home.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.model.BuyInfosModel
import com.hi.common.base.model.LoginUserInfo
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.GsonUtil
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.home.R
import com.hi.home.adapter.MailAdapter
import com.hi.home.databinding.MailFragmentBinding
import com.hi.home.viewmodel.HomeViewModel

class MailFragment : BaseFragment<HomeViewModel>() {
    private val binding: MailFragmentBinding by FragmentViewBindingDelegate(
        MailFragmentBinding::class.java,
        this
    )

    private lateinit var adapter: MailAdapter

    /**
     * The adapter gets this list by reference, and the observer clears and refills it in place, so
     * the fragment and adapter work on one list instance.
     */
    var list: MutableList<BuyInfosModel> = ArrayList()

    override fun provideVMClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }



    override fun initView() {
        resetSubscriptions()
        // When no user_info_new entry is stored, the empty-string default goes to the parser; the
        // result is nullable, so the adapter may get a null id.
        val loginUserInfo = GsonUtil.parseJson<LoginUserInfo>(MMKVUtils.decode("user_info_new","") as String, LoginUserInfo::class.java)
        adapter = MailAdapter(childFragmentManager, list,loginUserInfo?.id)
        binding?.run {
            requireView().findViewById<RecyclerView>(R.id.rv_mail_list).adapter = adapter
            requireView().findViewById<RecyclerView>(R.id.rv_mail_list).layoutManager =
                LinearLayoutManager(activity)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        getData()
    }

    fun getData() {
        mViewModel?.getBuyInfo {
        }
    }

    override fun initListener() {
    }

    override fun startObserve() {
        super.startObserve()
        val viewModel = mViewModel
            viewModel?.buyInfos?.observe(this) {
                (list as MutableList).clear()
                (list as MutableList).addAll(it)
                adapter.setData(list)
                // The position becomes trade_type position + 1, so position 0 sends 1 and position
                // 1 sends 2; the cancel callback below always sends 3.
                adapter.setConfirmSendClick { model, position ->
                    val map = mapOf("trade_type" to position + 1, "point_id" to model.id!!)
                    // On success, getData runs again, which leads to a new buyInfos emission and
                    // another pass through this observer; the failure lambda ignores both
                    // arguments and only shows a toast.
                    viewModel.updatePointToPoint(map, {
                        ToastUtils.showToast("确认成功")
                        getData()
                    }, { _, _ ->
                        ToastUtils.showToast("确认失败")
                    })
                }
                // Like the confirm callback, this one is set again on every emission, not once.
                adapter.setCancelSendClick { model ->
                    val map = mapOf("trade_type" to 3, "point_id" to model.id!!)
                    viewModel.updatePointToPoint(map,{
                        ToastUtils.showToast("取消成功")
                        getData()
                    },{_,_->
                        ToastUtils.showToast("取消失败")
                    })
                }
                // Runs after setData as well, so the whole list redraws whatever setData does
                // itself.
                adapter.notifyDataSetChanged()
            }
    }

    override fun onResume() {
        super.onResume()
        getData()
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

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Builds the fragment with an empty argument bundle; nothing in this file reads from it.
         */
        fun getInstance(): Fragment {
            val args = Bundle()
            val fragment = MailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
