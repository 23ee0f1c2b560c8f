/*
 * Shows a vertical list of NumArtModel2 items loaded through HomeViewModel. The fragment owns one
 * mutable list and hands that same list to NumArtAdapter. initView builds the adapter and attaches
 * it to the RecyclerView. initData and onNetReload ask the view model for the data through
 * getArtNum. startObserve refills the shared list each time the nums LiveData emits. Because
 * adapter is lateinit, initView must have run before nums first emits, or the observer throws.
 */
package com.hi.home.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.page.BaseFragment
import com.hi.home.R
import com.hi.home.adapter.NumArtAdapter
import com.hi.home.databinding.NumArtFragmentBinding
import com.hi.home.model.BtcPriceChartModel
import com.hi.home.model.NumArtModel2
import com.hi.home.viewmodel.HomeViewModel

class NumArtFragment : BaseFragment<HomeViewModel>() {
    companion object {
        fun getInstance(): Fragment {
            val args = Bundle()
            val fragment = NumArtFragment()
            fragment.arguments = args
            return fragment
        }

    }

    private val binding by FragmentViewBindingDelegate(NumArtFragmentBinding::class.java, this)
    private lateinit var adapter: NumArtAdapter
    /**
     * The adapter holds this same list, so changing it in place changes what the adapter sees.
     */
    var list = mutableListOf<NumArtModel2>()
    override fun provideViewBinding(): ViewBinding? {
        return binding
    }

    override fun initListener() {
    }

    override fun initView() {
        adapter = NumArtAdapter(list)
        // Runs only when binding is non-null. The RecyclerView is looked up by id on the
        // fragment's root view, and view!! throws if no view exists yet.
        binding?.let { it1 ->
            view!!.findViewById<RecyclerView>(R.id.rv_mail_list).setAdapter(adapter)
            view!!.findViewById<RecyclerView>(R.id.rv_mail_list).layoutManager =
                LinearLayoutManager(activity)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        getData()
    }

    override fun provideVMClass(): Class<HomeViewModel>? {
        return HomeViewModel::class.java
    }

    private fun getData() {
        mViewModel?.getArtNum {


        }


    }

    private fun notifyChart(data: List<BtcPriceChartModel>) {
        val dataset = data.sortedBy { it.timestamp }


        val priceList = dataset.map { it.timestamp }.toTypedArray()
        val timeList = dataset.map { it.price }.toTypedArray()


    }

    /**
     * 映射observable和流程
     */
    override fun startObserve() {
        super.startObserve()
        mViewModel?.let {
            // Observing with the fragment as lifecycle owner means updates arrive only while it is
            // active. Clearing and then adding all items replaces the contents rather than
            // appending, so a second emission of three items leaves three rows, not six.
            it.nums.observe(this) {
                list.clear()


                list.addAll(it)
                adapter.setData(list)
                adapter.notifyDataSetChanged()
            }


        }


    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * A retry after a network failure re-runs the same request that initData makes.
     */
    override fun onNetReload(view: View) {
        super.onNetReload(view)
        getData()
    }


    private fun resetSubscriptions() {
    }


    override fun isRegisterEventBus(): Boolean {
        return true
    }


}
