/*
 * Shows directly referred members in a RecyclerView and fades the common title as an app bar
 * scrolls. initView fills zhituiList with ten identical ZhiTuiMemModel entries, then passes the
 * list to a ZhiTuiMemAdapter attached to rvRecord. onResume calls getData each time the screen
 * returns to the foreground. onOffsetChanged turns the app bar's scroll offset into the title's
 * alpha.
 */
package com.hi.balance.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.hi.balance.adapter.ZhiTuiMemAdapter
import com.hi.balance.databinding.ZhituiActivityBinding
import com.hi.balance.viewmodel.ShouYiViewModel
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.UIUtils
import com.hi.template.ZhiTuiMemModel
import kotlin.math.abs

class MyZhiTuiActivity : BaseActivity<ShouYiViewModel>(), AppBarLayout.OnOffsetChangedListener {
    private val code by extraDelegate<String>("code")
    private val binding by ActivityViewBindingDelegate(ZhituiActivityBinding::class.java)
    private val zhituiList = ArrayList<ZhiTuiMemModel>()
    private lateinit var zhituiAdapter: ZhiTuiMemAdapter
    private var page = 1

    override fun provideViewBinding() = binding

    override fun isLightTitle(): Boolean {
        return true
    }

    override fun initView() {
        setTitle("直推会员")
        val zhituiLinearLayoutManager = LinearLayoutManager(this)
        binding?.run {
            // Fill the list with placeholder entries
            for (i in 0..9) {
                // The range 0..9 is inclusive, so the loop runs ten times and adds ten identical
                // entries.
                var model = ZhiTuiMemModel("+200", "2月29日 12:13:30")

                zhituiList.add(model)

            }
            rvRecord.layoutManager = zhituiLinearLayoutManager
            // zhituiAdapter is lateinit and is first assigned here, so any access before initView
            // throws UninitializedPropertyAccessException.
            zhituiAdapter = ZhiTuiMemAdapter(zhituiList)
            rvRecord.adapter = zhituiAdapter
            zhituiAdapter.notifyDataSetChanged()
        }
    }

    override fun initListener() {

    }

    override fun initData() {
    }

    override fun startObserve() {
        super.startObserve()


    }

    override fun providerVMClass(): Class<ShouYiViewModel> {
        return ShouYiViewModel::class.java
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The app bar offset is zero or negative, so abs gives the distance scrolled, which is
        // divided by UIUtils.dip2px(189). For example, if that returns 378, an offset of -189
        // gives an alpha of 0.5. Offsets beyond it give values above 1.
        val abs = abs(verticalOffset) * 1.0f / UIUtils.dip2px(189)
        // If getCommonTitle returns null, no fade is applied.
        getCommonTitle()?.alpha=abs
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only when the activity is first created.
        getData()
    }

    override fun onPause() {
        super.onPause()

    }

    private fun getData() {
    }

    companion object {
        fun start(
            context: Activity?,
            code: String?,
            isHideBtn: Boolean = false,
        ) {
            // The "code" key matches the extraDelegate on the code field.
            val intent = Intent(context, MyZhiTuiActivity::class.java).apply {
                putExtra("code", code)
                putExtra("isHideBtn", isHideBtn)
            }
            // A null context means nothing starts.
            context?.startActivity(intent)
        }
    }
}
