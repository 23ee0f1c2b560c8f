/*
 * Shows three preset servers in a RecyclerView and marks the one whose address matches the saved
 * env_address. A click on a row with an address stores that row, posts its address and closes the
 * screen. A click on a row with an empty address opens the address dialog instead. The dialog's
 * answer is written into that envList row and then redrawn through the adapter.
 */
package com.hi.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.UIUtils
import com.hi.mine.adapter.EnvSelectAdapter
import com.hi.mine.databinding.MineActivityEnvSelectBinding
import com.hi.mine.model.EnvModel

/**
 * 切换环境 (/mine/EnvReplace): the server the app talks to. Picking a row saves its address under
 * env_address, its name under env_des and its page host under env_html, then posts ENV_SELECT,
 * on which About and SplashLogin switch the requests to it. The last row takes any address
 * typed into EditIpAddressDialog.
 */
class EnvSelectActivity : BaseActivity<BaseViewModel>() {

    private val binding by ActivityViewBindingDelegate(MineActivityEnvSelectBinding::class.java)

    /**
     * The last entry is the custom one: its address and page host stay empty until initView or
     * editAddress fill them, and initView relies on it being last.
     */
    private val envList = mutableListOf(
        EnvModel(UIUtils.getString(R.string.mine_env_dev), "https://test-server.example/api/v1/", "https://assets-server.example/", false, false),
        EnvModel(UIUtils.getString(R.string.mine_env_release), "https://main-server.example", "https://assets-server.example/", false, false),
        EnvModel(UIUtils.getString(R.string.mine_env_custom), "", "", true, false)
    )

    private val adapter = EnvSelectAdapter(envList)

    override fun provideViewBinding() = binding

    override fun isLightTitle() = true

    override fun initView() {
        setTitle(UIUtils.getString(R.string.mine_env_select))
        val current = MMKVUtils.decode("env_address", "") as String
        // An address that no preset has is the custom one.
        if (envList.none { it.address == current }) {
            envList.last().address = current
            envList.last().html = MMKVUtils.decode("env_html", "") as String
        }
        // Marks exactly the rows whose address equals the saved one; a saved address not among the
        // presets was copied into the custom row above, so that row is the one marked.
        envList.forEach { it.isSelected = current.isNotEmpty() && it.address == current }
        binding.rvEnv.layoutManager = LinearLayoutManager(this)
        binding.rvEnv.adapter = adapter
    }

    override fun initListener() {
        adapter.setOnItemClickListener { position ->
            val env = envList[position]
            // An empty address means the custom row has not been filled yet, so the click asks for
            // an address rather than saving an empty server.
            if (env.address.isEmpty()) {
                editAddress(position)
                return@setOnItemClickListener
            }
            // All three keys are written before ENV_SELECT goes out and the screen closes; the
            // event itself carries only the address.
            MMKVUtils.encode("env_address", env.address)
            MMKVUtils.encode("env_des", env.des)
            MMKVUtils.encode("env_html", env.html)
            EventBusUtil.sendEvent(Event(EventCode.ENV_SELECT, env.address))
            finish()
        }
        adapter.setOnEditIpAddress { editAddress(it) }
    }

    private fun editAddress(position: Int) {
        val dialog = EditIpAddressDialog()
        dialog.setOnConfirmCallback { address ->
            envList[position].address = address
            // The page host is the typed address with only its path replaced by "/", so its
            // scheme, host and port are kept.
            envList[position].html = Uri.parse(address).buildUpon().path("/").build().toString()
            // Only this row is redrawn and nothing is saved yet; the choice is stored when the
            // user clicks the now non-empty row.
            adapter.notifyItemChanged(position)
            dialog.dismiss()
        }.show(supportFragmentManager)
    }

    override fun initData() {
    }

    companion object {
        /**
         * A null activity starts nothing.
         */
        fun start(context: Activity?) {
            context?.startActivity(Intent(context, EnvSelectActivity::class.java))
        }
    }
}
