/*
 * Shows the list of PearModel items from the view model's shellData in a RecyclerView backed by
 * OrderListAdapter. initData asks the view model for the list, and each emission replaces the
 * whole contents of list before the adapter is refreshed.
 */
package com.hi.balance.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.balance.R
import com.hi.balance.adapter.OrderListAdapter
import com.hi.balance.databinding.BalanceIncomeLayoutMyBeanBinding
import com.hi.balance.model.PearModel
import com.hi.balance.viewmodel.ShouYiViewModel
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.page.BaseFragment

class MyBeanFragment: BaseFragment<ShouYiViewModel>()  {
    /**
     * The layout comes from this delegate through provideViewBinding.
     */
    private val binding by FragmentViewBindingDelegate(BalanceIncomeLayoutMyBeanBinding::class.java, this)

    override fun provideViewBinding(): ViewBinding? {
        return binding
    }

    private lateinit var adapter: OrderListAdapter

    var list = mutableListOf<PearModel>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // The adapter is built on list itself, so the observer's changes to list are what it
        // shows.
        adapter = OrderListAdapter(list)
        adapter.setType(1)
        requireView().findViewById<RecyclerView>(R.id.rvOrderList).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvOrderList).layoutManager = LinearLayoutManager(activity)
        adapter.notifyDataSetChanged()
    }

    override fun initListener() {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun startObserve() {
        super.startObserve()
        // Each emission clears list and refills it, so the rows always match the latest result,
        // with no paging.
        mViewModel?.shellData?.observe(this, Observer { model ->
            list.clear()
            list.addAll(model)
            adapter.setData(list)
            adapter.notifyDataSetChanged()
        })
    }

    override fun initData() {
        // The error callback is empty, so a failed request leaves the list as it was and shows no
        // error state.
        mViewModel?.getBeanList{}
    }

    override fun provideVMClass(): Class<ShouYiViewModel> {
        return ShouYiViewModel::class.java
    }

    companion object {
        /**
         * The arguments Bundle is left empty because this fragment reads no arguments.
         */
        fun getInstance(): Fragment {
            val args = Bundle()
            val fragment = MyBeanFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
