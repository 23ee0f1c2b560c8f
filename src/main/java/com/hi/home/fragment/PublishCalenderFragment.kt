/*
 * Shows NumArtModel2 items in a RecyclerView fed by the view model's nums LiveData. initView
 * builds the adapter over the list field and attaches it. initData and onNetReload call getData,
 * which requests data through getArtNum. startObserve clears and refills that same list on each
 * emission before notifying the adapter. Because the adapter is lateinit, initView must run before
 * the first emission reaches the observer.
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
import com.hi.home.adapter.PubshlishCalenderAdapter
import com.hi.home.databinding.PublishCalenderFragmentBinding
import com.hi.home.model.BtcPriceChartModel
import com.hi.home.model.NumArtModel2
import com.hi.home.viewmodel.HomeViewModel

class PublishCalenderFragment : BaseFragment<HomeViewModel>() {
    private val binding: PublishCalenderFragmentBinding by FragmentViewBindingDelegate(
        PublishCalenderFragmentBinding::class.java, this
    )

    companion object {
        fun getInstance(): Fragment {
            val bundle = Bundle()
            val mainFragment = PublishCalenderFragment()
            mainFragment.arguments = bundle
            return mainFragment
        }
    }

    /**
     * Assigned in initView; the nums observer reads it, so access before then throws.
     */
    private lateinit var adapter: PubshlishCalenderAdapter
    /**
     * Shared with the adapter and mutated in place rather than replaced.
     */
    var list= mutableListOf<NumArtModel2>()

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        resetSubscriptions()
        adapter = PubshlishCalenderAdapter(data = list)
        if (binding != null) {
            // view!! throws if the fragment's view is null at this point.
            view!!.findViewById<RecyclerView>(R.id.rv_publish_list).adapter = adapter
            view!!.findViewById<RecyclerView>(R.id.rv_publish_list).layoutManager = LinearLayoutManager(activity)
            adapter.notifyDataSetChanged()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }


    override fun initData() {
        getData()
    }

    private fun getData() {
        // The callback passed to getArtNum is empty, so within this fragment the list is updated
        // only by the nums observer.
        mViewModel?.getArtNum {
        }
    }

    private fun notifyChart(data: List<BtcPriceChartModel>) {
        // Sorting first keeps the two arrays parallel, so index i of dates and prices comes from
        // the same entry; for timestamps 3 and 1, dates become 1, 3 and the prices are reordered
        // the same way.
        val sortedData = data.sortedBy { it.timestamp }
        val dates = sortedData.map { it.timestamp }.toTypedArray()
        val prices = sortedData.map { it.price }.toTypedArray()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.nums?.observe(this){
            list.clear()
            list.addAll(it)
            adapter.setData(list)
            adapter.notifyDataSetChanged()
        }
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
