/*
 * Fragment on HomeViewModel whose behaviour is all styling, wired up in initListener. Clicking any
 * of the four amount views (yibai, wushi, sanshi, qita) first calls initRBStatus, which resets all
 * four to the unselected look and hides clQitaContent, then paints the clicked view white on blue.
 * Clicking qita also shows clQitaContent. A listener on the rg_1 RadioGroup does the same
 * reset-then-highlight for its first four children. The wechat and zhifubao rows each check their
 * own box and uncheck the other.
 */
package com.hi.home.fragment

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.page.BaseFragment
import com.hi.home.R
import com.hi.home.databinding.HaidouFragmentRmbBinding
import com.hi.home.viewmodel.HomeViewModel

class RMBFragment : BaseFragment<HomeViewModel>() {
    /**
     * The binding comes from FragmentViewBindingDelegate, and provideViewBinding hands it to
     * BaseFragment.
     */
    private val binding: HaidouFragmentRmbBinding by FragmentViewBindingDelegate(
        HaidouFragmentRmbBinding::class.java,
        this
    )

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    companion object {
        /**
         * Returns a new instance whose arguments are an empty Bundle, so the fragment takes no
         * parameters.
         */
        fun getInstance(
        ): Fragment {
            val bundle = Bundle()
            val fragment = RMBFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.apply {
            // Requires the fragment view to exist, since view!! throws otherwise. It also requires
            // rg_1 to have at least four children that are RadioButtons, or group[index] or the
            // cast fails.
            this@RMBFragment.view!!.findViewById<RadioGroup>(R.id.rg_1).setOnCheckedChangeListener { group, checkedId ->
                // Reset the first four buttons of the group, then highlight the checked one
                for (index in 0 until 4) {
                    (group[index] as RadioButton).setTextColor(resources.getColor(R.color.black))
                    (group[index] as RadioButton).background =
                        resources.getDrawable(R.drawable.mine_shape_btn_grey_9b)
                }
                // The checked view is looked up by checkedId from the binding root rather than
                // from group, so the view with that id anywhere in the layout is restyled.
                val button = provideViewBinding().root.findViewById<RadioButton>(checkedId)
                button.setTextColor(resources.getColor(R.color.white))
                button.background = resources.getDrawable(R.drawable.mine_shape_btn_blue_9b)

            }
            yibai.setOnClickListener {
                initRBStatus()
                yibai.setTextColor(resources.getColor(R.color.white))
                yibai.background = resources.getDrawable(R.drawable.mine_shape_btn_blue_9b)
            }
            wushi.setOnClickListener {
                initRBStatus()
                wushi.setTextColor(resources.getColor(R.color.white))
                wushi.background = resources.getDrawable(R.drawable.mine_shape_btn_blue_9b)
            }
            sanshi.setOnClickListener {
                initRBStatus()
                sanshi.setTextColor(resources.getColor(R.color.white))
                sanshi.background = resources.getDrawable(R.drawable.mine_shape_btn_blue_9b)
            }
            qita.setOnClickListener {
                initRBStatus()
                qita.setTextColor(resources.getColor(R.color.white))
                qita.background = resources.getDrawable(R.drawable.mine_shape_btn_blue_9b)
                // Only qita shows clQitaContent, and initRBStatus hides it again on any later
                // amount click.
                clQitaContent.visibility = View.VISIBLE
            }
            wechatLayout.setOnClickListener {
                // Both checks are set explicitly so the two payment rows stay mutually exclusive.
                wechat.isChecked = true
                zhifubao.isChecked = false
            }
            zhifubaoLayout.setOnClickListener {
                wechat.isChecked = false
                zhifubao.isChecked = true
            }

        }
    }

    override fun onNetReload(view: View) {
        super.onNetReload(view)
    }

    override fun isRegisterEventBus() = true

    override fun provideVMClass(): Class<HomeViewModel> = HomeViewModel::class.java

    /**
     * Each amount click listener calls this before highlighting its own view; in the reverse
     * order, the reset would undo the highlight.
     */
    fun initRBStatus() {
        binding.apply {
            yibai.setTextColor(resources.getColor(R.color.black))
            yibai.background = resources.getDrawable(R.drawable.mine_shape_btn_grey_9b)
            wushi.setTextColor(resources.getColor(R.color.black))
            wushi.background = resources.getDrawable(R.drawable.mine_shape_btn_grey_9b)
            sanshi.setTextColor(resources.getColor(R.color.black))
            sanshi.background = resources.getDrawable(R.drawable.mine_shape_btn_grey_9b)
            qita.setTextColor(resources.getColor(R.color.black))
            qita.background = resources.getDrawable(R.drawable.mine_shape_btn_grey_9b)
            clQitaContent.visibility = View.GONE
        }

    }

}
