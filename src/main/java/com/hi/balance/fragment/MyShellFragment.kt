/*
 * Shows the user's seashell balance and a list of PearModel records, built the same way as the
 * pearl screen but with no actions. initData asks ShouYiViewModel for the list, and the shellData
 * observer refills the list that OrderListAdapter also holds. The two labels are filled once from
 * user info cached in MMKV under "user_info_new2".
 */
package com.hi.balance.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.balance.R
import com.hi.balance.adapter.OrderListAdapter
import com.hi.balance.databinding.BalanceIncomeLayoutBinding
import com.hi.balance.model.PearModel
import com.hi.balance.viewmodel.ShouYiViewModel
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.model.UserInfoModel
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.GsonUtil
import com.hi.common.base.utils.MMKVUtils

class MyShellFragment : BaseFragment<ShouYiViewModel>() {
    private val binding by FragmentViewBindingDelegate(BalanceIncomeLayoutBinding::class.java, this)

    private lateinit var adapter: OrderListAdapter
    var list : MutableList<PearModel> = mutableListOf()

    companion object {
        fun getInstance(): Fragment {
            val bundle = Bundle()
            val fragment = MyShellFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        adapter = OrderListAdapter(list  )
        // Type 1 marks this list for the shared adapter; MyPearFragment uses 0.
        adapter.setType(1)
        view!!.findViewById<RecyclerView>(R.id.rvOrderList).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.rvOrderList).layoutManager =
            LinearLayoutManager(activity)
        adapter.notifyDataSetChanged()
    }

    override fun startObserve() {
        super.startObserve()
        // Each emission clears the list and then refills it, so the view always shows only the
        // latest result.
        mViewModel?.shellData?.observe(this) {
            list.clear()
            list.addAll(it)
            adapter.setData(list )
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        // The callback is empty because the rows arrive through shellData rather than through this
        // call.
        mViewModel?.getShellList(){

        }
        val model = GsonUtil.parseJson(
            MMKVUtils.decode("user_info_new2", "") as String,
            UserInfoModel::class.java
        )
        // If the cached user info parses to null, both labels are left empty.
        binding.tvShellTotal.setText(model?.seashell_num?.toString().orEmpty())
        // first_num is the same field MyPearFragment shows in tvZhiNum.
        binding.ivMemberNum.text = model?.first_num?.toString().orEmpty()
    }

    /**
     * No listeners are set, so this screen only displays data.
     */
    override fun initListener() {

    }

    override fun provideVMClass(): Class<ShouYiViewModel> {
        return ShouYiViewModel::class.java
    }
}
