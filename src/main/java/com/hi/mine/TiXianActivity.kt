/*
 * Withdrawal screen where the user picks one of six amount RadioButtons; the picked one turns blue
 * with white text and the others go grey with black text. Two paths do this styling: the
 * RadioGroup change listener resets the group's first six children by index, and each button's
 * click listener calls initRBStatus to reset all six by id before highlighting itself. Only the
 * qita button shows the et_tixian_num field, and picking any other button hides it again. The
 * screen is opened through start.
 */
package com.hi.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.mine.databinding.MineTixianBinding

class TiXianActivity: BaseActivity<BaseViewModel>() {
    /**
     * Binding for the MineTixianBinding layout, created by the delegate and returned from
     * provideViewBinding.
     */
    private val binding: MineTixianBinding by ActivityViewBindingDelegate(MineTixianBinding::class.java)

    override fun provideViewBinding(): MineTixianBinding? {
        return binding
    }

    override fun isLightTitle(): Boolean {
        return true
    }

    override fun initView() {
        setTitle("提现")
    }

    override fun initListener() {
        // Runs only when the checked id changes; checked is the new selection's id, looked up with
        // findViewById. The loop needs at least six children, each a RadioButton, because group[i]
        // indexes children in layout order and casts each one.
        findViewById<RadioGroup>(R.id.rg_1).setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checked ->
            // Reset the first six options, then highlight the checked one
            for (i in 0..5) {
                (group[i] as RadioButton).setTextColor(resources.getColor(R.color.black))
                (group[i] as RadioButton).setBackground(resources.getDrawable(R.drawable.mine_shape_btn_grey_9b))
            }
            val radioButton: RadioButton = findViewById(checked)
            radioButton.setTextColor(resources.getColor(R.color.white))
            radioButton.setBackground(resources.getDrawable(R.drawable.mine_shape_btn_blue_9b))
        })

        // On a tap, a CompoundButton toggles before it sends the click, so this runs after the
        // group listener. It also runs when the button was already checked and no change event
        // fires, so the highlight is applied either way. initRBStatus must run first or its grey
        // reset would overwrite the highlight.
        findViewById<RadioButton>(R.id.yibai).setOnClickListener {
            initRBStatus()
            findViewById<RadioButton>(R.id.yibai).setTextColor(resources.getColor(R.color.white))
            findViewById<RadioButton>(R.id.yibai).setBackground(resources.getDrawable(R.drawable.mine_shape_btn_blue_9b))
        }
        findViewById<RadioButton>(R.id.sanbai).setOnClickListener {
            initRBStatus()
            findViewById<RadioButton>(R.id.sanbai).setTextColor(resources.getColor(R.color.white))
            findViewById<RadioButton>(R.id.sanbai).setBackground(resources.getDrawable(R.drawable.mine_shape_btn_blue_9b))
        }
        findViewById<RadioButton>(R.id.wubai).setOnClickListener {
            initRBStatus()
            findViewById<RadioButton>(R.id.wubai).setTextColor(resources.getColor(R.color.white))
            findViewById<RadioButton>(R.id.wubai).setBackground(resources.getDrawable(R.drawable.mine_shape_btn_blue_9b))
        }
        findViewById<RadioButton>(R.id.yiqian).setOnClickListener {
            initRBStatus()
            findViewById<RadioButton>(R.id.yiqian).setTextColor(resources.getColor(R.color.white))
            findViewById<RadioButton>(R.id.yiqian).setBackground(resources.getDrawable(R.drawable.mine_shape_btn_blue_9b))
        }
        findViewById<RadioButton>(R.id.liangqian).setOnClickListener {
            initRBStatus()
            findViewById<RadioButton>(R.id.liangqian).setTextColor(resources.getColor(R.color.white))
            findViewById<RadioButton>(R.id.liangqian).setBackground(resources.getDrawable(R.drawable.mine_shape_btn_blue_9b))
        }
        // Same as the other amount buttons, but it also shows the free-entry amount field.
        findViewById<RadioButton>(R.id.qita).setOnClickListener {
            initRBStatus()
            findViewById<RadioButton>(R.id.qita).setTextColor(resources.getColor(R.color.white))
            findViewById<RadioButton>(R.id.qita).setBackground(resources.getDrawable(R.drawable.mine_shape_btn_blue_9b))

            findViewById<EditText>(R.id.et_tixian_num).visibility = View.VISIBLE
        }
    }

    /**
     * Resets all six amount buttons by id and hides the custom amount field; callers apply the
     * selected style afterwards.
     */
    fun initRBStatus() {
        findViewById<RadioButton>(R.id.yibai).setTextColor(resources.getColor(R.color.black))
        findViewById<RadioButton>(R.id.yibai).setBackground(resources.getDrawable(R.drawable.mine_shape_btn_grey_9b))
        findViewById<RadioButton>(R.id.sanbai).setTextColor(resources.getColor(R.color.black))
        findViewById<RadioButton>(R.id.sanbai).setBackground(resources.getDrawable(R.drawable.mine_shape_btn_grey_9b))
        findViewById<RadioButton>(R.id.wubai).setTextColor(resources.getColor(R.color.black))
        findViewById<RadioButton>(R.id.wubai).setBackground(resources.getDrawable(R.drawable.mine_shape_btn_grey_9b))
        findViewById<RadioButton>(R.id.yiqian).setTextColor(resources.getColor(R.color.black))
        findViewById<RadioButton>(R.id.yiqian).setBackground(resources.getDrawable(R.drawable.mine_shape_btn_grey_9b))
        findViewById<RadioButton>(R.id.liangqian).setTextColor(resources.getColor(R.color.black))
        findViewById<RadioButton>(R.id.liangqian).setBackground(resources.getDrawable(R.drawable.mine_shape_btn_grey_9b))
        findViewById<RadioButton>(R.id.qita).setTextColor(resources.getColor(R.color.black))
        findViewById<RadioButton>(R.id.qita).setBackground(resources.getDrawable(R.drawable.mine_shape_btn_grey_9b))

        findViewById<EditText>(R.id.et_tixian_num).visibility = View.GONE
    }

    override fun initData() {

    }

    companion object {
        /**
         * A null context returns before any Intent is built; orderId, possibly null, goes under
         * the extra key orderCode.
         */
        fun start(context: Activity?, orderId: String?) {
            if (context == null) return
            val intent = Intent(context, TiXianActivity::class.java)
            intent.putExtra("orderCode", orderId)
            context.startActivity(intent)
        }
    }
}
