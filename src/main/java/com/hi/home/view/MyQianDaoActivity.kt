/*
 * Runs the daily check-in screen. Tapping the button opens the "/main/AdJili" route with request
 * code 11. When that result comes back as RESULT_OK, checkout runs. On success the current time is
 * saved to MMKV under "last_sign_date", the button label changes and the sign info is fetched
 * again. onResume compares the saved time with today. The signInfo observer turns server records
 * into "yyyy-MM-dd" dates for the calendar and shows the streak.
 */
package com.hi.home.view

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.common.http.interceptor.TimeManager
import com.hi.home.databinding.HomeActivityMyQiandaoBinding
import com.hi.home.viewmodel.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MyQianDaoActivity : BaseActivity<HomeViewModel>() {
    private val binding by ActivityViewBindingDelegate(HomeActivityMyQiandaoBinding::class.java)
    override fun provideViewBinding(): HomeActivityMyQiandaoBinding {
        return binding
    }

    override fun providerVMClass(): Class<HomeViewModel>? {
        return HomeViewModel::class.java

    }

    override fun initView() {
        setTitle("签到")
    }

    private fun refreshSign() {
        // The default of 0 is the 1970 epoch, which never matches the current year, so with no
        // saved value the label is left as it is. The comparison uses year and day-of-year in the
        // device's default time zone.
        val date = MMKVUtils.decode("last_sign_date", 0L)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date as Long
        val today = Calendar.getInstance()
        if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
        ) {
            binding.tvQiandao.text = "已签到"
        }

    }

    override fun onResume() {
        super.onResume()
        refreshSign()
    }

    override fun initListener() {
        binding.tvQiandao.setOnClickListener {
            ARouter.getInstance().build("/main/AdJili")
                .navigation(this, 11)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The value 11 matches the request code passed to navigation in initListener.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            mViewModel?.checkout({
                ToastUtils.showToast("签到成功")
                MMKVUtils.encode("last_sign_date", System.currentTimeMillis())
                binding.tvQiandao.text = "已签到"
                mViewModel?.getSignInfo {  }
            }, { code, msg ->
                if (code==12)
                {
                    ToastUtils.showToast("签到成功")
                }else
                    ToastUtils.showToast(msg);
            })
        }
    }


    override fun initData() {
        mViewModel?.getSignInfo {
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.signInfo?.observe(this, Observer {
            val date = Calendar.getInstance()
            date.timeInMillis = TimeManager.getInstance().serviceTime
            //月份转换
            binding.tvQiandaoYuefen.text = "签到日历（" + monthMap[(date.get(Calendar.MONTH) + 1)] + "月）"
            val oldLong = mutableListOf<String>()
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            it.forEach { bean ->
                var str = bean.date_joined.substring(0, bean.date_joined.indexOf("."))
                // This date shadows the outer Calendar date only inside the loop. The calendar
                // set-up below uses the outer server-time Calendar.
                val date = Date(str.toLong() * 1000)
                var signDate = simpleDateFormat.format(date);
                oldLong.add(signDate)
            }
            if (oldLong.size > 0)
            {
                // The streak value comes from the last record in the list and is only set when at
                // least one record exists.
                binding.tvLianxuSignValue.text = it.last().day_num
            }
            // The calendar spans January to December of the server-time year. It opens on the
            // current month and marks each formatted check-in date.
            binding.cvCalender.setStartEndDate("${date.get(Calendar.YEAR)}-1", "${date.get(Calendar.YEAR)}-12")
                .setInitDate("${date.get(Calendar.YEAR)}-" + (date.get(Calendar.MONTH) + 1)).setMultiDate(oldLong)
                .init()
        })
    }

    override fun isLightTitle(): Boolean {
        return true
    }

    val monthMap = mapOf<Int, String>(
        1 to "一",
        2 to "二",
        3 to "三",
        4 to "四",
        5 to "五",
        6 to "六",
        7 to "七",
        8 to "八",
        9 to "九",
        10 to "十",
        11 to "十一",
        12 to "十二",
    )

}
