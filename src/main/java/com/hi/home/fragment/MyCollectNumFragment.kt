/*
 * Shows a RecyclerView of ten identical NumArtModel rows built in place during initView and
 * displayed through CollectNumArtAdapter with a vertical linear layout. The view is inflated from
 * PublishCalenderFragmentBinding through a binding delegate, and HomeViewModel is the declared
 * ViewModel class. The list is rebuilt from scratch on each initView call rather than loaded from
 * the ViewModel. getInstance builds the fragment with an empty argument bundle.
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
import com.hi.home.adapter.CollectNumArtAdapter
import com.hi.home.databinding.PublishCalenderFragmentBinding
import com.hi.home.model.BtcPriceChartModel
import com.hi.home.model.NumArtModel
import com.hi.home.viewmodel.HomeViewModel

class MyCollectNumFragment : BaseFragment<HomeViewModel>() {
    private val bindingDelegate = FragmentViewBindingDelegate(PublishCalenderFragmentBinding::class.java,this)
    private val binding:PublishCalenderFragmentBinding by bindingDelegate
    private lateinit var adapter:CollectNumArtAdapter
    var list: MutableList<NumArtModel> =  mutableListOf()
    override fun provideViewBinding(): ViewBinding = binding
    override fun initView() {
        resetSubscriptions()

        // Clearing first keeps the count at ten if initView runs again on a recreated view,
        // instead of growing to twenty.
        list.clear()
        // 0 until 10 covers indices 0 to 9, giving ten rows, each with the same order text, time
        // text, three empty strings and 11.02.
        for(index in 0 until 10){
            list.add(NumArtModel("单号：3838287839488","时间：2022/10/20 12:00","","","",11.02))
        }
        adapter =  CollectNumArtAdapter(list)
        binding?.let {
            // The adapter is found by id in the inflated view rather than through the binding
            // fields.
            requireView().findViewById<RecyclerView>(R.id.rv_publish_list).adapter = adapter
            requireView().findViewById<RecyclerView>(R.id.rv_publish_list).layoutManager = LinearLayoutManager(activity)
            // Refreshes after both the adapter and the layout manager are attached, so the ten
            // rows draw immediately.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        getData()
    }

    override fun initListener() {

    }

    private fun notifyChart(data: List<BtcPriceChartModel>)
    {
        val sortedData = data.sortedBy { it.timestamp }
        var ls: Array<Long> = sortedData.map {
            it.timestamp
        }.toTypedArray()

        var ss = sortedData.map {
            it.price
        }.toTypedArray()
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
    override fun onNetReload(view: View) {
        super.onNetReload(view)
        getData()
    }
    private fun getData(){
    }

    private fun resetSubscriptions() {

    }

    // 是否需要使用 event bus
    override fun isRegisterEventBus(): Boolean {
        return true;
    }

    companion object {
        /**
         * Every call returns a new instance carrying an empty Bundle as its arguments.
         */
        fun getInstance(): Fragment {
            val bundle = Bundle();
            val fragment = MyCollectNumFragment();
            fragment.arguments = bundle;
            return fragment;
        }
    }

    override fun provideVMClass(): Class<HomeViewModel> = HomeViewModel::class.java
}
