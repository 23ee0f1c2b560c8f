/*
 * Shows the signed-in user's past feedback entries in a vertical list. Each onResume reads the
 * stored user info JSON, takes its user_id and asks LoginViewModel for that user's feedback.
 * startObserve listens to the view model's feedbacks LiveData, and every emission rebuilds the
 * list adapter. The view model has to be created before startObserve runs, or no observer is
 * attached.
 */
package com.hi.login

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.model.LoginUserInfo
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.GsonUtil
import com.hi.common.base.utils.MMKVUtils
import com.hi.login.adapter.FeedbackHistoryAdapter
import com.hi.login.databinding.FdHistoryActivityBinding
import com.hi.login.model.AccountModel
import com.hi.login.model.FeedbackModel
import com.hi.login.viewmodel.LoginViewModel

class FeedbackHistoryActivity :
    BaseActivity<LoginViewModel>(){
    private lateinit var zhituiAdapter: FeedbackHistoryAdapter
    /**
     * One list instance is reused for every update: it is cleared and refilled, not replaced.
     */
    private val zhituiList = mutableListOf<FeedbackModel>()

    private val binding: FdHistoryActivityBinding by ActivityViewBindingDelegate(FdHistoryActivityBinding::class.java)

    override fun provideViewBinding() = binding

    companion object {
        fun start(context: Activity, accountModel: AccountModel? = null) {
            context.startActivity(Intent(context, FeedbackHistoryActivity::class.java).apply {
                putExtra("accountModel", accountModel)
            })
        }
    }


    override fun initView() {
        setTitle("反馈历史")
        // A LinearLayoutManager built from just a context lays items out vertically.
        val curMonth: LinearLayoutManager = LinearLayoutManager(this)
        binding?.rvRecord?.layoutManager = curMonth


    }

    override fun initListener() {

    }

    override fun initData() {
    }

    override fun startObserve() {
        super.startObserve()
        // If the binding is null, no observer is registered, so results from getData never reach
        // the screen.
        binding?:return
        // Each emission fully replaces the list contents. A new adapter wrapping the same list is
        // then attached, so stale rows never stay behind.
        mViewModel?.feedbacks?.observe(this, {
            zhituiList.clear()
            zhituiList.addAll(it)
            zhituiAdapter = FeedbackHistoryAdapter(zhituiList)
            binding.rvRecord.adapter = zhituiAdapter
            zhituiAdapter.notifyDataSetChanged()
        })
    }

    private fun getData() {
        // The user id comes from the JSON stored under "user_info_new", and the completion
        // callback does nothing. Results arrive only through the feedbacks observer.
        mViewModel?.getFeedbackInfo(GsonUtil.parseJson(MMKVUtils.decode("user_info_new", "") as String, LoginUserInfo::class.java).user_id) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume, not once in initData, reloads the list each time the screen
        // comes back into view.
        getData()
    }
    override fun isLightTitle(): Boolean {
        return true
    }


    override fun providerVMClass(): Class<LoginViewModel>? {
        return LoginViewModel::class.java
    }
}
