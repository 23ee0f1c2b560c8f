/*
 * Shows a diving-level screen in which only the level after the user's current one can be chosen.
 * initView reads the stored level into levelData. The view model's wabeikes list fills each
 * level's title and value views and the wabeikes map keyed by level. handleClickListener enables
 * one button from levelData; a confirmed dive calls goToDiving, and on success it bumps levelData
 * and runs again. The ad panel opens a login or ad screen, and a successful ad result is reported
 * with the current levelData.
 */
package com.hi.home.view

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.model.LoginUserInfo
import com.hi.common.base.model.WabeikeModel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.BabelUtils
import com.hi.common.base.utils.GsonUtil
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.home.R
import com.hi.home.databinding.HomeActivityWabeikeBinding
import com.hi.home.viewmodel.HomeViewModel

class WaBeiKeActivity :BaseActivity<HomeViewModel>() {
    companion object {
        /**
         * Puts orderId under the "orderCode" extra; if context is null, no activity is started.
         */
        fun start(context: Activity?, orderId: String?) {
            val intent = Intent(context, WaBeiKeActivity::class.java).apply {
                putExtra("orderCode", orderId)
            }
            context?.startActivity(intent)
        }
    }
    private val binding: HomeActivityWabeikeBinding by ActivityViewBindingDelegate(HomeActivityWabeikeBinding::class.java)
    
    /**
     * Level entries keyed by their level string, so lookups with levelData find the user's current
     * level.
     */
    var wabeikes = HashMap<String,WabeikeModel>()

    override fun provideViewBinding(): HomeActivityWabeikeBinding = binding

    /**
     * The user's current level as a numeric string; handleClickListener and the ad report both
     * read it.
     */
    var levelData = ""

    override fun initView() {
        //层级数据
        val dataString = MMKVUtils.decode("user_info_new2", "") as String
        val userInfo = GsonUtil.parseJson<LoginUserInfo>(dataString, LoginUserInfo::class.java)
        // Calling toString on a null gives "null", so both a missing userInfo and a missing
        // diving_level set the level to "0".
        if (userInfo?.diving_level.toString()=="null"){
            levelData="0"
        }else{
            levelData= userInfo?.diving_level.toString()
        }
    }

    override fun initListener() {
        binding.ivWabeikeBack.setOnClickListener {
            finish()
        }
        // With no stored token the login route opens; otherwise the ad screen opens with request
        // code 11, which onActivityResult handles.
        binding.clWabeike.setOnClickListener {
            //广告
            if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String?)) {
                ARouter.getInstance().build("/login/Login").navigation()
            } else {
                ARouter.getInstance().build("/main/AdJili").navigation(this, 11)
            }
        }

        handleClickListener()
    }

    /**
     * 点击操作，只有按顺序操作
     */
    fun handleClickListener() {
        var i = 1
        val resources = resources
        // Walks the views numbered 1 to 9. For example, levelData "2" gives only tv_xiaqian3 white
        // text and a click listener; all others turn grey and have their listeners removed.
        while (i < 10) {
            if ((levelData.toInt() + 1) == i) {//当前用户挖贝壳带副
                findViewById<TextView>(resources.getIdentifier("tv_xiaqian$i", "id", packageName)).setTextColor(
                    UIUtils.getResources().getColor(R.color.white))
                // Copies the loop value so the click lambda keeps this level rather than the
                // changed i.
                val id=i
                findViewById<TextView>(resources.getIdentifier("tv_xiaqian$i", "id", packageName)).setOnClickListener {
                    // 向下挖矿
                    val mMessage= AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("本次下潜需要投入${wabeikes[id.toString()]?.need_shell}，是否确认下潜")
                        .setPositiveButton("确定") { _, _ ->
                            mViewModel?.goToDiving(id,{
                                // After a successful dive, the level goes up by one and the loop
                                // runs again, moving the only active button to the next level.
                                levelData=(levelData.toInt()+1).toString()
                                handleClickListener()
                            },{

                            })
                        }
                        .setNegativeButton("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create()
                    mMessage.show()
                }
            } else {//非当前用户挖贝壳等级
                findViewById<TextView>(resources.getIdentifier("tv_xiaqian$i", "id", packageName)).setTextColor(
                    UIUtils.getResources().getColor(R.color.color_9b9b9b))
                findViewById<TextView>(resources.getIdentifier("tv_xiaqian$i", "id", packageName)).setOnClickListener(null)
            }
            i++
        }
        //当前等级
        wabeikes[levelData]?.name?.let {
            if (!it.isNullOrEmpty()) {
                binding.tvCurrentLevel.text = "当前等级：$it"
            }
        }
    }

    override fun initData() {
        mViewModel?.getDivingInfo {
            // 数据初始化
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.wabeikes?.observe(this) {
            val resources = resources
            for (item in it) {
                // An entry with a level already in the map replaces the earlier one.
                wabeikes[item.level!!] = item

                // If a level has no matching view, the exception is printed and the loop goes on
                // with the next item.
                try {
                    val tvTitle = findViewById<TextView>(resources.getIdentifier("tv_title" + item.level, "id", packageName))
                    tvTitle.text = item.name
                    tvTitle.setTextColor(UIUtils.getColor(R.color.white))
                    val tvValue = findViewById<TextView>(resources.getIdentifier("tv_value" + item.level, "id", packageName))
                    tvValue.text = "贝壳数：${item.need_shell},存${item.return_days}天,${
                        BabelUtils.formatNumber(
                            item.get_seashell,
                            2
                        )
                    }个/挖/次"

                    // Sets the value text size in sp, so it follows the user's font scale.
                    tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

                    tvValue.setTextColor(UIUtils.getColor(R.color.color_9b9b9b))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            //当前等级
            wabeikes[levelData]?.name?.let {
                if (!it.isNullOrEmpty()) {
                    binding.tvCurrentLevel.text = "当前等级：$it"
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores results that are not RESULT_OK, so a cancelled ad reports nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                11 -> {
                    // Reports the current levelData with is_success 1; the toast shows
                    // get_seashell from that level's entry.
                    mViewModel?.isAdSuccess(mapOf(
                        "diving_level" to levelData,
                        "is_success" to 1
                    ),{
                        // 广告观看成功回调
                        ToastUtils.showToast("观看成功!您将获得${wabeikes[levelData]?.get_seashell}个贝壳!")
                    },{
                        // 上传失败错误回调
                    })
                }
            }
        }
    }

    /**
     * Turns off the base class's immersive status bar and common toolbar for this screen.
     */
    override fun isImmersionStatusBar(): Boolean {
        return false
    }

    override fun isSupportCommonToolbar(): Boolean {
        return false
    }

    override fun providerVMClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }


}
