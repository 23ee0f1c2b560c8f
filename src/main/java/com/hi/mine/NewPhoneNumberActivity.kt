/*
 * Lets the user choose a country dialing code for a new phone number. initData reads country.json
 * through JsonUtil, parses it with Gson into CountryModel items and fills pickerDataList with a
 * "+code" label and a Chinese or English name. Tapping tvArea opens a bottom wheel picker over
 * that list, passing the current tvArea text as the selected area, and writes the chosen code back
 * to tvArea. The right menu button moves on to VerifyPhoneNumberActivity.
 */
package com.hi.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hi.common.base.model.CountryModel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.utils.JsonUtil
import com.hi.common.base.utils.LanguageUtil
import com.hi.common.base.utils.LogUtils
import com.hi.common.base.utils.UIUtils
import com.hi.ui.picker.SingleWheelPicker
import com.hi.ui.picker.model.PickerModel
import kotlinx.android.synthetic.main.mine_activity_new_phone_number.*
import java.util.Locale

/**
 * desc: 更换新号码
 */
class NewPhoneNumberActivity : BaseActivity<BaseViewModel>() {
    override fun getLayoutResId() = R.layout.mine_activity_new_phone_number

    override fun initView() {
        setCollapsingTitle(UIUtils.getString(R.string.new_phone_number))
        setRightText(UIUtils.getString(R.string.next_step))
    }

    override fun isSupportCollapsingToolbar() = true

    override fun initListener() {
        tvArea.setOnClickListener {
            SingleWheelPicker.instance()
                .setGravity(Gravity.BOTTOM)
                .showAllItem(true)
                .setTextColor(UIUtils.getColor(R.color.colorFontBlack))
                .setBackgroundColor(UIUtils.getColor(R.color.colorBackground))
                .setTitleColor(UIUtils.getColor(R.color.colorWhite))
                .setDecorationColor(Color.parseColor("#D8D8E0"))
                .setData(pickerDataList)
                .setSelectedArea(tvArea.text.toString())
                //选中项发生改变时的监听
                .setPickerListener { _, item ->
                    LogUtils.i("initListener选中: ${item.field1}  ${item.field2}")
                    // field1 is the "+code" string built in initData, so a country with code 86
                    // shows "+86".
                    tvArea.text = item.field1
                }
                .setOnDismissListener {  }
                .build().show(supportFragmentManager)
        }
    }

    /**
     * Initialized when the activity is constructed, so it exists before any click, but it holds
     * entries only after initData has run.
     */
    private val pickerDataList = ArrayList<PickerModel>()

    override fun initData() {
        val localJson = JsonUtil.getLocalJson(applicationContext, "country.json")
        val countryList: List<CountryModel> =
            Gson().fromJson(localJson, object : TypeToken<List<CountryModel>?>() {}.type)
        for (country in countryList) {
            // Only the language part is compared, so any Chinese locale, whatever its region, gets
            // the cn names.
            if (LanguageUtil.getUserLocale().getLanguage() == Locale.CHINESE.getLanguage()) {
                //中文
                pickerDataList.add(PickerModel("+" + country.code, country.cn!!))
            } else {
                pickerDataList.add(PickerModel("+" + country.code, country.en!!))
            }
        }
    }

    /**
     * Goes straight to verification; the chosen area code is not passed along.
     */
    override fun onMenuButtonClick() {
        super.onMenuButtonClick()
        VerifyPhoneNumberActivity.start(this)
    }

    companion object {
        fun start(context: Activity?) {
            val intent = Intent(context, NewPhoneNumberActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
