/*
 * Shows total pledged and borrowed amounts with their labels above the pledged-asset and liability
 * lists, all filled from BorrowViewModel's consoleAsset data. initView sets up both non-scrolling
 * lists and registers the two amount views with SubjectManager. initData, onResume, a refresh
 * event and a network reload all call getData, and its result arrives through the consoleAsset
 * observer. That observer animates the amounts on the first delivery and sets plain text
 * afterwards. It keeps the last amounts and labels in fields so onResume can replay them before
 * fresh data lands.
 */
package com.hi.borrow.fragment

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.hi.borrow.R
import com.hi.borrow.adapter.CustomizedAssetAdapter
import com.hi.borrow.databinding.BorrowFragmentAssetBinding
import com.hi.borrow.viewmodel.BorrowViewModel
import com.hi.common.base.common.AssetIncreaseTextView
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.BigDecimalEvaluator
import com.hi.common.base.extension.showError
import com.hi.common.base.extension.showLoading
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.NumberUtils
import com.hi.ui.observer.SubjectManager
import java.math.BigDecimal

/**
 * @Desc 借贷和质押资产列表Fragment
 */
class BorrowAssetFragment : BaseFragment<BorrowViewModel>() {

    private val binding: BorrowFragmentAssetBinding by FragmentViewBindingDelegate(
        BorrowFragmentAssetBinding::class.java,
        this
    )

    /**
     * Last pledged total shown, kept as a string; it stays "0" until data arrives, and onResume
     * animates from it.
     */
    private var animPledge = "0"

    private var animPledgeLabel = ""

    private var animBorrow = "0"

    private var animBorrowLabel = ""

    /**
     * When true, the observer forces both totals to "0" whatever the server sent.
     */
    private var isMigration = false

    private var animPledgePrecision = 8

    private var animBorrowPrecision = 8

    /**
     * Both adapters are assigned in initView and used by the consoleAsset observer, so they must
     * exist before the first delivery.
     */
    private lateinit var loanAdapter: CustomizedAssetAdapter
    private lateinit var assetAdapter: CustomizedAssetAdapter

    /**
     * Chooses between animating the amounts and setting them directly; ASSET_REFRESH with data 2
     * clears it again.
     */
    private var hasLoadedOnce = false


    override fun provideViewBinding(): ViewBinding = binding

    override fun provideVMClass() = BorrowViewModel::class.java

    override fun onDestroyView() {
        // SubjectManager outlives this view, so it lets go of the old amounts. They are looked up
        // in the view, as the binding delegate has already dropped the old binding.
        SubjectManager.instance.apply {
            deleteObserver(requireView().findViewById<AssetIncreaseTextView>(R.id.tvLoanAmount))
            deleteObserver(requireView().findViewById<AssetIncreaseTextView>(R.id.tvAssetAmount))
        }
        super.onDestroyView()
    }

    override fun isRegisterEventBus() = true

    override fun initView() {
        binding.rvLoan.layoutManager = LoanLayoutManager(activity)
        // Adapters start with null data; the observer fills them with setData on each delivery.
        loanAdapter = CustomizedAssetAdapter(null)
        binding.rvLoan.adapter = loanAdapter
        binding.rvAsset.layoutManager = AssetLayoutManager(activity)
        assetAdapter = CustomizedAssetAdapter(null)
        binding.rvAsset.adapter = assetAdapter

        SubjectManager.instance.apply {
            // Each view added here must be removed in onDestroyView, as SubjectManager is a shared
            // instance.
            addObserver(binding.tvLoanAmount)
            addObserver(binding.tvAssetAmount)
        }
    }

    override fun initData() {
        // The loading state is shown before the login check; a logged-out user gets the page at
        // once, as no request is made.
        mBaseLoadService.showLoading()
        if (GlobalInstance.instance.isLogin()) {
            getData()
        } else {
            mBaseLoadService.showSuccess()
        }
    }

    private fun getData() {
        // Only failure is handled here, by showing the error page; success is delivered through
        // the consoleAsset LiveData observed below.
        mViewModel?.getConsoleAsset {
            mBaseLoadService.showError()
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.consoleAsset?.observe(this) {
            mBaseLoadService.showSuccess()
            // Each delivery also tells other listeners that the asset refresh succeeded.
            EventBusUtil.sendEvent(Event(EventCode.ASSET_REFRESH_SUCCESS, true))
            val hasAccount = GlobalInstance.instance.user?.hasConsoleAsset ?: false
            // A null user counts as having no account; for example, a totalPledged of "1234.5"
            // with no account is shown as "0".
            val tp = if (isMigration || !hasAccount) "0" else it.totalPledged
            animPledge = tp
            animPledgeLabel = it.pledgedLabel
            val bp = if (isMigration || !hasAccount) "0" else it.totalBorrow
            animBorrow = bp
            animBorrowLabel = it.borrowLabel
            // The full final text goes to setLabel on both amount views, whichever branch below
            // sets the displayed text.
            binding.tvLoanAmount.setLabel("≈ ${NumberUtils.formatNum(bp, true)} $animBorrowLabel")
            binding.tvAssetAmount.setLabel("≈ ${NumberUtils.formatNum(tp, true)} $animPledgeLabel")
            // 首次加载播放动画，之后直接设置文本
            if (!hasLoadedOnce) {
                numAnim(binding.tvLoanAmount, bp, animBorrowLabel)
                numAnim(binding.tvAssetAmount, tp, animPledgeLabel)
            } else {
                binding.tvLoanAmount.text =
                    "≈ ${NumberUtils.formatNum(bp, true)} $animBorrowLabel"
                binding.tvAssetAmount.text =
                    "≈ ${NumberUtils.formatNum(tp, true)} $animPledgeLabel"
            }
            loanAdapter.setData(it.liabilitiesList)
            loanAdapter.notifyDataSetChanged()
            assetAdapter.setData(it.assetList)
            assetAdapter.notifyDataSetChanged()
            // The empty-state layout follows the account flag, not whether the lists are empty.
            binding.llNoData.visibilityState(!hasAccount)
            // Set only after the first delivery, so later deliveries take the plain-text branch.
            hasLoadedOnce = true
        }
    }

    override fun onResume() {
        super.onResume()
        // 登录状态下刷新金额显示并重新获取数据
        if (GlobalInstance.instance.isLogin()) {
            // Replays from zero to the stored amount; the completion callback then writes the text
            // formatted without the capped precision.
            numAnim(binding.tvAssetAmount, animPledge, animPledgeLabel) {
                it.text =
                    "≈ ${NumberUtils.formatNum(animPledge, true)} ${animPledgeLabel}"
            }
            numAnim(binding.tvLoanAmount, animBorrow, animBorrowLabel) {
                it.text =
                    "≈ ${NumberUtils.formatNum(animBorrow, true)} ${animBorrowLabel}"
            }
            // The fresh result then arrives with hasLoadedOnce already true, so it replaces the
            // text without animating.
            getData()
        }
    }

    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)
        when (event.code) {
            EventCode.ASSET_REFRESH -> {
                // 仅在数据为2时刷新
                if (event.data as? Int == 2) {
                    // Clearing the flag makes the next delivery animate again.
                    hasLoadedOnce = false
                    getData()
                }
            }

        }
    }

    override fun initListener() {
    }

    override fun onNetReload(view: View) {
        super.onNetReload(view)
        getData()
        // Besides reloading this page, asks the asset card to refresh too.
        EventBusUtil.sendEvent(Event(EventCode.ASSET_CARD_REFRESH, true))
    }

    private fun numAnim(
        tv: TextView,
        number: String,
        currencyLabel: String = "",
        complete: ((TextView) -> Unit)? = null
    ) {
        // 隐藏资产时不动画
        if (GlobalInstance.instance.isHideAsset()) {
            tv.text = "******"
            // The completion callback is skipped here, so masked text stays masked.
            return
        }
        if (number.isEmpty()) {
            // An empty amount leaves the current text untouched, before BigDecimal could reject
            // it.
            return
        }
        val tPrecision = if (currencyLabel != "BTC" && currencyLabel != "ETH") 2 else 8
        // Precision is the scale of the formatted amount, capped at 8 for BTC or ETH and 2
        // otherwise; if formatNum yields "12.345678", USDT gets 2 digits and BTC gets 6.
        val prec = Math.min(BigDecimal(NumberUtils.formatNum(number)).scale(), tPrecision)
        // The evaluator interpolates BigDecimal values between the two strings for each frame.
        val anim = ValueAnimator.ofObject(BigDecimalEvaluator(), "0", number).apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                var num = it.animatedValue.toString()
                if (it.animatedFraction >= 1f) {
                    // The last frame shows the given string exactly rather than an interpolated
                    // value.
                    num = number
                }
                tv.text =
                    "≈ ${NumberUtils.formatNum(num, true, prec)} $currencyLabel"
                if (it.animatedFraction >= 1f) {
                    // The callback runs only on the final frame, after the exact text is written.
                    complete?.invoke(tv)
                }
            }
            duration = 200
        }
        anim.start()
    }
}
