/*
 * Lets the user exchange seashells for beans. initView scans the cached exchange list for the
 * "seashell_bean" entry of type "0" to get its rate and id. A text watcher multiplies the typed
 * amount by that rate for a live preview. Submit posts a bean order through the view model and
 * closes the host activity on success. getData requests buy info on first load, on every resume
 * and on network reload, with an empty result callback.
 */
package com.hi.home.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.model.Exchange
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.GsonUtil
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.home.databinding.HaidouFragmentBeikeBinding
import com.hi.home.viewmodel.HomeViewModel
import org.json.JSONArray

class BeikeBuyFragment : BaseFragment<HomeViewModel>() {

    private val binding by FragmentViewBindingDelegate(HaidouFragmentBeikeBinding::class.java, this)

    override fun provideViewBinding(): ViewBinding = binding
    /**
     * These keep "" and 0 when no cached entry matches, so the preview then shows 0 and orders
     * carry an empty exchange_id.
     */
    private var exchangeId: String = ""
    private var exchangeNum: Int = 0
    override fun initView() {
        resetSubscriptions()
        // The cached "exchange" value must hold a JSON array string; an empty value is read as an
        // empty array. JSONArray throws on anything else, including the "null" text produced when
        // decode returns null.
        val json = MMKVUtils.decode("exchange", "").toString().ifEmpty { "[]" }

        val jsonArray =JSONArray(json)
        for (i in 0 until  jsonArray.length()) {
            val jsonObject = jsonArray.get(i)
            var exchange = GsonUtil.parseJson( jsonObject.toString(), Exchange::class.java)
            // There is no break, so if several entries match, the last one wins.
            if (exchange.exchange_name== "seashell_bean"&&exchange.exchange_type== "0") {
                exchangeNum=exchange.second_num.toInt()
                exchangeId = exchange.id
            }
        }
    }

    override fun initListener() {

        binding?.tvSubmit?.setOnClickListener {
            // money_num is the raw input text and trade_type is the only Int value, which is why
            // the map's value type is Any.
            var map = mapOf("episode_id" to "","pay_mode" to "seashell","money_num" to binding.etBeikeNum.text.toString(),"exchange_id" to exchangeId,"trade_type" to 1)
            // The success callback shows a toast and finishes the activity, and the failure
            // callback shows the message passed in as s.
            mViewModel?.addBeanOrder(map, {
                ToastUtils.showToast("购买成功")
                activity?.finish()
            }) { i, s ->
                ToastUtils.showToast(s.toString())
            }
        }




        binding.etBeikeNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(binding.etBeikeNum.text)) {
                    // With an input of 5 and exchangeNum 10, the preview reads the label followed
                    // by 50.
                    binding.tvHaidouShow.text ="获得海豆数量：" +  binding.etBeikeNum.text.toString().toInt()*exchangeNum

                } else {
                    binding.tvHaidouShow.text ="获得海豆数量："
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        // The callback is empty, so any result of this call is not used by this fragment.
        mViewModel?.getBuyInfo() {

        }
    }


    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
        }
    }

    companion object {
        /**
         * The Bundle is empty, so the fragment needs no arguments.
         */
        fun getInstance(): Fragment {
            val args = Bundle()

            val fragment = BeikeBuyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onNetReload(v: View) {
        super.onNetReload(v)
        getData()
    }

    override fun isRegisterEventBus() = true

    override fun provideVMClass(): Class<HomeViewModel> = HomeViewModel::class.java
    private fun resetSubscriptions() {
    }
}
