/*
 * Draws a title bar by inflating a layout into this view, reading XML attributes into properties
 * whose setters push each value into the bound child views, then wiring debounced click handlers.
 * Every constructor funnels into initView, which must assign binding before any setter runs,
 * because every custom setter writes through binding. The left icon calls onLeftClickListener, or
 * finishes the hosting BaseActivity when none is set. The right icon and the right text both call
 * onRightClickListener.
 */
package com.rallalor.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.showIf
import com.rallalor.base.ui.BaseActivity
import com.rallalor.common.R
import com.rallalor.common.databinding.TitleLayoutBinding

/**
 * 自定义标题栏View
 * 使用方式:
 * 1. 在布局文件中添加<TitleView />
 * 2. 通过xml设置属性:
 *    app:titleText="标题"
 *    app:leftIconSrc="@drawable/ic_back"
 *    app:rightIconSrc="@drawable/ic_share"
 *    app:titleTextColor="#333333"
 *    app:rightTextColor="#000000"
 * 3. 动态修改属性:
 *    titleView.title = "新标题"
 *    titleView.rightText = "右侧文字"
 * 4. 设置默认事件回调方法:
 *       titleView.onLeftClickListener = {
 *            println("点击了回退图标，执行自定义1回退操作")
 *            finish()
 *        }
 *
 *        titleView.onRightClickListener = {
 *            println("点击了分享图标，执行自定义1分享逻辑")
 *        }
 */
class TitleView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView(context, attrs)
    }

    /**
     * Assigned only in initView; a property setter used before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TitleLayoutBinding
    lateinit var back: AppCompatImageView
    lateinit var imageShare: AppCompatImageView
    lateinit var tvRight: AppCompatTextView

    // Properties with custom setters for dynamic updates
    var title: String? = null
        set(value) {
            // Property initializers write the backing field directly and skip this setter, so the
            // setter first runs from initView, after binding exists.
            field = value
            binding.tvTitle.text = value ?: ""
        }

    private var titleTextColor: Int? = null
        set(value) {
            field = value
            binding.tvTitle.setTextColor(value ?: defaultTitleColor)
        }

    /**
     * Initialized with the other property initializers, which run before any constructor body, so
     * it is ready when initView's color setters fall back to it.
     */
    val defaultTitleColor: Int = Color.parseColor("#333333")

    private var leftIconSrc: Drawable? = null
        set(value) {
            field = value
            binding.imageBack.setImageDrawable(value)
        }

    private var leftIconVisible: Boolean? = null
        set(value) {
            field = value
            // Null counts as false, so the icon is shown only for an explicit true.
            binding.imageBack.showIf(value ?: false)
        }

    private var rightIconSrc: Drawable? = null
        set(value) {
            field = value
            binding.imageShare.setImageDrawable(value)
        }
    private var rightIconVisible: Boolean? = null
        set(value) {
            field = value
            binding.imageShare.showIf(value ?: false)
        }

    var rightText: String? = null
        set(value) {
            field = value
            binding.tvRight.text = value ?: ""
            // Blank text such as "  " is still set but the view is hidden. initView passes "" when
            // the attribute is missing, so the right text starts hidden.
            binding.tvRight.showIf(!value.isNullOrBlank())

        }

    private var rightTextColor: Int? = null
        set(value) {
            field = value
            binding.tvRight.setTextColor(value ?: defaultTitleColor)
        }

    var onLeftClickListener: (()->Unit)? = null

    var onRightClickListener: (()->Unit)? = null

    fun initView(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout as children of this ConstraintLayout.
        binding = TitleLayoutBinding.inflate(inflater, this, true)

        back = binding.imageBack
        imageShare = binding.imageShare
        tvRight = binding.tvRight
        // Set Bold font style for the title
        binding.tvTitle.paint.isFakeBoldText = true

        // With no attrs, as from the one-argument constructor, no setter runs. Title, icons,
        // colors and visibility keep whatever the inflated layout defines.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.TitleView)
            try {
                title = typedArray.getString(R.styleable.TitleView_titleText) ?: ""
                // The back icon defaults to svg_icon_back, but leftIconVisible defaults to false,
                // so it stays hidden unless the attribute is true.
                val leftIconResId = typedArray.getResourceId(R.styleable.TitleView_leftIconSrc, R.drawable.svg_icon_back)
                leftIconSrc = loadDrawable(leftIconResId)
                leftIconVisible = typedArray.getBoolean(R.styleable.TitleView_leftIconVisible, false)
                // The -1 default makes loadDrawable return null, which leaves the right icon
                // without an image.
                val rightIconResId = typedArray.getResourceId(R.styleable.TitleView_rightIconSrc, -1)
                rightIconSrc = loadDrawable(rightIconResId)
                rightIconVisible = typedArray.getBoolean(R.styleable.TitleView_rightIconVisible, false)

                rightText = typedArray.getString(R.styleable.TitleView_rightText)?:""
                titleTextColor = typedArray.getColor(R.styleable.TitleView_titleTextColor, defaultTitleColor)
                rightTextColor = typedArray.getColor(R.styleable.TitleView_rightTextColor, defaultTitleColor)
            } finally {
                // Recycling in finally returns the TypedArray even when a getter or setter throws.
                typedArray.recycle()
            }
        }

        setupClickListeners()
    }

    // Setup click listeners with debouncing
    private fun setupClickListeners() {
        binding.imageBack.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Clicks within 800 ms of the last accepted one are dropped. For example, if the last
            // click was at 1000, a click at 1500 (gap 500) is ignored, and one at 1900 (gap 900)
            // runs and sets the time to 1900. A view implementing Checkable skips this check.
            if (currentTime - binding.imageBack.lastClickTime > 800 || binding.imageBack is Checkable) {
                binding.imageBack.lastClickTime = currentTime
                // Finishing happens only if the context is a BaseActivity; otherwise, with no
                // listener, a click does nothing.
                if (onLeftClickListener == null) {
                    (context as? BaseActivity)?.finish() // Without a custom listener, close the hosting activity
                }
                onLeftClickListener?.invoke()
            }
        }

        binding.imageShare.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Each view keeps its own lastClickTime, so the icon and the text debounce separately
            // even though they call the same listener.
            if (currentTime - binding.imageShare.lastClickTime > 800 || binding.imageShare is Checkable) {
                binding.imageShare.lastClickTime = currentTime
                onRightClickListener?.invoke()
            }

        }

        binding.tvRight.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - binding.tvRight.lastClickTime > 800 || binding.tvRight is Checkable) {
                binding.tvRight.lastClickTime = currentTime
                onRightClickListener?.invoke()
            }

        }
    }

    // Helper function to safely load resources
    fun loadDrawable(resId: Int): Drawable? {
        // A resId of -1 marks "no resource" and yields null.
        return if (resId != -1) {
            try {
                // Any exception while loading yields null, so the image view is simply cleared.
                AppCompatResources.getDrawable(context, resId)
            } catch (e: Exception) {
                "资源加载失败 resId=$resId"
                null
            }
        } else null
    }
}
