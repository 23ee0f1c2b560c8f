/*
 * Shows the logged-in user's share QR code and lets them copy the link it encodes. initData reads
 * the stored login JSON from MMKV under "user_info_new", parses it into LoginUserInfo, builds the
 * link from its recommend_code into content, and draws it as a QR bitmap in ivErweima. The tvCopy
 * button copies that same content, so it copies whatever initData last stored there. Callers open
 * the screen through start, which passes the "code" and "isHideBtn" extras.
 */
package com.hi.balance.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.hi.balance.adapter.ZhiTuiMemAdapter
import com.hi.balance.databinding.ErweimaActivityBinding
import com.hi.balance.util.QRCodeUtil
import com.hi.balance.viewmodel.ShouYiViewModel
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.model.LoginUserInfo
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.GsonUtil
import com.hi.common.base.utils.MMKVUtils
import com.hi.template.ZhiTuiMemModel

class ErweimaActivity : BaseActivity<ShouYiViewModel>() {
    private val code by extraDelegate<String>("code")
    private val binding by ActivityViewBindingDelegate(ErweimaActivityBinding::class.java)
    private val zhituiList = ArrayList<ZhiTuiMemModel>()
    private lateinit var zhituiAdapter: ZhiTuiMemAdapter
    private var page = 1

    /**
     * Link shown as the QR code and copied by tvCopy; it holds an empty string until initData
     * assigns it.
     */
    var content = ""

    override fun provideViewBinding() = binding

    override fun isLightTitle(): Boolean {
        return true
    }

    override fun initView() {
        setTitle("我的二维码")

    }

    /**
     * 复制文本到剪贴板
     */
    private fun copyToClipboard(text: String): Boolean {
        // Any exception from the clipboard service is caught and turned into false, and the toast
        // is shown only when setPrimaryClip returns normally.
        return try {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", text)
            clipboard.setPrimaryClip(clip)
            showToast("复制成功")
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun initListener() {
        binding.tvCopy.setOnClickListener {
            copyToClipboard(content)
        }
    }

    override fun initData() {
        // The QR code encodes the share link carrying the logged-in user's recommend code
        content = "https://share.example/?recommend_code=" + GsonUtil.parseJson(MMKVUtils.decode("user_info_new","") as String, LoginUserInfo::class.java).recommend_code;

        // Both sides are 480, so the bitmap is square and encodes the full link built above.
        val bitmap = QRCodeUtil.createQRCodeBitmap(
            content,
            480,
            480
        )

        binding.ivErweima.setImageBitmap(bitmap)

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

    companion object {
        fun start(
            context: Activity?,
            code: String?,
            isHideBtn: Boolean = false,
        ) {
            // The "code" key matches the extraDelegate on the code field.
            val intent = Intent(context, ErweimaActivity::class.java).apply {
                putExtra("code", code)
                putExtra("isHideBtn", isHideBtn)
            }
            // With a null context the intent is built but nothing is started.
            context?.startActivity(intent)
        }
    }
}
