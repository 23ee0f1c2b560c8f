/*
 * Base fragment that builds its content from a ViewBinding or a layout id, wraps it in a LoadSir
 * load layout tagged with viewTag, and then runs the subclass hooks in a fixed order. onCreateView
 * may register with the event bus and returns the wrapper. onViewCreated resolves the ViewModel
 * from this fragment, the host activity or another fragment, then calls initView, initListener,
 * initData and startObserve, which sends the ViewModel's mException to onError. Event bus messages
 * reach receiveEvent or receiveEventSticky on the main thread. Unregistration happens in
 * onDestroyView, and lifecycle observation ends in onDestroy.
 */
package com.hi.common.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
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
abstract class BaseFragment<VM : BaseViewModel> : Fragment() {

    lateinit var fragmentView: View
    /**
     * Lateinit and assigned in onCreateView; onNetReload must not run before that.
     */
    lateinit var mBaseLoadService: LoadService<Any>
    /**
     * Read in onCreateView and set as the wrapper's tag each time, so a subclass overrides it to
     * tell its fragments' views apart.
     */
    open val viewTag:Int = 0 //单个Fragment默认值为0
    var mViewModel: VM? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with unregistration in onDestroyView; the sticky subscription below is served
        // during this call, before inflation.
        if (isRegisterEventBus()) {
            EventBusUtil.register(this)
        }
        // The binding wins when it is non-null. Otherwise getLayoutResId is inflated, and its
        // default of -1 is no layout, so one of the two must be overridden.
        val rootView = provideViewBinding()?.root ?: inflater.inflate(getLayoutResId(), container, false)
        //使用 LoadSir 做网络状态管理
        mBaseLoadService = LoadSir.getDefault().register(rootView) { v -> onNetReload(v)}
        mBaseLoadService.showSuccess()
        mBaseLoadService.loadLayout.tag  = viewTag
        return mBaseLoadService.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ViewModel is resolved first so that the three init hooks can use mViewModel.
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
        // The three sources are checked in order, and each one that applies replaces mViewModel.
        // For example, if provideVMClass and provideFragment are both set, the final instance
        // comes from that fragment's scope.
        val viewModelClass = provideVMClass()
        if (viewModelClass != null) {
            mViewModel = ViewModelProvider(this).get(viewModelClass)
            lifecycle.addObserver(mViewModel!!)
        }
        val newWorkViewModelClass = provideVMClassByActivity()
        if (newWorkViewModelClass != null) {
            // Scoped to the host activity, so every fragment of that activity asking for this
            // class gets the same instance.
            mViewModel = ViewModelProvider(requireActivity()).get(newWorkViewModelClass)
            lifecycle.addObserver(mViewModel!!)
        }
        val fragment = provideFragment()
        if (fragment != null) {
            val viewModelClass2 = provideVMClass()
            if (viewModelClass2 != null) {
                mViewModel = ViewModelProvider(fragment).get(viewModelClass2)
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
        // Tied to viewLifecycleOwner so delivery stops with the view; null values are skipped.
        mViewModel?.mException?.observe(viewLifecycleOwner, Observer {
            it?.let { onError(it) }})
    }

    /**
     * 全局的异常处理
     */
    open fun onError(it: Throwable) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Must return the same value it returned in onCreateView, or registration and
        // unregistration fall out of step.
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this)
        }
    }

    override fun onDestroy() {
        // Only the last instance assigned to mViewModel stops observing.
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
     * 返回ViewModel 的类型，在当前 Fragment 上创建
     */
    open fun provideVMClass(): Class<VM>? {
        return null
    }

    /**
     * 返回ViewModel 的类型，在宿主 Activity 上创建，用于 activity 、fragment 之间的数据共享
     */
    open fun provideVMClassByActivity(): Class<VM>? {
        return null
    }

    /**
     * 返回不为空时，ViewModel 从该 Fragment 获取，用于 fragment 之间的数据共享
     */
    open fun provideFragment(): Fragment? {
        return null
    }


    /**
     * 提供根视图的 ViewBinding，为空时使用 getLayoutResId
     */
    protected open fun provideViewBinding(): ViewBinding? = null

    @LayoutRes
    protected open fun getLayoutResId(): Int = -1

    protected open fun onNetReload(v: View) {
        // Called through the listener given to LoadSir.register. It only shows the LoadingCallback
        // view, so an override must start the reload itself.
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
