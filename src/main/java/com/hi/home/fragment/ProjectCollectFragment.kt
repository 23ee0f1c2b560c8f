/*
 * Lists BuyInfosModel entries in a RecyclerView, backed by one mutable list that the fragment
 * shares with its MailAdapter. initView decodes the stored user JSON to get an id for the adapter,
 * then attaches the adapter. startObserve refills the list from the view model's buyInfos on every
 * emission and wires the adapter's confirm and cancel callbacks to updatePointToPoint. A
 * successful update calls getData, as do onResume and onNetReload. The observer uses the lateinit
 * adapter, so initView must run before the first emission.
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

class ProjectCollectFragment : BaseFragment<HomeViewModel>() {
    private val binding: MailFragmentBinding by FragmentViewBindingDelegate(
        MailFragmentBinding::class.java,
        this
    )

    companion object {
        fun getInstance(): Fragment {
            val bundle = Bundle()
            val mainFragment = ProjectCollectFragment()
            mainFragment.arguments = bundle
            return mainFragment
        }
    }

    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MailAdapter
    /**
     * This same instance is handed to the adapter and is cleared and refilled in place, so the
     * fragment and the adapter keep sharing it.
     */
    var list = mutableListOf<BuyInfosModel>()

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        resetSubscriptions()
        // Falls back to an empty string when nothing is stored under the key; the cast assumes a
        // String comes back.
        val userInfo = MMKVUtils.decode("user_info_new", "") as String
        val loginInfo = GsonUtil.parseJson(userInfo, LoginUserInfo::class.java)
        // uid is null whenever parsing yields no LoginUserInfo.
        adapter = MailAdapter(childFragmentManager, list, uid = loginInfo?.id)
        if (binding != null) {

            // Needs the fragment's view to exist, since view!! throws when it is null.
            view!!.findViewById<RecyclerView>(R.id.rv_mail_list).adapter = adapter
            view!!.findViewById<RecyclerView>(R.id.rv_mail_list).layoutManager =
                LinearLayoutManager(activity)
            adapter.notifyDataSetChanged()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }


    override fun initData() {
        getData()
    }


    fun getData() {
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.let { viewModel ->
            viewModel.buyInfos.observe(this) { models ->
                list.clear()
                list.addAll(models)
                adapter.setData(list)
                // The callbacks are set again on each emission. trade_type is status plus one, so
                // status 0 sends 1 and status 1 sends 2, and a null buyInfo.id throws.
                adapter.setConfirmSendClick { buyInfo, status ->
                    viewModel.updatePointToPoint(mapOf("trade_type" to status + 1, "point_id" to buyInfo.id!!), success = {
                        ToastUtils.showToast("确认成功")
                        getData()
                    }, error = { _, _ ->
                        ToastUtils.showToast("确认失败")
                    })
                }
                // Cancel always sends trade_type 3 for the item's id.
                adapter.setCancelSendClick { buyInfo ->
                    viewModel.updatePointToPoint(mapOf("trade_type" to 3, "point_id" to buyInfo.id!!), success = {
                        ToastUtils.showToast("取消成功")
                        getData()
                    }, error = { _, _ ->
                        ToastUtils.showToast("取消失败")
                    })
                }
                adapter.notifyDataSetChanged()
            }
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


    private fun resetSubscriptions() {}

    override fun initListener() {

    }


    override fun provideVMClass(): Class<HomeViewModel>? {
        return HomeViewModel::class.java
    }

}
