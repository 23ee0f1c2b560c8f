/*
 * Drives a home screen: it sets up a two-column recommendation grid and a banner, routes clicks
 * through ARouter, and copies HomeViewModel LiveData into views and MMKV storage. On every resume
 * it connects the STOMP WebSocket and subscribes to two price topics, whose messages update the
 * price label and the trend chart. It also shows a cached user name, requests fresh user info, and
 * then reloads data from the stored token. Both topic subscriptions live in one
 * CompositeDisposable that resetSubscriptions replaces before each new subscription, so
 * resubscribing swaps out the old subscriptions instead of adding to them.
 */
package com.hi.home

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hi.adapter.MovieRecommondAdapter
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.model.BannerList
import com.hi.common.base.model.LoginUserInfo
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.GsonUtil
import com.hi.common.base.utils.LogUtils
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.ws.stomp.WsManager
import com.hi.common.http.ws.stomp.dto.StompMessage
import com.hi.home.adapter.FinanceAdapter
import com.hi.home.adapter.HomeBannerAdapter
import com.hi.home.databinding.HomeFragmentBinding
import com.hi.home.model.BtcPriceChartModel
import com.hi.home.model.BtcPriceModel
import com.hi.home.viewmodel.HomeViewModel
import com.hi.home.widget.BtcPriceTrendChart
import com.hi.ui.banner.Banner
import com.hi.ui.banner.IndicatorView
import com.hi.ui.picker.widget.DividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.apache.commons.codec.binary.Base64
import kotlin.Pair

class HomeFragment2: BaseFragment<HomeViewModel>() {
    private val binding: HomeFragmentBinding by FragmentViewBindingDelegate(
        HomeFragmentBinding::class.java, this)
    override fun getLayoutResId(): Int {
        return R.layout.home_fragment
    }

    override fun provideViewBinding(): ViewBinding {
      return  binding
    }
    /**
     * Holds both topic subscriptions. It stays null until initView calls resetSubscriptions, so
     * the safe calls below do nothing before that.
     */
    private var compositeDisposable: CompositeDisposable? = null
    private var financeAdapter: FinanceAdapter? = null
    private var anim: ValueAnimator? = null
    override fun isRegisterEventBus(): Boolean { return true }
    private lateinit var bannerAdapter2: HomeBannerAdapter
    private lateinit var recommendAdapter: MovieRecommondAdapter
    /**
     * Starts empty and is handed to the banner adapter at setup; real banners arrive later through
     * the mBanner observer.
     */
    private var bannerList: MutableList<BannerList> = ArrayList()

    /**
     * The observers in startObserve use the lateinit adapters created here, so this must run
     * before any LiveData value reaches them.
     */
    override fun initView() {
        if (binding != null){
            binding.homeStatusBar.layoutParams.height = UIUtils.getStatusBarHeight()
        }
        resetSubscriptions()
        financeAdapter = FinanceAdapter()
        // recommends is declared further down, but Kotlin runs property initializers at
        // construction, so it is already an empty list here.
        recommendAdapter = MovieRecommondAdapter(recommends)
        // Two staggered columns scrolling vertically; each card keeps its own height.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rvBest).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvBest).adapter = recommendAdapter
        requireView().findViewById<RecyclerView>(R.id.rvBest).addItemDecoration(DividerItemDecoration(context, 1, 8, com.hi.ui.utils.UIUtils.getColor(context, com.hi.ui.R.color.color_F5F6F9)))
        if (binding != null){
            bannerAdapter2 = HomeBannerAdapter(bannerList)
            bannerAdapter2.setData(bannerList)
            requireView().findViewById<Banner>(R.id.banner).setIndicator(IndicatorView(context))
            requireView().findViewById<Banner>(R.id.banner).adapter = bannerAdapter2
        }
    }

    /**
     * The check-in row sends users with an empty stored token to login. Otherwise it calls
     * checkout, and both success and error code 12 open the QianDao page, while any other error
     * shows a toast.
     */
    override fun initListener() {
//        checkout 签到
        binding.rlCheckout.setOnClickListener {
            if (TextUtils.isEmpty(MMKVUtils.decode("token_new","") as String)){
                ARouter.getInstance().build("/login/Login").navigation()
            }else{
                mViewModel?.checkout({
                    ARouter.getInstance().build("/home_fragment/QianDao").navigation()
                },{errcode,msg->
                    if (errcode == 12){
                        ARouter.getInstance().build("/home_fragment/QianDao").navigation()
                    }else {
                        ToastUtils.showToast("签到失败")
                    }
                })
            }
        }
//      公告
        requireView().findViewById<RelativeLayout>(R.id.rl_alert_msg).setOnClickListener {
            ARouter.getInstance().build("/home_fragment/GonggaoMsg").navigation()
        }
        requireView().findViewById<TextView>(R.id.tv_tixian_go).setOnClickListener {
            ARouter.getInstance().build("/mine/Tixian").navigation()
        }
        requireView().findViewById<TextView>(R.id.tv_buy_haidou).setOnClickListener {
            ARouter.getInstance().build("/home_fragment/BuyHaiDou").navigation()
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_gonggao_show).setOnClickListener {
            ARouter.getInstance().build("/home_fragment/GonggaoMsg").navigation()
        }

    }

    //    推荐视频
    private var recommends: MutableList<VideoListModel.HVideo> = ArrayList()

    override fun initData() {
    }

    /**
     * Base64-decodes the stored token and returns early if the result is empty. Otherwise it keeps
     * the text from just after the first "}" up to 16 characters past the start of "diving_level".
     * For example, with "}" at index 10 and "diving_level" at 40 this is substring(11, 56). It
     * saves that as user_info_new and then fetches page data.
     */
    private fun initLocalData() {
        val base64Data = MMKVUtils.decode("token_new","") as String
        val sourceDataSByte = Base64.decodeBase64(base64Data)
        val sourceDataStr = String(sourceDataSByte)
        if(TextUtils.isEmpty(sourceDataStr)){return}
        val user_info = sourceDataStr.substring(sourceDataStr.indexOf("}") + 1,sourceDataStr.indexOf("diving_level") + 16)
        MMKVUtils.encode("user_info_new",user_info)

        getData()
    }

    /**
     * The videos observer replaces the whole recommendation list. The exchanges and userInfo
     * observers save JSON copies in MMKV. The userInfo observer also fills the name, shell and
     * bean counts, and the banner observer replaces the banner data.
     */
    override fun startObserve() {
        super.startObserve()
        mViewModel?.videos?.observe(this) {
            recommendAdapter.setData(it)
            recommendAdapter.notifyDataSetChanged()
        }
        mViewModel?.exchanges?.observe(this) {
            val exchange = GsonUtil.toJson(it)
            MMKVUtils.encode("exchange",exchange)
        }
        mViewModel?.userInfo?.observe(this){
            val ud = GsonUtil.toJson(it)
            MMKVUtils.encode("user_info_new2",ud)
            binding.tvWechatName.text = it.user_name
            requireView().findViewById<TextView>(R.id.tv_shell_num_value).text = it.seashell_num
            MMKVUtils.encode("beike_num",it.seashell_num)
            MMKVUtils.encode("bean_num",it.bean_num)
            requireView().findViewById<TextView>(R.id.tv_bean_num_value).text = it.bean_num
        }
        mViewModel?.gongGaoInfos?.observe(this){
            // A null or empty announcement list leaves the previous text in place; last() would
            // throw on an empty list.
            if (it.isNullOrEmpty()) return@observe
            // Only the last entry of the list is shown.
            requireView().findViewById<TextView>(R.id.tv_notify_title).text = it.last().message_title
            requireView().findViewById<TextView>(R.id.tv_msg_content).text = it.last().message_summary
        }

        mViewModel?.mBanner?.observe(this) {
            bannerAdapter2.setData(it)
            bannerAdapter2.notifyDataSetChanged()
        }
    }

    /**
     * Each request passes an empty callback; the results come back through the LiveData observers
     * set up in startObserve.
     */
    private fun getData() {
        mViewModel?.getGoodVideo{}
        mViewModel?.getExchange{}
        mViewModel?.getGongGao()
        GlobalInstance.instance.isLogin()
        mViewModel?.getBanners{}
    }

    /**
     * Sorting first keeps the two parallel arrays in time order, with index i of each array
     * describing the same point. For example, timestamps [3, 1] with prices [a, b] become [1, 3]
     * and [b, a].
     */
    private fun notifyChart(it: List<BtcPriceChartModel>) {
        val sorted = it.sortedBy { model -> model.timestamp }
        val timestamps = sorted.map { model -> model.timestamp }.toTypedArray()
        val prices = sorted.map { model -> model.price }.toTypedArray()
        requireView().findViewById<BtcPriceTrendChart>(R.id.lineChartView).setData(timestamps, prices)
    }

    /**
     * Resets first so that calls from onResume and WS_OPENED replace earlier subscriptions instead
     * of stacking them. Subscribing happens on the io scheduler, while messages are handled on the
     * main thread because they touch views.
     */
    private fun subscribeTopic() {
        resetSubscriptions()
        val dispose1 = WsManager.instance.stompClient.topic("/price/chart/btc")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stompMessage: StompMessage ->
                val priceModel = Gson().fromJson(stompMessage.payload, BtcPriceModel::class.java)
                // 涨跌颜色与符号
                val (color, sign) = if (NumberUtils.compare(priceModel.twentyFourRange, "0") < 0) {
                    Pair(UIUtils.getColor(R.color.colorRed), "")
                } else if (NumberUtils.compare(priceModel.twentyFourRange, "0") == 0) {
                    Pair(UIUtils.getColor(R.color.colorFontGray), "")
                } else {
                    Pair(UIUtils.getColor(R.color.colorGreen), "+")
                }
                requireView().findViewById<TextView>(R.id.tvIndexPrice).text = priceModel.currentPrice
                requireView().findViewById<TextView>(R.id.tvQuoteChange).apply { text = sign + priceModel.twentyFourRange + "%"; setTextColor(color) }

            }) { throwable ->
                LogUtils.e("Error on subscribe topic", throwable)
            }

        val dispose2 = WsManager.instance.stompClient.topic("/price/chart/list")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stompMessage: StompMessage ->
                val listType = object : TypeToken<List<BtcPriceChartModel>>() {}.type
                val btcPriceChartModels = Gson().fromJson<List<BtcPriceChartModel>>(stompMessage.payload, listType)
                notifyChart(btcPriceChartModels)
                LogUtils.i("Received " + stompMessage.payload)
            }) { throwable -> LogUtils.e("Error on subscribe topic", throwable) }


        // Adds to the fresh container created by the resetSubscriptions call at the top of this
        // method.
        compositeDisposable?.add(dispose1)
        compositeDisposable?.add(dispose2)
    }

    /**
     * A disposed CompositeDisposable also disposes anything added to it later, so after dispose a
     * new instance is required before adding subscriptions again.
     */
    private fun resetSubscriptions() {
        if (compositeDisposable != null) {
            compositeDisposable?.dispose()
        }
        compositeDisposable = CompositeDisposable()
    }


    /**
     * Connects, subscribes, and shows the cached name before initLocalData rewrites user_info_new.
     * The name shown here therefore comes from the previous save.
     */
    override fun onResume() {
        super.onResume()
        WsManager.instance.connect()
        subscribeTopic()
        // If nothing is cached or parsing yields null, the name falls back to "未登录" and
        // getUserInfo receives a null user_id.
        val loginUserInfo = GsonUtil.parseJson(MMKVUtils.decode("user_info_new","") as String,LoginUserInfo::class.java)
        binding.tvWechatName.text = loginUserInfo?.username ?:"未登录"
        mViewModel?.getUserInfo(loginUserInfo?.user_id){}

        initLocalData()


    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends both topic streams when the view goes away; the next subscribeTopic call replaces
        // this disposed container.
        compositeDisposable?.dispose()
    }

    /**
     * Reload repeats only the four data requests, not the socket setup or user info.
     */
    override fun onNetReload(view: View) {
        super.onNetReload(view)
        getData()
    }

    override fun provideVMClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)
        // When the socket reports that it has opened, the topic subscriptions are rebuilt,
        // replacing the ones made in onResume.
        if (event.code == EventCode.WS_OPENED) {
            subscribeTopic()
        }
    }
}
