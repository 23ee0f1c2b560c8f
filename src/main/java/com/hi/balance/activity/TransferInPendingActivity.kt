/*
 * Shows a list of pending transfer-in records passed in through the launching intent, and fades
 * the common title in as the app bar collapses. start puts the list under the "data" extra that
 * the data delegate reads back, and initView hands it to the adapter. The offset listener is
 * attached only between onResume and onPause.
 */
package com.hi.balance.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.hi.balance.R
import com.hi.balance.adapter.TransferInPendingAdapter
import com.hi.balance.model.TransferInPendingModel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.utils.UIUtils
import com.hi.common.base.utils.extraDelegate
import kotlinx.android.synthetic.main.balance_activity_transfer_in_pending.*
import kotlin.math.abs

class TransferInPendingActivity : BaseActivity<BaseViewModel>(), AppBarLayout.OnOffsetChangedListener {

    private val data by extraDelegate<ArrayList<TransferInPendingModel>>("data")

    override fun getLayoutResId(): Int {
        return R.layout.balance_activity_transfer_in_pending
    }

    override fun initView() {
        setTitle(UIUtils.getString(R.string.import_pending_confirmation))
        tvRecordTitle.text = UIUtils.getString(R.string.import_pending_confirmation)
        scrollable.helper.setCurrentScrollableContainer(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = TransferInPendingAdapter(data)
    }

    companion object {
        /**
         * The key "data" must match the key the data delegate reads.
         */
        fun start(context: Activity?, data: ArrayList<TransferInPendingModel>) {
            val intent = Intent(context, TransferInPendingActivity::class.java)
            intent.putExtra("data", data)
            context?.startActivity(intent)
        }
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Alpha grows with the collapse distance; if dip2px(70) returned 140, an offset of -35
        // would give 35 / 140 = 0.25.
        val alpha = abs(verticalOffset) * 1.0f / UIUtils.dip2px(70)
        getCommonTitle()?.alpha = alpha
    }

    override fun onResume() {
        super.onResume()
        // This is paired with the removal in onPause, so repeated resumes never register the
        // listener twice.
        appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        appBarLayout.removeOnOffsetChangedListener(this)
    }
}
