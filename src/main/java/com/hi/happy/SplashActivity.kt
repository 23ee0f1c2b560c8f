package com.hi.happy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.component.router.RouterActivityPath
import com.hi.happy.databinding.ActivitySplashBinding
import com.hi.happy.privacy.PrivacyDialog

/**
 * Launcher. On the first start the privacy consent is asked (PrivacyDialog); after consent, and on
 * every later start, the two-tab shell opens with "isFromSplash", so it runs the unlock gate.
 * Rejecting closes the app; the dialog returns on the next start.
 */
class SplashActivity : AppCompatActivity(), PrivacyDialog.PrivacyDialogListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        if (!PrivacyDialog.showIfFirstLaunch(this, this)) {
            openMain()
        }
    }

    override fun onAgree() = openMain()

    override fun onReject() = finish()

    private fun openMain() {
        ARouter.getInstance().build(RouterActivityPath.Main.PAGER_MAIN_GENERAL)
            .withBoolean("isFromSplash", true)
            .navigation(this)
        finish()
    }
}
