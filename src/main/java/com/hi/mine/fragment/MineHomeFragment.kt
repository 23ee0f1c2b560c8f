/*
 * Shows the user's profile page: three balances, the display name, a horizontal strip of watched
 * videos, and a set of entry rows. Most rows check the stored "token_new" value first and open the
 * login route when it is empty, otherwise their own route. The balance and name labels are drawn
 * only from MMKV by setUserInfo, so every path that changes them (the userInfo observer, logout,
 * the rename callback) writes MMKV first. The video strip is refilled from BabelUtils in initData
 * and on every onResume, both of which need videoAdapter, so initView has to run before either.
 */
package com.hi.mine.fragment

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hi.common.GlideCacheUtil
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.dialog.ModifyUserNameDialog
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.model.LoginUserInfo
import com.hi.common.base.model.UserInfoModel
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.BabelUtils
import com.hi.common.base.utils.GsonUtil
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.mine.MyCollectionActivity
import com.hi.mine.R
import com.hi.mine.adapter.VideoHistoryAdapter
import com.hi.mine.databinding.MineFragmentMainBinding
import com.hi.mine.viewmodel.SettingViewModel

class MineHomeFragment : BaseFragment<SettingViewModel>() {
    /**
     * The binding comes from FragmentViewBindingDelegate; several views are still looked up by id
     * through requireView(), which needs the fragment's view to exist.
     */
    private val binding: MineFragmentMainBinding by FragmentViewBindingDelegate(MineFragmentMainBinding::class.java, this)

    /**
     * Backing list for videoAdapter; it is cleared and refilled in place on each load and then
     * passed to the adapter through setData.
     */
    private var videosHistory = mutableListOf<VideoListModel>()
    /**
     * Created in initView; reading it before then throws UninitializedPropertyAccessException, so
     * initData and onResume depend on initView having run.
     */
    private lateinit var videoAdapter: VideoHistoryAdapter

    override fun provideViewBinding() = binding

    override fun provideVMClass() = SettingViewModel::class.java

    override fun initView() = binding.run {
        // The status bar spacer is sized to the system status bar height so the page content
        // starts below it.
        homeStatusBar.layoutParams.height = UIUtils.getStatusBarHeight()
        var mLL = LinearLayoutManager(activity)
        mLL.orientation = LinearLayoutManager.HORIZONTAL
        videoAdapter = VideoHistoryAdapter(videosHistory)

        // The RecyclerView is fetched by id rather than through the binding, so this runs only
        // once the fragment view has been created.
        requireView().findViewById<RecyclerView>(R.id.rv_history_data).layoutManager = mLL
        requireView().findViewById<RecyclerView>(R.id.rv_history_data).adapter = videoAdapter
    }

    override fun initListener() = binding.run {
        requireView().findViewById<ConstraintLayout>(R.id.clMyCollection).setOnClickListener {
            // Login gate shared by most rows: TextUtils.isEmpty is true for both null and "", so a
            // missing or blanked token opens the login route instead of the target.
            if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String?)) {
                ARouter.getInstance().build("/login/Login").navigation()
            } else {
                MyCollectionActivity.start(activity)
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.clShouYi).setOnClickListener {
            if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String?)) {
                ARouter.getInstance().build("/login/Login").navigation()
            } else {
                ARouter.getInstance().build("/shouyi_fragment/Home").navigation()
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.cl_type_2).setOnClickListener {
            if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String?)) {
                ARouter.getInstance().build("/login/Login").navigation()
            } else {
                ARouter.getInstance().build("/home_fragment/Collect").navigation()
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.cl_clear_cache).setOnClickListener {
            // The success toast follows the clear call directly, without checking any result from
            // it.
            GlideCacheUtil.getInstance().clearImageAllCache(context)

            ToastUtils.showToast("清除成功")
        }

        requireView().findViewById<ImageView>(R.id.home_top_iv_1).setOnClickListener {
            // Logout writes empty strings over the token, cached user info and balances, so every
            // login gate afterwards sees an empty token.
            ToastUtils.showToast("退出登录")
            MMKVUtils.encode("token_new", "")
            MMKVUtils.encode("user_info_new", "")
            MMKVUtils.encode("beike_num", "")
            MMKVUtils.encode("zhenzhu_num", "")
            MMKVUtils.encode("bean_num", "")
            MMKVUtils.encode("user_info_new2", "")

            binding.beikeNum.setText("0")
            binding.tvZhenzhu.setText("0")

            // The name label gets the same rounded background that notifyUpdateName uses for the
            // logged-out state; setUserInfo at the end then redraws from the cleared storage.
            val gradientDrawable = GradientDrawable()
            //设置矩形
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            //设置颜色
            gradientDrawable.setColor(resources.getColor(R.color.color_436dff))
            //设置圆角
            gradientDrawable.cornerRadius = 10f
            //将自定义的GradientDrawable 设置给TextView
            binding.tvName.background = gradientDrawable
            binding.tvName.text = "未登录"

            setUserInfo()
        }

        requireView().findViewById<ConstraintLayout>(R.id.cl_feedback).setOnClickListener {
            if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String?)) {
                ARouter.getInstance().build("/login/Login").navigation()
            } else {
                ARouter.getInstance().build("/login/Feedback").navigation()
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.cl_my_zhitui).setOnClickListener {
            if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String?)) {
                ARouter.getInstance().build("/login/Login").navigation()
            } else {
                ARouter.getInstance().build("/shouyi_fragment/ZhiTui").navigation()
            }
        }

        ivMsg.setOnClickListener {
            if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String?)) {
                ARouter.getInstance().build("/login/Login").navigation()
            } else {
                ARouter.getInstance().build("/home_fragment/GonggaoMsg").navigation()
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.cl_erweima).setOnClickListener {
            if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String?)) {
                ARouter.getInstance().build("/login/Login").navigation()
            } else {
                ARouter.getInstance().build("/shouyi_fragment/Erweima").navigation()
            }
        }

        // The policy and license pages open without a login check, passing a title and a bundled
        // asset URL to the web view route.
        requireView().findViewById<ConstraintLayout>(R.id.cl_yinsi).setOnClickListener {
            ARouter.getInstance()
                .build("/main/WebView")
                .withString("title", "隐私政策")
                .withString("url", "file:///android_asset/privacy.html")
                .navigation()
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_yonghu).setOnClickListener {
            ARouter.getInstance()
                .build("/main/WebView")
                .withString("title", "用户许可")
                .withString("url", "file:///android_asset/yonghu.html")
                .navigation()
        }

        // Tapping the profile header opens a rename dialog for logged-in users and the login route
        // otherwise.
        requireView().findViewById<RelativeLayout>(R.id.rl_mine_top_line).setOnClickListener {
            if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String?)) {
                ARouter.getInstance().build("/login/Login").navigation()
            } else {
                val modifyUserNameDialog = ModifyUserNameDialog()
                modifyUserNameDialog.setOnConfirmCallback {
                    // The user id is read from the cached "user_info_new" JSON when the user
                    // confirms, not when the dialog opens.
                    val userinfo = GsonUtil.parseJson(
                        MMKVUtils.decode("user_info_new", "") as String?,
                        LoginUserInfo::class.java
                    )
                    val userName = modifyUserNameDialog.getUsername()
                    // The request body has a single key, "user_name", holding the text taken from
                    // the dialog.
                    val map = mapOf("user_name" to userName)
                    // After the server accepts the name, it is copied into the global user, saved
                    // under "user_info" and "user_info_new2", and shown in tvName.
                    mViewModel?.setNickName(userinfo.user_id, map, {
                        val s = GlobalInstance.instance.user!!
                        s.username = userName
                        val jsonS = Gson().toJson(s)
                        MMKVUtils.encode("user_info", jsonS)
                        // The cached copy is patched only when it already holds JSON; just the one
                        // property is replaced and all other fields are kept.
                        val cached = MMKVUtils.decode("user_info_new2", "") as String?
                        if (!TextUtils.isEmpty(cached)) {
                            val obj = Gson().fromJson(cached, JsonObject::class.java)
                            obj?.addProperty("user_name", userName)
                            if (obj != null) MMKVUtils.encode("user_info_new2", obj.toString())
                        }

                        binding.tvName.text = userName
                        ToastUtils.showMiddleToast(UIUtils.getString(R.string.setting_success), true)
                    }, {

                    })
                }
                // The dialog is shown through the fragment's own fragment manager.
                modifyUserNameDialog.show(requireFragmentManager())
            }
        }
    }

    /**
     * Loads the local watch history into the strip, then asks the view model for the server
     * history of the cached user; a null id is passed when no user can be parsed.
     */
    override fun initData() {
        videosHistory.clear()
        videosHistory.addAll(BabelUtils.getVideos())
        videoAdapter.setData(videosHistory)
        videoAdapter.notifyDataSetChanged()

        mViewModel?.apply {
            val userinfo = GsonUtil.parseJson(
                MMKVUtils.decode("user_info_new", "") as String?,
                LoginUserInfo::class.java
            )
            getVideoHistory(userinfo?.user_id)
        }
    }

    /**
     * Each userInfo value is saved as JSON and as three balance strings before setUserInfo runs,
     * because setUserInfo reads those MMKV keys and not the LiveData value.
     */
    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            userInfo.observe(this@MineHomeFragment) {
                MMKVUtils.encode("user_info_new2", GsonUtil.toJson(it))
                MMKVUtils.encode("beike_num", it.seashell_num)
                MMKVUtils.encode("zhenzhu_num", it.pearl_num)
                MMKVUtils.encode("bean_num", it.bean_num)
                setUserInfo()
            }
        }
    }

    /**
     * A retry after a network error also broadcasts ASSET_CARD_REFRESH with true, so other event
     * bus subscribers can reload.
     */
    override fun onNetReload(view: View) {
        super.onNetReload(view)

        getData()
        EventBusUtil.sendEvent(Event(EventCode.ASSET_CARD_REFRESH, true))
    }

    /**
     * Events are delivered because isRegisterEventBus returns true; this override passes them to
     * the base class unchanged.
     */
    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)
    }

    /**
     * Each return to the page redraws the strip and labels from local storage at once, then
     * requests fresh user info; the callback is empty, so any later label update depends on the
     * userInfo observer.
     */
    override fun onResume() {
        super.onResume()
        videosHistory.clear()
        videosHistory.addAll(BabelUtils.getVideos())
        videoAdapter.setData(videosHistory)
        videoAdapter.notifyDataSetChanged()

        setUserInfo()

        val userInfo = GsonUtil.parseJson(
            MMKVUtils.decode("user_info_new", "") as String?,
            LoginUserInfo::class.java
        )
        mViewModel?.getUserInfo(userInfo?.user_id) {

        }
    }

    private fun getData() {

    }

    /**
     * Draws the three balances using "0" as the decode default, then refreshes the name; it reads
     * storage only, so callers must write MMKV first.
     */
    private fun setUserInfo() = binding.run {
        beikeNum.text = MMKVUtils.decode("beike_num", "0") as String?
        tvZhenzhu.text = MMKVUtils.decode("zhenzhu_num", "0") as String?
        tvBeanNum.text = MMKVUtils.decode("bean_num", "0") as String?
        notifyUpdateName(this)
    }

    /**
     * 刷新名字信息
     */
    private fun notifyUpdateName(binding: MineFragmentMainBinding) {
        // The name comes from "user_info_new2", the copy written by the userInfo observer and
        // patched on rename; a null parse or a null user_name shows the placeholder.
        var userInfo = GsonUtil.parseJson(
            MMKVUtils.decode("user_info_new2", "") as String?,
            UserInfoModel::class.java
        )
        binding.tvName.text = userInfo?.user_name ?: "未登录"
        // The logged-out state is recognised by comparing the label text to that placeholder.
        if (binding.tvName.text.toString() == "未登录") {
            val gradientDrawable = GradientDrawable()
            //设置矩形
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            //设置颜色
            gradientDrawable.setColor(resources.getColor(R.color.color_436dff))
            //设置圆角
            gradientDrawable.cornerRadius = 10f
            //将自定义的GradientDrawable 设置给TextView
            binding.tvName.background = gradientDrawable
            // Only in the logged-out state does tapping the name open the login route.
            binding.tvName.setOnClickListener {
                ARouter.getInstance().build("/login/Login").navigation()
            }
        } else {
            // The logged-in state replaces the login click with a no-op and removes the badge
            // background, undoing the logged-out branch.
            binding.tvName.setOnClickListener { }
            binding.tvName.background = null
        }
    }

    override fun isRegisterEventBus() = true
}
