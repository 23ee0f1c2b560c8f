/*
 * Shows a card screen for an ActiveModel handed over in the launch intent. start() stores the
 * model under "activeModel", and extraDelegate reads it back under the same key. initView picks
 * the card image from the model's grade. The verify button's handler is empty.
 */
package com.hi.login

import android.app.Activity
import android.content.Intent
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.utils.extraDelegate
import com.hi.login.model.ActiveModel
import com.hi.ui.gyroscope.GyroscopeImageView
import kotlinx.android.synthetic.main.login_activity_active_card.*

class ActiveCardActivity : BaseActivity<BaseViewModel>() {

    // Nullable. If the extra is missing, initView skips choosing an image and the layout's own
    // image stays.
    private val activeModel: ActiveModel? by extraDelegate("activeModel")

    companion object {
        fun start(context: Activity, activeModel: ActiveModel) {
            context.startActivity(Intent(context, ActiveCardActivity::class.java).apply {
                putExtra("activeModel", activeModel)
            })
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.login_activity_active_card
    }

    override fun isImmersionStatusBar(): Boolean {
        return false
    }

    override fun isSupportCommonToolbar(): Boolean {
        return false
    }

    override fun initView() {
        lifecycle.addObserver(ivBg as GyroscopeImageView)

        activeModel?.apply {
            // Grade 9 gives the black card. Any other value, for example 1 or 10, gives the yellow
            // one.
            when (grade) {
                9 -> {
                    ivLevel.setImageResource(R.drawable.ic_card_black)
                }

                else -> {
                    ivLevel.setImageResource(R.drawable.ic_card_yellow)
                }
            }

        }

    }

    override fun initData() {}

    override fun initListener() {
        ivBack.setOnClickListener { finish() }
        btnVerify.setOnClickListener {

        }
    }


}
