/*
 * Pager adapter that takes each page's fragment from fragmentList and its title from tabs at the
 * same index, so both lists must stay the same length and order.
 */
package com.hi.common.base.page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabAdapter(
    private val tabs: MutableList<String>,
    fm: FragmentManager,
    behavior: Int = 1
) : FragmentStatePagerAdapter(fm, behavior) {


    var fragmentList = ArrayList<Fragment>()

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position]
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    fun removeTab(position: Int) {
        this.tabs.removeAt(position);
        fragmentList.removeAt(position)
        notifyDataSetChanged();
    }

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged in removeTab drop and recreate the pages,
     * so the pages after a removed tab move to their new fragments.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
