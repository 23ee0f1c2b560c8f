/*
 * Shows the user's pearl balance and a list of PearModel records, and lets the user request a
 * cash-out. initData asks ShouYiViewModel for the list, and the pearData observer copies each
 * result into the list that OrderListAdapter also holds. The balance labels are filled once from
 * user info cached in MMKV. The cash-out click scans the cached exchange list for a matching id
 * and sends it to transferOut with fixed trade settings.
 */
package com.hi.balance.fragment

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.balance.R
import com.hi.balance.adapter.OrderListAdapter
import com.hi.balance.databinding.BalanceIncomeLayoutMyZhuBinding
import com.hi.balance.model.PearModel
import com.hi.balance.viewmodel.ShouYiViewModel
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.model.Exchange
import com.hi.common.base.model.UserInfoModel
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.GsonUtil
import com.hi.common.base.utils.MMKVUtils
import org.json.JSONArray

class MyPearFragment : BaseFragment<ShouYiViewModel>() {
    private val binding by FragmentViewBindingDelegate(BalanceIncomeLayoutMyZhuBinding::class.java, this)

    private lateinit var adapter: OrderListAdapter
    /**
     * This is the same list object handed to the adapter, so the observer refills it in place
     * rather than replacing it.
     */
    var list : MutableList<PearModel> = mutableListOf()

    companion object {
        // Returns a new fragment with an empty argument bundle, since the fragment reads no
        // arguments.
        fun getInstance(): Fragment {
            val bundle = Bundle()
            val fragment = MyPearFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        adapter = OrderListAdapter(list  )
        // Type 0 marks this list for the shared OrderListAdapter; MyShellFragment passes 1 to the
        // same adapter.
        adapter.setType(0)
        view!!.findViewById<RecyclerView>(R.id.rvOrderList).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.rvOrderList).layoutManager =
            LinearLayoutManager(activity)
        adapter.notifyDataSetChanged()
    }

    override fun initListener() {
        binding.tvTixian.setOnClickListener {
            // Stays empty when no exchange entry matches, and the request below is still sent with
            // that empty exchange_id.
            var data: String = ""
            // Expects the stored "exchange" value to be a JSON array string; an empty value is
            // read as an empty array.
            val array = JSONArray(MMKVUtils.decode("exchange", "").toString().ifEmpty { "[]" })
            for (i in 0 until array.length()){
                val d = GsonUtil.parseJson(array[i].toString(),Exchange::class.java)
                Log.e("TAG","d.exchange_name = ${d.exchange_name} d.exchange_type = ${d.exchange_type}")
                // the id of the seashell_bean exchange of type "0" is the one to cash out with
                if (d.exchange_name == "seashell_bean" && d.exchange_type == "0"){
                    // If several entries match, the last one's id is kept, because the loop
                    // overwrites data on each match.
                    data = d.id
                }
            }
            // pay_mode is sent empty, and trade_type 2 and is_cash_out 0 are fixed for every
            // request from this button.
            val map = mapOf("pay_mode" to ""
                , "exchange_id" to data
                , "trade_type" to 2
                , "is_cash_out" to  0
            )

            // Only success gives feedback; the error callback is empty, so a failed request shows
            // nothing.
            mViewModel?.transferOut(map ,
                success = {
                    showToast("提现成功")

                } , error = {})
        }

    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.pearData?.observe(this) {
            // Clearing first makes each emission replace the shown rows instead of appending to
            // them; observing with this ties the observer to the fragment's lifecycle.
            list.clear()
            list.addAll(it)
            adapter.setData(list )
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        // The callback is empty because the rows arrive through pearData, which startObserve
        // watches.
        mViewModel?.getPearList(){

        }
        // Takes the cached user info stored under "user_info_new2". If parsing yields null, each
        // label below is left empty.
        val model = GsonUtil.parseJson(
            MMKVUtils.decode("user_info_new2", "") as String,
            UserInfoModel::class.java
        )
        binding.tvShellTotal.setText(model?.pearl_num?.toString().orEmpty())
        binding.tvZhiNum.text = model?.first_num?.toString().orEmpty()
        binding.tvJianNum.text = model?.second_num?.toString().orEmpty()
    }

    override fun provideVMClass(): Class<ShouYiViewModel> {
        return ShouYiViewModel::class.java
    }
}
