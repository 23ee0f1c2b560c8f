/*
 * Shows the deposit addresses for the asset whose code arrives in the "code" extra. initData picks
 * a starting network id and requests deposit info through the view model; the observed address
 * list is cached and handed to refreshData, which finds the entry for the current network and
 * binds the address pager, the network label and the tip list. Switching the radio group re-runs
 * refreshData against the cached list without a new request. Picking another currency restarts
 * this activity with the new code. Tapping a QR page captures its bitmap for the save popup, whose
 * callback writes it to the gallery.
 */
package com.hi.balance.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.hi.balance.R
import com.hi.balance.adapter.TransferInAddressAdapter
import com.hi.balance.model.AddressModel
import com.hi.balance.viewmodel.ShouYiViewModel
import com.hi.common.aop.permissions.annotation.NeedPermission
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.ChooseCurrencyDialog
import com.hi.common.base.dialog.SaveQrCodePopupWindow
import com.hi.common.base.extension.load
import com.hi.common.base.extension.showError
import com.hi.common.base.extension.showLoading
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.PhotoUtils
import com.hi.common.base.utils.SystemUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.tips.TipAdapter
import com.hi.common.http.encrypt.ChangeCharset
import com.hi.common.http.encrypt.RSAUtils
import kotlinx.android.synthetic.main.balance_activity_transfer_in.*

// Deposit address page
class TransferInActivity : BaseActivity<ShouYiViewModel>(), AppBarLayout.OnOffsetChangedListener,
    SaveQrCodePopupWindow.SaveQrCodeListener {

    // Asset code read from the launch intent, or "" when the extra is absent; lookups into the
    // currency map are keyed by it.
    private val code: String by extraDelegate("code", "")
    // Cached result of the address LiveData; refreshData filters it by network on every call.
    private var addressModelList: List<AddressModel>? = null
    // Addresses of the currently matched network entry, indexed by pager position for copying and
    // arrow visibility.
    private var addressList: List<String>? = null

    // Assigned in initData before any data arrives, then reassigned by the radio group.
    private lateinit var network: String

    // Bitmap of the last tapped QR page, kept until the save popup calls onSave.
    private var qrBitmap: Bitmap? = null

    companion object {
        /**
         * Does nothing when context is null; the code is passed as the "code" extra that the field
         * above reads back.
         */
        fun start(context: Activity?, code: String?) {
            context?.startActivity(
                Intent(
                    context,
                    TransferInActivity::class.java
                ).apply {
                    putExtra("code", code)
                })
        }
    }

    // Uses the currency's own color string when it is non-empty, otherwise the literal default.
    override fun setStatusBarColor(): Int {
        return Color.parseColor(
            GlobalInstance.instance.currencyMap!![code]!!.color.takeIf { !it.isNullOrEmpty() }
                ?: "#ED7C10")
    }

    override fun getLayoutResId(): Int {
        return R.layout.balance_activity_transfer_in
    }

    override fun initView() {
        setTitle(UIUtils.getString(R.string.transfer_in))
        // Same color rule as the status bar, applied to the header background.
        llTop.setBackgroundColor(
            GlobalInstance.instance.currencyMap!![code]!!.color.takeIf { !it.isNullOrEmpty() }?.let {
                Color.parseColor(GlobalInstance.instance.currencyMap!![code]!!.color)
            } ?: Color.parseColor("#ED7C10")
        )
        // The pager's first child, when present, has its overscroll effect turned off.
        val childView = vpAddress.getChildAt(0)
        childView?.overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun initListener() {
        // "60" and "0" are the same ids initData chooses from, and they are compared with each
        // AddressModel's networkId.
        rgNetwork.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbErc20 -> {
                    if (rbErc20.isChecked) {
                        network = "60"
                    }
                }
                R.id.rbOmni -> {
                    if (rbOmni.isChecked) {
                        network = "0"
                    }
                }
            }
            // Runs on every change and only re-reads addressModelList; if no entry has the new
            // networkId, refreshData leaves the views as they were.
            refreshData()
        }

        llChooseCurrency.setOnClickListener {
            ChooseCurrencyDialog().setData(tvCurrency.text.toString())
                .setOnSelectedCallback { _, assetId ->
                    intent.apply {
                        putExtra("code", assetId)
                        addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        // The activity's own intent now carries the new code, so finishing and
                        // restarting it makes the code field read the new asset; both
                        // overridePendingTransition(0, 0) calls suppress the exit and enter
                        // animations.
                        finish()
                        overridePendingTransition(0, 0)
                        startActivity(this)
                        overridePendingTransition(0, 0)
                    }
                }.show(
                supportFragmentManager,
            )
        }

        // The address at the current page goes through RSAUtils.decryptByPublicKey and then
        // ChangeCharset.toGBK; "--" is copied if that chain yields null.
        tvCopyAddress.setOnClickListener {
            SystemUtil.copyText(
                ChangeCharset.toGBK(
                    RSAUtils.decryptByPublicKey(
                        this,
                        addressList?.get(vpAddress.currentItem)
                    )
                ) ?: "--"
            )
            ToastUtils.showMiddleToast(UIUtils.getString(R.string.copy_success), true)
        }

        ivArrowLeft.setOnClickListener {
            vpAddress.currentItem--
        }

        ivArrowRight.setOnClickListener {
            vpAddress.currentItem++
        }

        vpAddress.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Left arrow follows whether the pager is past page 0; with 3 addresses, page 2
                // turns the right arrow off and page 0 the left.
                ivArrowLeft.visibilityState(vpAddress.currentItem != 0)
                addressList?.takeIf { it.isNotEmpty() }?.also {
                    ivArrowRight.visibilityState(
                        vpAddress.currentItem
                            != addressList!!.size - 1
                    )
                }
            }
        })

    }

    override fun initData() {
        // A currency labelled "BTC" starts on "0", any other on "60".
        network =
            if ("BTC" == GlobalInstance.instance.getCurrencyLabel(code))
                "0" else "60"
        mBaseLoadService.showLoading()
        getData()
    }

    private fun getData() {
        // The trailing lambda switches the page to its error state; results arrive through the
        // address LiveData observed in startObserve.
        mViewModel?.getDepositInfo(mapOf("assetId" to code)) {
            mBaseLoadService.showError()
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.address?.observe(this) {
            mBaseLoadService.showSuccess()
            this@TransferInActivity.addressModelList = it
            refreshData()
        }
    }

    private fun refreshData() {
        ivCurrency.load(
            GlobalInstance.instance.getCurrencyLogo(code)
        )
        tvCurrency.text = GlobalInstance.instance.getCurrencyLabel(code)
        val addressModel: AddressModel? = addressModelList?.firstOrNull {
            it.networkId == network
        }
        // Nothing below runs when no entry matches the current network.
        addressModel?.apply {
            this@TransferInActivity.addressList = this.address
            // Each page shows one address and its QR code; tapping the code offers to save it.
            vpAddress.adapter = TransferInAddressAdapter(this.address).apply {
                setOnItemClickListenerWithView { _, view ->
                    qrBitmap = (view.findViewById<ImageView>(R.id.ivQrCode).drawable as BitmapDrawable).bitmap
                    SaveQrCodePopupWindow(this@TransferInActivity).apply { setSaveQrCodeListener(this@TransferInActivity) }
                        .showAtLocation(vpAddress, Gravity.BOTTOM, 0, 0)
                }
            }

            //拼装充币说明
            val cnList =
                MultilingualUtils.string(this.depositTip, this.depositTipEn).replace("\\n", "\n")
                    .replace("•", "")
                    .split("\n")
            // The network selector appears only when the currency has more than one extension.
            rgNetwork.visibilityState(
                GlobalInstance.instance
                    .getCurrencyExtensions(code).size > 1
            )
            // The right arrow starts visible only with at least two addresses.
            ivArrowRight.visibilityState((this.address?.size ?: 0) > 1)
            // network "60" selects the network_eth label, anything else network_btc.
            tvNetworkDes.text = String.format(
                UIUtils.getString(R.string.scan_transfer_in),
                GlobalInstance.instance.getCurrencyLabel(code),
                UIUtils.getString(
                    if (network == "60") R.string.network_eth else R.string.network_btc
                )
            )
            // Returning false stops the tip list from scrolling vertically on its own.
            rvTip.layoutManager = object : LinearLayoutManager(this@TransferInActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // Each tip line is one item: literal "\n" sequences become real line breaks and "•" is
            // removed before splitting, so "A\nB" gives ["A", "B"].
            rvTip.adapter = TipAdapter(this@TransferInActivity, cnList)
        }
    }


    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Title alpha grows with the collapsed distance; if dip2px(246) returns 738, an offset of
        // -369 gives 0.5.
        val alpha: Float = Math.abs(verticalOffset).toFloat() * 1.0f / UIUtils.dip2px(246)
        getCommonTitle()?.setAlpha(alpha)
    }


    // Added here and removed in onPause, so the title fades only while the page is in the
    // foreground.
    override fun onResume() {
        super.onResume()
        //---给AppBarLayout添加滑动变化监听事件
        appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        appBarLayout.removeOnOffsetChangedListener(this)
    }

    override fun onNetReload(view: View) {
        super.onNetReload(view)
        // After an error page, reload repeats the same request.
        getData()
    }

    override fun providerVMClass(): Class<ShouYiViewModel> = ShouYiViewModel::class.java


    // Storage read and write permissions are declared as needed for saving.
    @NeedPermission(
        permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    )
    // Saves whichever bitmap was captured on the last QR tap.
    override fun onSave() {
        PhotoUtils.saveBitmap2Gallery(
            this@TransferInActivity,
            qrBitmap
        )
        ToastUtils.showMiddleToast(
            UIUtils.getString(
                R.string.save_success
            ),
            true
        )
    }

    override fun onDismiss() {

    }
}
