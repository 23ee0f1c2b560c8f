/*
 * Base dialog fragment that builds its content from a ViewBinding or a layout id, wraps it in a
 * LoadSir load layout, and then runs the subclass hooks in a fixed order. onCreateView may
 * register with the event bus, wraps the root and returns the load layout. onViewCreated then
 * obtains the ViewModel and calls initView, initListener, initData and finally startObserve, which
 * sends the ViewModel's mException to onError. Event bus messages arrive on the main thread and go
 * to receiveEvent or receiveEventSticky. Registration is undone in onDestroyView, and the
 * ViewModel stops observing the lifecycle in onDestroy.
 */
package com.hi.common.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.http.callback.LoadingCallback
import com.hi.ui.loadsir.core.LoadService
import com.hi.ui.loadsir.core.LoadSir
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 必须重写的一个方法是 provideViewBinding   或者 getLayoutResId
 */
abstract class BaseDialogFragment<VM : BaseViewModel> : DialogFragment() {

    lateinit var fragmentView: View
    /**
     * Assigned in onCreateView; because the property is lateinit, onNetReload or any other access
     * before that point throws.
     */
    lateinit var mBaseLoadService: LoadService<Any>
    /**
     * Stays null unless provideVMClass returns a class; initVM assigns it.
     */
    var mViewModel: VM? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration here is paired with unregistration in onDestroyView, so the pair repeats
        // each time the view is recreated.
        if (isRegisterEventBus()) {
            EventBusUtil.register(this)
        }
        // The binding wins when it is non-null. Otherwise getLayoutResId is inflated, and its
        // default of -1 is no layout, so a subclass must override one of the two.
        val rootView = provideViewBinding()?.root ?: inflater.inflate(getLayoutResId(), container, false)
        //使用 LoadSir 做网络状态管理
        mBaseLoadService = LoadSir.getDefault().register(rootView) { v -> onNetReload(v)}
        // Shows the wrapped content at once instead of a placeholder.
        mBaseLoadService.showSuccess()
        providerFragmentTag()?.let {
            mBaseLoadService.loadLayout.tag = it
        }
        // The LoadSir wrapper, not rootView, becomes the fragment's view, so it is also the view
        // that onViewCreated receives.
        return mBaseLoadService.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initVM runs first so that the three init hooks can already use mViewModel.
        initVM()
        initView()
        initListener()
        initData()
        startObserve()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 添加vm 的全局监听
     */
    private fun initVM() {
        // When provideFragment is also non-null, the second lookup below replaces this
        // dialog-scoped instance, so mViewModel ends up shared with that fragment.
        val viewModelClass = provideVMClass()
        if (viewModelClass != null) {
            mViewModel = ViewModelProviders.of(this).get(viewModelClass)
            lifecycle.addObserver(mViewModel!!)
        }

        val fragment = provideFragment()
        if (fragment != null) {
            val viewModelClass2 = provideVMClass()
            if (viewModelClass2 != null) {
                mViewModel = ViewModelProviders.of(fragment).get(viewModelClass2)
                lifecycle.addObserver(mViewModel!!)
            }
        }
    }

    /**
     * 重写这个方法可以做消息事件的处理
     */
    open fun receiveEvent(eventBus: Event<Any>) {}
    open fun receiveEventSticky(eventBus: Event<Any>) {}

    /**
     * 事件分发中心
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(eventBus: Event<Any>?) {
        eventBus?.let {
            receiveEvent(it)
        }
    }

    /**
     * Because this subscription is sticky, the latest matching sticky event is delivered during
     * the register call in onCreateView, before the root view is inflated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventBusSticky(eventBus: Event<Any>?) {
        eventBus?.let {
            receiveEventSticky(it)
        }
    }

    protected fun showToast(content: String) {
        ToastUtils.showToast(content)
    }

    protected fun showSuccessToast(content: String) {
        ToastUtils.showToast(content)
    }

    /**
     * 全局事件中统一处理异常
     */
    open fun startObserve() {
        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed; null values
        // are skipped.
        mViewModel?.mException?.observe(viewLifecycleOwner, Observer {
            it?.let { onError(it) }})
    }

    /**
     * 全局的异常处理
     */
    open fun onError(it: Throwable) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // isRegisterEventBus is asked again here, so an override must return the same value it
        // returned in onCreateView.
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this)
        }
    }

    override fun onDestroy() {
        // Only the instance currently held in mViewModel is removed.
        mViewModel?.let {
            lifecycle.removeObserver(it)
        }
        super.onDestroy()
    }

    /**
     * 是否进行 eventBus注册 消息中心
     */
    open fun isRegisterEventBus(): Boolean {
        return false
    }

    /**
     * 返回ViewModel 的类型
     */
    open fun provideVMClass(): Class<VM>? {
        return null
    }

    /**
     * 返回不为空时，ViewModel 从该 Fragment 获取，用于 fragment 之间的数据共享
     */
    open fun provideFragment(): Fragment? {
        return null
    }

    /**
     * A non-null value becomes the tag of the returned load layout; null leaves the tag unset.
     */
    open fun providerFragmentTag(): Any? = null

    /**
     * 提供根视图的 ViewBinding，为空时使用 getLayoutResId
     */
    protected open fun provideViewBinding(): ViewBinding? = null

    @LayoutRes
    protected open fun getLayoutResId(): Int = -1

    /**
     * Reached through the listener passed to LoadSir.register. The default only shows the
     * LoadingCallback view, so an override must start the actual reload.
     */
    protected open fun onNetReload(v: View) {
        mBaseLoadService.showCallback(LoadingCallback::class.java)
    }

    /**
     * 初始化view
     */
    abstract fun initView()

    /**
     * 监听
     */
    abstract fun initListener()

    /**
     * 数据的处理
     */
    abstract fun initData()
}
