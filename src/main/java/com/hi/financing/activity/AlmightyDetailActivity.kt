/*
 * Shows one pager tab per product in the global product list, which is read when the activity is
 * constructed. Each tab is titled with its currency label, and the screen title comes from the
 * first product's localized name. Callers open it through start(), which puts the chosen tab index
 * in the "selection" extra. initView then applies that index to the pager only after the adapter
 * and tabs exist. When there are exactly two products, the tab strip gets side margins and fixed
 * mode.
 */
package com.hi.financing.activity

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.model.AlmightyCurrencyModel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.TabAdapter
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.base.utils.extraDelegate
import com.hi.financing.R
import com.hi.financing.viewmodel.AlmightyViewModel

class AlmightyDetailActivity : BaseActivity<AlmightyViewModel>() {

    /**
     * Reads the "selection" intent extra, which start() writes, and falls back to tab 0 when the
     * extra is absent.
     */
    private val selection by extraDelegate("selection", 0)
    /**
     * Null falls back to an empty list, so firstOrNull and forEachIndexed below see zero products
     * instead of null.
     */
    private val currencyList: List<AlmightyCurrencyModel> =
        GlobalInstance.instance.almightyProducts ?: ArrayList()

    companion object {
        fun start(context: Activity?, selection: Int = 0) {
            val intent = Intent(context, AlmightyDetailActivity::class.java)
            intent.putExtra("selection", selection)
            context?.startActivity(intent)
        }
    }
    override fun providerVMClass(): Class<AlmightyViewModel>? = AlmightyViewModel::class.java

    override fun getLayoutResId() = R.layout.financing_activity_almighty_detail

    override fun initView() {
        setTitle(MultilingualUtils.string(currencyList.firstOrNull()?.name, currencyList.firstOrNull()?.nameEn))
        // Sized to the product count so that each product's index is also its tab index; the
        // placeholders are overwritten below.
        val titles = Array(currencyList.size){""}
        if(titles.size==2){
            // Two tabs: full width, 53dp tall, with 50dp taken off each side.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                UIUtils.dip2px(53)
            )
            params.leftMargin = UIUtils.dip2px(50)
            params.rightMargin = UIUtils.dip2px(50)
            findViewById<TabLayout>(R.id.tabLayout).layoutParams = params
            findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
        }

        currencyList.forEachIndexed { index, almightyCurrencyModel ->
            titles[index] =
                GlobalInstance.instance.getCurrencyLabel(almightyCurrencyModel.currencyCode)
        }
        val adapter = TabAdapter(
            titles.toMutableList(),
            supportFragmentManager
        )
        titles.forEach {
        }
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // This must run after the adapter is assigned, because the tabs are built from the
        // adapter's titles.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
        // ViewPager clamps the index, so a selection of 5 with 3 tabs lands on index 2.
        findViewById<ViewPager>(R.id.viewPager).currentItem  = selection
        // Keeps every page alive; with 3 tabs, 3 pages are retained on each side. ViewPager raises
        // values below 1 to 1.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = titles.size
    }

    override fun initListener() {
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.financing_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item, including unmatched ones, returns true and is reported as handled.
        return when (item.itemId) {
            R.id.actionHelp -> {

                true
            }
            else-> true
        }
    }

    override fun initData() {
    }

}
