/*
 * Shows the mine_fragment_num_art layout on the shared SettingViewModel base, with empty view,
 * listener and data hooks; instances are made through getInstance, which attaches an empty
 * argument bundle.
 */
package com.hi.mine.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.hi.common.base.page.BaseFragment
import com.hi.mine.R
import com.hi.mine.viewmodel.SettingViewModel

class NumArtFragment : BaseFragment<SettingViewModel>() {

    override fun initView() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.mine_fragment_num_art
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    companion object{
        fun getInstance():Fragment{
            val args = Bundle()
            val fragment = NumArtFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
