/*
 * Subclasses supply the binding, the ViewModel and the init hooks. The base class wires the
 * ViewModel's shared error and loading LiveData to showError and a LoadingManager. It also keeps
 * the activity registered with EventBus from onCreate to onDestroy, and onMessageEvent forwards
 * each MessageEvent to onMessageEventReceived on the main thread.
 */
package com.rallalor.base.ui

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.viewbinding.ViewBinding
import com.rallalor.base.eventbus.EventBusUtils
import com.rallalor.base.eventbus.MessageEvent
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.utils.handleCommonErrorCode
import com.rallalor.base.widget.loading.LoadingManager
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.network.model.LoadingType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ViewBinding + ViewModel 的 Activity 基类
 * onCreate 顺序：setContentView(createVB().root) -> initView -> initObserve -> 观察 ViewModel 的
 * 错误/加载状态 -> initData
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var mBinding: VB
        private set

    abstract val mViewModel: VM

    /**
     * Lazy, so the LoadingManager is only created when loading state first arrives.
     */
    private val loadingManager by lazy { LoadingManager(this) }

    abstract fun createVB(): VB

    abstract fun initView()

    abstract fun initData()

    abstract fun initObserve()

    /**
     * 返回 true 时内容延伸到状态栏下方，由子类自行给标题栏加状态栏高度的 padding
     */
    open fun isNeedImmersiveAct(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the content is laid out under the system bars from the
        // start.
        if (isNeedImmersiveAct()) {
            enableEdgeToEdge()
        }
        mBinding = createVB()
        setContentView(mBinding.root)
        EventBusUtils.register(this)
        initView()
        initObserve()
        // Registered after initObserve, and LiveData delivers to observers in the order they were
        // added. A subclass observer that calls getContentIfNotHandled on the same event therefore
        // consumes it first, and this one then gets null and shows nothing.
        observeBaseState()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * 请求的错误状态交给 showError，加载状态控制 Loading 框
     */
    private fun observeBaseState() {
        mViewModel.baseDefaultLoadState.observe(this) { event ->
            event.getContentIfNotHandled()?.handleCommonErrorCode { _, msg, key ->
                showError(msg ?: "", key)
            }
        }
        // A null content means the event was already handled, so the loading dialog is left as it
        // is.
        mViewModel.loadingState.observe(this) { event ->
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
