/*
 * Each test opens a home screen the way the app does (the AppCase helpers tab, route and started),
 * polls with waitFor and waitToast until the asynchronous loads land, and then checks both the
 * views and the server's own record through call and me. The shell and bean numbers in the
 * assertions start from the seeded user's 500 shells and 1000 beans, and every test works from
 * those values. Screens share state through MMKV: the home tab caches the exchange rates and
 * user_info_new, and number-world caches user_info_new2 and beike_num, which the buy and dive
 * screens then read. page, row and watchAd prepare the pager, the list layout and the ad result
 * that a check needs before it can read them.
 */
package com.hi.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.hi.common.BaseApplication
import com.hi.common.base.model.BannerModel
import com.hi.common.base.utils.MMKVUtils
import com.hi.happy.tt.JiliVideoActivity
import com.hi.home.view.BuyHaiDouActivity
import com.hi.home.view.GongGaoListActivity
import com.hi.home.view.HaiZhiChengActivity
import com.hi.home.view.KouBeiBangActivity
import com.hi.home.view.MyCollectActivity
import com.hi.home.view.MyQianDaoActivity
import com.hi.home.view.NumArtActivity
import com.hi.home.view.PaiHangBangActivity
import com.hi.home.view.SendShellActivity
import com.hi.home.view.WaBeiKeActivity
import com.hi.home.widget.BtcPriceTrendChart
import com.hi.ui.banner.Banner
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import host.AppCase
import host.ServerApp
import java.time.Duration

/**
 * The home screens, each opened as the app opens it (tab route, tile, button or route) and run
 * against the server replacement the host starts and resets for each app start (ServerApp), which
 * the app reaches through env_address and the price feed. Signed in as the seeded 13800000001.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : AppCase() {
    /**
     * A client outside the app, used to fetch a slide's address just as a browser would.
     */
    private val http = OkHttpClient()

    /**
     * Each test starts signed in as the seeded user.
     */
    @Before
    fun signInAsTheDemoUser() = signIn()

    /**
     * Reads the balances from the server, not from the screen, so the checks see what was really
     * stored.
     */
    private fun me(): JSONObject = call("GET", "/userbaseinfo/$userId/").getJSONObject("data")

    /**
     * 0 while no adapter is set, so the waitFor conditions can poll a list before it exists.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    private fun RecyclerView.row(i: Int): View {
        // A RecyclerView binds only the rows it has laid out, so it is measured and laid out 4000
        // px tall first; the !! fails if row i is still not bound.
        measure(0, 0); layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The page of a ViewPager screen's fragment. */
    private fun Activity.page(i: Int): View {
        val pager = findViewById<ViewPager>(R.id.viewPager)
        // The pager is moved to the page and the looper idled, so the fragment has created its
        // view before requireView, which throws otherwise.
        pager.currentItem = i
        idle()
        return (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(i).requireView()
    }

    /** The rewarded ad (/main/AdJili) watched to the end: its result goes back to the opener. */
    private fun watchAd(opener: Activity, requestCode: Int) {
        // The tap must have started the ad for a result under the expected request code.
        val result = shadowOf(opener).nextStartedActivityForResult
        assertEquals(requestCode, result.requestCode)
        val ad = Robolectric.buildActivity(JiliVideoActivity::class.java, result.intent).setup().get()
        // One second past the ad's length, so the ad has surely ended and closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(JiliVideoActivity.AD_SECONDS + 1L))
        assertTrue(ad.isFinishing)
        // Hands the ad's result code and data back to the opener, which then finishes the action
        // it asked the ad for.
        shadowOf(opener).receiveResult(result.intent, shadowOf(ad).resultCode, shadowOf(ad).resultIntent)
    }

    @Test
    fun homeTabShowsCountsNoticeVideosBannerAndCachesRates() {
        val home = tab("/home_fragment/Home")
        val view = home.requireView()
        // The seeded record: 500 shells and 1000 beans.
        waitFor("the user info") { view.text(R.id.tv_shell_num_value) == "500" }
        assertEquals("海贝小蓝", view.text(R.id.tv_wechat_name))
        assertEquals("1000", view.text(R.id.tv_bean_num_value))
        waitFor("the last notice") { view.text(R.id.tv_notify_title) == "海之城开放" }
        waitFor("the recommended videos") { view.findViewById<RecyclerView>(R.id.rvBest).count() > 0 }
        waitFor("the carousel") { view.findViewById<Banner>(R.id.banner).adapter.itemCount == 3 }
        // The slides load as they are: pictures of this server.
        val slide = (home as HomeFragment2).mViewModel!!.mBanner.value!![0].carousel_image!!
        // The response's content type shows the slide address serves a PNG image.
        http.newCall(Request.Builder().url(slide).build()).execute().use { assertEquals("image/png", it.header("Content-Type")) }
        // The home tab caches the exchange list under "exchange"; its first entry is the bean
        // rate.
        waitFor("the rates") { (MMKVUtils.decode("exchange", "") as String).isNotEmpty() }
        val rates = JSONArray(MMKVUtils.decode("exchange", "") as String)
        assertEquals("seashell_bean", rates.getJSONObject(0).getString("exchange_name"))
        // The token's payload becomes user_info_new, as the code cuts it.
        assertEquals(1, JSONObject(MMKVUtils.decode("user_info_new", "") as String).getInt("diving_level"))
    }

    @Test
    fun checkInSignsOnceADayAndOpensTheCalendarEitherWay() {
        val view = tab("/home_fragment/Home").requireView()
        click(view.findViewById(R.id.rl_checkout))
        started(MyQianDaoActivity::class.java)
        // Third day in a row for the seeded user: 3 × 5 shells.
        assertEquals("515", me().getString("seashell_num"))
        // A second tap on the same day opens the calendar again but adds nothing: the balance
        // stays at 515.
        click(view.findViewById(R.id.rl_checkout))
        started(MyQianDaoActivity::class.java)
        assertEquals("515", me().getString("seashell_num"))
    }

    @Test
    fun priceFeedDrawsTheTrendChart() {
        val view = tab("/home_fragment/Home").requireView()
        val chart = view.findViewById<BtcPriceTrendChart>(R.id.lineChartView)
        // More than one price point is needed before the chart has a line to draw.
        waitFor("the price list") { chart.prices.size > 1 }
        waitFor("the price") { view.text(R.id.tvIndexPrice).toDoubleOrNull() != null }
        // The change is shown as a percentage.
        assertTrue(view.text(R.id.tvQuoteChange).endsWith("%"))
    }

    @Test
    fun priceMovesAgainAfterTheAppReturnsFromTheBackground() {
        // A bare host whose lifecycle the test drives, to send the app to the background and back.
        val app = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val view = tab("/home_fragment/Home", app.get()).requireView()
        waitFor("the price") { view.text(R.id.tvIndexPrice).toDoubleOrNull() != null }
        // Pausing and stopping the host stands for the app going to the background; the idle lets
        // that handling run before the shown price is noted.
        app.pause().stop()
        idle()
        val shown = view.text(R.id.tvIndexPrice)
        app.start().resume()
        // The price changes again after the resume, so the feed has started again.
        waitFor("a new price") { view.text(R.id.tvIndexPrice) != shown }
    }

    @Test
    fun numWorldKeepsTheUserAndOpensItsTiles() {
        val view = tab("/home_fragment/NumWorld").requireView()
        // number-world caches the user record as user_info_new2 and the shell count as beike_num;
        // the other screens read these.
        waitFor("user_info_new2") { (MMKVUtils.decode("user_info_new2", "") as String).contains("\"seashell_num\":\"500\"") }
        assertEquals("500", MMKVUtils.decode("beike_num", ""))
        click(view.findViewById(R.id.iv_zengsong_icon))
        started(SendShellActivity::class.java)
        click(view.findViewById(R.id.iv_haizhicheng))
        started(HaiZhiChengActivity::class.java)
        click(view.findViewById(R.id.cl_qiandao))
        started(MyQianDaoActivity::class.java)
    }

    @Test
    fun signAfterTheAd() {
        // The check-in screen opened straight from its route, not from the home tile.
        val sign = route("/home_fragment/QianDao", MyQianDaoActivity::class.java)
        click(sign.findViewById(R.id.tv_qiandao))
        // Tapping the sign button plays the ad under code 11, and the sign-in completes only with
        // the ad's result.
        watchAd(sign, 11)
        waitToast("签到成功")
        assertEquals("已签到", sign.text(R.id.tv_qiandao))
        // 500 + 3 × 5 = 515, the reward for the third day in a row.
        assertEquals("515", me().getString("seashell_num"))
        // The calendar reloads the sign list: a third day in a row.
        waitFor("the streak") { sign.text(R.id.tv_lianxu_sign_value) == "3" }
        assertTrue(sign.text(R.id.tv_qiandao_yuefen).startsWith("签到日历（"))
    }

    /** WaBeiKe from the number-world tile, with the level the user record carries. */
    private fun waBeiKe(): WaBeiKeActivity {
        val view = tab("/home_fragment/NumWorld").requireView()
        // The cached record must carry diving_level before the tile is tapped, since the dive
        // screen reads the level from it.
        waitFor("user_info_new2") { (MMKVUtils.decode("user_info_new2", "") as String).contains("diving_level") }
        click(view.findViewById(R.id.cl_wabeike))
        val dive = started(WaBeiKeActivity::class.java)
        waitFor("the levels") { dive.text(R.id.tv_current_level) == "当前等级：深海1层" }
        return dive
    }

    @Test
    fun divesToTheNextLevelForItsShells() {
        val dive = waBeiKe()
        assertEquals("深海9层", dive.text(R.id.tv_title9))
        // The level-2 dive asks for confirmation in an AlertDialog.
        click(dive.findViewById(R.id.tv_xiaqian2))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the dive") { dive.text(R.id.tv_current_level) == "当前等级：深海2层" }
        assertEquals(2, me().getInt("diving_level"))
        // 500 − 200 = 300: the level-2 dive costs 300 shells.
        assertEquals("200", me().getString("seashell_num"))
        // Only the next level takes a click; level 3 costs 450 shells, more than are left.
        assertTrue(!dive.findViewById<View>(R.id.tv_xiaqian2).hasOnClickListeners())
        // The level-3 dive still asks for confirmation, and the server refuses it with the
        // response_10002 message.
        click(dive.findViewById(R.id.tv_xiaqian3))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitToast(com.hi.common.base.utils.UIUtils.getString(com.hi.common.R.string.response_10002))
        // The refused dive leaves the level at 2.
        assertEquals(2, me().getInt("diving_level"))
    }

    @Test
    fun digAfterTheAd() {
        val dive = waBeiKe()
        // Digging plays the ad under code 11; the shells are paid only after the ad's result comes
        // back.
        click(dive.findViewById(R.id.cl_wabeike))
        watchAd(dive, 11)
        waitToast("观看成功!您将获得6个贝壳!")
        // 500 + 6 = 506, the amount the toast announces.
        assertEquals("506", me().getString("seashell_num"))
    }

    @Test
    fun seaCityInvestsCollectsPearlsAndRecyclesShells() {
        val city = route("/home_fragment/Haizhicheng", HaiZhiChengActivity::class.java)
        // Page 0 is the first grade's pool.
        val grade0 = city.page(0)
        waitFor("the pool") { grade0.text(R.id.tv_chanchu_value) == "100" }
        // Nothing to invest: the server's message.
        grade0.findViewById<EditText>(R.id.et_toufang_value).setText("0")
        click(grade0.findViewById(R.id.tv_toufang_button))
        waitToast("请输入投放次数")
        // Three investments succeed where zero was refused.
        grade0.findViewById<EditText>(R.id.et_toufang_value).setText("3")
        click(grade0.findViewById(R.id.tv_toufang_button))
        waitToast("投放成功")
        click(grade0.findViewById(R.id.tv_shouqu_button))
        // Collecting uses request code 22, recycling (below) uses 11, so each result reaches the
        // action that asked for it.
        watchAd(city, 22)
        waitToast("收取成功")
        assertEquals("130", me().getString("pearl_num"))
        // Only the page that asked collects: no second request finds nothing left.
        assertTrue("暂无可收取的珍珠" !in toasts())
        click(grade0.findViewById(R.id.tv_huishou_shell))
        watchAd(city, 11)
        waitToast("回收成功")
        // After recycling, the balance is back at the seeded 500.
        assertEquals("500", me().getString("seashell_num"))
    }

    @Test
    fun buysSeaBeansWithShellsAtTheCachedRate() {
        val view = tab("/home_fragment/Home").requireView()
        // Waits for the rate cache first; the next test opens the buy screen without it.
        waitFor("the rates") { (MMKVUtils.decode("exchange", "") as String).isNotEmpty() }
        click(view.findViewById(R.id.tv_buy_haidou))
        val buy = started(BuyHaiDouActivity::class.java)
        // Page 1 is the pay-with-shells page.
        val shells = buy.page(1)
        shells.findViewById<EditText>(R.id.et_beike_num).setText("10")
        // 10 shells give 200 beans, at the cached rate of 20 beans per shell.
        assertEquals("获得海豆数量：200", shells.text(R.id.tv_haidou_show))
        click(shells.findViewById(R.id.tv_submit))
        waitToast("购买成功")
        assertEquals("490", me().getString("seashell_num"))
        // 500 − 10 = 490 shells and 1000 + 200 = 1200 beans.
        assertEquals("1200", me().getString("bean_num"))
    }

    /** Opened before the home tab has cached the rates: the shells page shows, with no rate to count by yet. */
    @Test
    fun buySeaBeansOpensBeforeTheRatesAreCached() {
        val shells = route("/home_fragment/BuyHaiDou", BuyHaiDouActivity::class.java).page(1)
        shells.findViewById<EditText>(R.id.et_beike_num).setText("10")
        // With no cached rate the count shows 0, and the page does not fail.
        assertEquals("获得海豆数量：0", shells.text(R.id.tv_haidou_show))
    }

    /** Types a gift of [amount] shells to 13800000002 on the gift tab and sends it. */
    private fun View.gift(amount: String) {
        // The second seeded account is the recipient.
        findViewById<EditText>(R.id.et_buy_id).setText("13800000002")
        findViewById<EditText>(R.id.et_buy_num).setText(amount)
        click(findViewById(R.id.tv_sell_out))
    }

    /** The mailbox tab of the gift screen, once it lists [orders] orders. */
    private fun mailbox(orders: Int): RecyclerView {
        // Page 1 of the gift screen is the mailbox list.
        val mail = route("/home_fragment/Send", SendShellActivity::class.java).page(1).findViewById<RecyclerView>(R.id.rv_mail_list)
        // Waits until the list holds exactly that many orders.
        waitFor("the mailbox") { mail.count() == orders }
        return mail
    }

    @Test
    fun giftsShellsThroughTheMailbox() {
        val form = route("/home_fragment/Send", SendShellActivity::class.java).page(0)
        form.gift("25")
        // 25 is not a multiple of 10, so the gift is refused before it is sent.
        waitToast("请输入10的倍数")
        form.gift("100")
        waitToast("赠送成功")
        // 100 shells and the 10% fee are held.
        assertEquals("390", me().getString("seashell_num"))

        // The recipient accepts in its mailbox, then the giver confirms in theirs.
        signIn("13800000002")
        val friendMail = mailbox(1)
        // The recipient's row shows that the order waits for its own side's confirmation.
        assertEquals("* 等待我方确认", friendMail.row(0).text(R.id.tv_confirm_by_seller))
        click(friendMail.row(0).findViewById(R.id.tv_confirm_send))
        waitToast("确认成功")
        signIn("13800000001")
        val mail = mailbox(1)
        // After the recipient confirms, the giver's row offers the final confirmation.
        assertEquals("确认赠送", mail.row(0).text(R.id.tv_confirm_send))
        click(mail.row(0).findViewById(R.id.tv_confirm_send))
        // The same message appears for the second time, as the recipient's confirmation already
        // showed it once.
        waitToast("确认成功", 2)
        signIn("13800000002")
        // Balances are read for the signed-in account, so the test signs in as the recipient to
        // check its shells.
        assertEquals("200", me().getString("seashell_num"))
    }

    @Test
    fun recipientDeclinesAndTheGiverGetsTheShellsBack() {
        route("/home_fragment/Send", SendShellActivity::class.java).page(0).gift("10")
        waitToast("赠送成功")
        signIn("13800000002")
        // The recipient declines the single order in its mailbox.
        click(mailbox(1).row(0).findViewById(R.id.tv_cancel_send))
        waitToast("取消成功")
        signIn("13800000001")
        // 500 − 10 − 1 held, then all of it returned: back to 500.
        assertEquals("500", me().getString("seashell_num"))
    }

    @Test
    fun noticesFromTheHomeTab() {
        val view = tab("/home_fragment/Home").requireView()
        click(view.findViewById(R.id.rl_alert_msg))
        val notices = started(GongGaoListActivity::class.java)
        val list = notices.findViewById<RecyclerView>(R.id.rv_record)
        // The server has two notices; the first row shows the first one.
        waitFor("the notices") { list.count() == 2 }
        assertEquals("欢迎来到海贝世界", list.row(0).text(R.id.tv_msg_title))
    }

    @Test
    fun boardsRankTheVideosAndResolveTheirPosters() {
        val board = route("/home_fragment/Koubeibang", KouBeiBangActivity::class.java)
        // The board is checked against the server's own list of most-liked videos.
        val likes = call("GET", "/likevideolist").getJSONArray("results")
        val top = board.page(0)
        waitFor("the top video") { top.text(R.id.tv_koubei_no1_name) == likes.getJSONObject(0).getString("video__video") }
        // picUrls is filled as the posters resolve; the test waits until the top video's poster
        // has an entry.
        waitFor("the posters") { BaseApplication.picUrls[likes.getJSONObject(0).getString("video__video_image")] != null }
        val hot = board.page(1)
        val plays = call("GET", "/okvideolist").getJSONArray("results")
        waitFor("the hot list") { hot.text(R.id.tv_koubei_no1_name) == plays.getJSONObject(0).getString("video__video") }
        // The top three videos appear as cards, so the list holds the rest: 10 videos give 7 rows.
        assertEquals(plays.length() - 3, hot.findViewById<RecyclerView>(R.id.rv_movie_list).count())
    }

    @Test
    fun aBoardRowOpensItsOwnVideo() {
        val board = route("/home_fragment/Koubeibang", KouBeiBangActivity::class.java)
        val likes = call("GET", "/likevideolist").getJSONArray("results")
        val list = board.page(0).findViewById<RecyclerView>(R.id.rv_movie_list)
        waitFor("the list") { list.count() == likes.length() - 3 }
        click(list.row(1))
        // The list follows the three top cards: its second row is the fifth video.
        assertEquals(likes.getJSONObject(4).getString("video_id"),
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("videoId"))
    }

    @Test
    fun collectedDramasAndRankings() {
        // Two dramas are collected on the server before the screen opens, so it must list both.
        call("POST", "/collection", JSONObject(mapOf("this_id" to "2")))
        call("POST", "/collection", JSONObject(mapOf("this_id" to "3")))
        val collect = route("/home_fragment/Collect", MyCollectActivity::class.java)
        val list = collect.page(0).findViewById<RecyclerView>(R.id.rv_movie_list)
        waitFor("the collection") { list.count() == 2 }
        val images = call("GET", "/collection").getJSONArray("results")
        // Both posters must resolve before the ranking screen is opened.
        waitFor("the posters") { (0 until 2).all { BaseApplication.picUrls[images.getJSONObject(it).getJSONObject("video").getString("video_image")] != null } }
        val ranking = route("/home_fragment/Paihangbang", PaiHangBangActivity::class.java)
        val week = ranking.page(0).findViewById<RecyclerView>(R.id.rv_movie_list)
        waitFor("the week list") { week.count() == 2 }
    }

    @Test
    fun digitalArtListsTheProductsAndTheirReleases() {
        val art = route("/home_fragment/Art", NumArtActivity::class.java)
        // The art screen has its own carousel of three slides.
        waitFor("the banner") { art.findViewById<Banner>(R.id.banner).adapter.itemCount == 3 }
        val products = art.page(0).findViewById<RecyclerView>(R.id.rv_mail_list)
        waitFor("the products") { products.count() == 2 }
        assertEquals("海贝之光", products.row(0).text(R.id.tv_num_art_title))
        val releases = art.page(1).findViewById<RecyclerView>(R.id.rv_publish_list)
        waitFor("the releases") { releases.count() == 2 }
        // Page 1 lists the releases; the second row's price is checked.
        assertEquals("¥ 299", releases.row(1).text(R.id.tv_pub_item_price))
    }

    @Test
    fun bannerDetailHeaderFollowsTheBannerStyle() {
        // The server's banners: index 1 is the sign-in banner, index 0 the Sea City one.
        val banners = call("GET", "home/banners").getJSONArray("results")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Starts the detail screen with a BannerModel parsed from the server's JSON, the same
        // object the app passes.
        BannerDetailActivity.start(host, Gson().fromJson(banners.getJSONObject(1).toString(), BannerModel::class.java))
        val signBanner = started(BannerDetailActivity::class.java)
        // Robolectric's locale is English: the English title.
        assertEquals("Sign in", signBanner.text(R.id.tvBannerTitle))
        // The sign-in banner's style has the bottom line; the Sea City style has no such view at
        // all.
        assertTrue(signBanner.findViewById<View>(R.id.bottomLine) != null)
        BannerDetailActivity.start(host, Gson().fromJson(banners.getJSONObject(0).toString(), BannerModel::class.java))
        val cityBanner = started(BannerDetailActivity::class.java)
        assertEquals("Sea City", cityBanner.text(R.id.tvBannerTitle))
        assertTrue(cityBanner.findViewById<View>(R.id.bottomLine) == null)
    }
}
