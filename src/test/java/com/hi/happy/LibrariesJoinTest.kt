package com.hi.happy

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.borrow.fragment.BorrowProductFragment
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.model.SystemNoticeModel
import com.hi.common.base.utils.MMKVUtils
import com.hi.happy.tt.JiliVideoActivity
import com.hi.happy.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import host.ServerApp
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The outside libraries as the app joins them: routes, the domain switch, the key-value store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerApp::class)
class LibrariesJoinTest {

    @After
    fun tearDown() {
        RetrofitUrlManager.getInstance().setGlobalDomain(null)
        ARouter.getInstance().destroy()
    }

    @Test
    fun routesOpenAnActivityAndAFragmentByPath() {
        val host = Robolectric.buildActivity(SplashLoginActivity::class.java).setup().get()
        ARouter.getInstance().build("/main/AdJili").navigation(host)
        assertEquals(JiliVideoActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        assertTrue(ARouter.getInstance().build("/borrow_fragment/BorrowProduct").navigation() is BorrowProductFragment)
    }

    @Test
    fun aRequestForTheNoticeHostGoesToTheChosenEnvironment() {
        // The environment switch: SplashLogin hands the saved address to the URL manager.
        Robolectric.buildActivity(SplashLoginActivity::class.java).setup()
        EventBusUtil.sendEvent(Event(EventCode.ENV_SELECT))
        var notice: SystemNoticeModel? = null
        MainViewModel().systemNotice.observeForever { notice = it }
        val until = System.currentTimeMillis() + 10_000
        while (notice == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertNotNull(notice?.android?.title)
    }

    @Test
    fun storedValuesOutliveTheStoreInstance() {
        MMKVUtils.encode("env_des", "local")
        assertEquals("local", MMKV.mmkvWithID("babel", MMKV.SINGLE_PROCESS_MODE, "CRYPT_KEY_PLACEHOLDER").decodeString("env_des", ""))
    }
}
