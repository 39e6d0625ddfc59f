/*
 * Shows the footer for the refresh layout's pull-up load-more. Each constructor inflates the
 * layout and keeps its animation and tip views. The refresh layout then drives them through
 * callbacks: onStateChanged sets the tip text while pulling and loading, onStartAnimator starts
 * the Lottie animation, and onFinish stops it and shows the result text. The other callbacks are
 * empty or return fixed answers, so dragging, horizontal drag, colors and auto-open have no effect
 * here.
 */
package com.rallalor.base.widget.fefresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.rallalor.base.databinding.RefreshFooterLoadingLayoutBinding

/**
 * 上拉加载Lottie动画的Footer
 */
class LHRefreshLottieFooter : LinearLayout, RefreshFooter {
    /**
     * Null until initViews runs in a constructor, so each use is null-checked with ?.
     */
    private var animationView: LottieAnimationView? = null
    private var tipsView: AppCompatTextView? = null

    private fun initViews(context: Context) {
        // Inflating with this as parent and attach set to true adds the layout's views as children
        // of this LinearLayout.
        val viewBinding = RefreshFooterLoadingLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        animationView = viewBinding.headerLottie
        tipsView = viewBinding.tvTips
    }

    /**
     * 获取刷新Footer的视图
     */
    override fun getView(): View = this

    // 获取Footer的样式
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    // 设置主色调
    override fun setPrimaryColors(vararg colors: Int) {}

    /**
     * 拖动过程中回调，此处不做处理
     */
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    /**
     * 开始加载更多时触发
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // 开始加载动画
        animationView?.playAnimation()
    }

    /**
     * 接口要求实现，这里不支持自动展开
     * [RefreshFooter.autoOpen]
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    /**
     * 加载结束后触发，停止加载动画并展示 加载成功/失败 文字提示
     * @param success 数据加载是否成功
     * @return 延时隐藏Footer的时间（毫秒）
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Stops the animation started in onStartAnimator before the result text replaces "加载中".
        animationView?.cancelAnimation()
        if (success) {
            tipsView?.text = "加载成功"
        } else {
            tipsView?.text = "加载失败"
        }
        // The same 300 is returned for success and for failure.
        return 300
    }

    /**
     * 刷新 Header/Footer 处于不同状态时触发
     */
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            // Any state not listed keeps the current text, so the success or failure text written
            // by onFinish stays until the state returns to None or PullUpToLoad.
            RefreshState.None, RefreshState.PullUpToLoad -> tipsView?.text = "上拉加载更多"
            RefreshState.Loading, RefreshState.LoadReleased -> tipsView?.text = "加载中"
            else -> {

            }
        }
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
    override fun isSupportHorizontalDrag(): Boolean = false
    /**
     * Returns true for either flag value and changes no view.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean = true
    /**
     * Every constructor calls initViews after super, so the child views exist whichever
     * constructor builds the footer.
     */
    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initViews(context)
    }
}
