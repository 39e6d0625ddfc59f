/*
 * Subclasses supply the binding, the ViewModel and the init hooks. The view-bound work happens in
 * onViewCreated, while EventBus registration lasts for the fragment's whole life, from onCreate to
 * onDestroy, so events keep arriving while the view is gone. Error and loading LiveData are routed
 * to showError and a LoadingManager on the host activity. onCurrent fires whenever the fragment
 * becomes the visible one.
 */
package com.rallalor.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.rallalor.base.eventbus.EventBusUtils
import com.rallalor.base.eventbus.MessageEvent
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.utils.WindowInsetsHelper
import com.rallalor.base.utils.handleCommonErrorCode
import com.rallalor.base.widget.loading.LoadingManager
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.network.model.LoadingType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ViewBinding + ViewModel 的 Fragment 基类
 * onCreateView 返回 createVB().root；onViewCreated 顺序：initView -> initObserve -> 观察 ViewModel 的
 * 错误/加载状态 -> initData
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mBinding: VB
        private set

    abstract val mViewModel: VM

    /**
     * Uses requireActivity, so it must first be touched while attached; it shares the host
     * activity rather than creating one per view.
     */
    private val loadingManager by lazy { LoadingManager(requireActivity()) }

    abstract fun createVB(): VB

    abstract fun initView()

    abstract fun initData()

    abstract fun initObserve()

    /**
     * 返回 true 时根布局顶部加上状态栏高度的 padding
     */
    open fun isOpenSystemBarsPaddingTop(): Boolean = false

    /**
     * 页面成为当前可见页时回调：onResume（未隐藏时）以及从隐藏变为显示时
     */
    open fun onCurrent() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusUtils.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs again each time the view is recreated, e.g. after a back-stack return, so mBinding
        // always points at the newest view.
        mBinding = createVB()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isOpenSystemBarsPaddingTop()) {
            WindowInsetsHelper.setStatusBarPadding(mBinding.root)
        }
        initView()
        initObserve()
        // Observers added before this one consume single events first, so a subclass observer can
        // take over error or loading handling.
        observeBaseState()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // With show/hide switching, a hidden fragment that resumes with its activity gets no call
        // here. It gets one later through onHiddenChanged(false), and a visible fragment gets one
        // each time it resumes.
        if (!isHidden) {
            onCurrent()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onCurrent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * 请求的错误状态交给 showError，加载状态控制 Loading 框
     */
    private fun observeBaseState() {
        // Bound to viewLifecycleOwner, so observers go away with the view and a recreated view
        // does not add a second set.
        mViewModel.baseDefaultLoadState.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.handleCommonErrorCode { _, msg, key ->
                showError(msg ?: "", key)
            }
        }
        mViewModel.loadingState.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                LoadingType.LOADING -> loadingManager.showLoading()
                LoadingType.DISMISS_LOADING -> loadingManager.dismissLoading()
                null -> {}
            }
        }
    }

    /**
     * 错误提示，默认以 Toast 显示
     */
    open fun showError(msg: String, key: String? = null) {
        CustomToast.showToast(msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        onMessageEventReceived(event)
    }

    /**
     * EventBus 消息，子类按需处理
     */
    open fun onMessageEventReceived(event: MessageEvent) {
    }
}
