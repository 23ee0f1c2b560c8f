/*
 * Checks that the financing route to the almighty detail screen starts AlmightyDetailActivity with
 * the tab index it was given, and that the screen builds its title, tab bar and help item from the
 * product list held in the GlobalInstance singleton. The test fills that list before it navigates,
 * takes the intent the router recorded on the Robolectric application and builds the activity from
 * it, so the screen sees the route's own extras. tearDown clears the list and the router after
 * each test.
 */
package com.hi.financing

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.hi.common.BaseApplication
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.model.AlmightyCurrencyModel
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.UIUtils
import com.hi.component.router.RouterActivityPath
import com.hi.financing.activity.AlmightyDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Robolectric creates BaseApplication as the test application, so the app's own start-up code runs
 * before each test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AlmightyDetailActivityTest {

    @After
    fun tearDown() {
        // GlobalInstance lives for the whole process, so the products set by a test would
        // otherwise reach the next one.
        GlobalInstance.instance.almightyProducts = arrayListOf()
        // Drops the router's state so that each test starts with a fresh router.
        ARouter.getInstance().destroy()
    }

    /** The route opens the detail of the shared almighty products: title and a two-currency tab bar. */
    @Test
    fun routeOpensTheDetailOfTheAlmightyProducts() {
        // Two entries, so the screen has two currency tabs to lay out.
        GlobalInstance.instance.almightyProducts = listOf(
            AlmightyCurrencyModel(currencyCode = "USDT", name = "全能理财", nameEn = "All-round wealth"),
            AlmightyCurrencyModel(currencyCode = "BTC", name = "全能理财", nameEn = "All-round wealth"))
        RouterActivityPath.Financing.navigationAlmightyDetail(1)
        // Under Robolectric the route does not open the screen; it records the intent on the
        // shadow application, where the test picks it up.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AlmightyDetailActivity::class.java.name, intent.component!!.className)
        // The default is 0, so an intent without the extra fails this check instead of passing.
        assertEquals(1, intent.getIntExtra("selection", 0))

        // Built from the routed intent, so the screen reads the same selection the router passed.
        val activity = Robolectric.buildActivity(AlmightyDetailActivity::class.java, intent).setup().get()
        // Runs the work the screen posted during setup before its views are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The expected title comes from the same language helper, so the check holds under either
        // locale.
        assertEquals(MultilingualUtils.string("全能理财", "All-round wealth"),
            activity.findViewById<TextView>(R.id.tvMainTitle).text.toString())
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(TabLayout.MODE_FIXED, tabs.tabMode)
        // Compares pixels, using the app's own dp conversion, so the check does not depend on the
        // test screen's density.
        assertEquals(UIUtils.dip2px(50), (tabs.layoutParams as LinearLayout.LayoutParams).leftMargin)
        val help = activity.findViewById<Toolbar>(R.id.tbMain).menu.findItem(R.id.actionHelp)
        assertEquals(UIUtils.getString(R.string.financing_help), help.title.toString())
    }
}
