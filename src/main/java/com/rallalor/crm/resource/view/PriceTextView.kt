/*
 * Builds a price display from an inflated layout that holds a prefix, a price with a companion CNY
 * view, and a suffix that sits either inline or below with its own strike view. Each constructor
 * calls initView, which inflates the binding and then reads XML attributes for the price, prefix,
 * suffix and common settings, in that order. Property setters store the value and immediately
 * refresh the bound views, so later assignments from code re-render the same way. When
 * priceDecimalSize is set, the part of the price from the '.' onward is drawn at that absolute
 * pixel size.
 */
package com.rallalor.crm.resource.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.Dimension
import androidx.annotation.FontRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.visible
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.databinding.ItemPriceTextviewBinding

class PriceTextView : ConstraintLayout {
    /**
     * Assigned first in initView, before any property setter runs; every setter reads it.
     */
    private lateinit var binding: ItemPriceTextviewBinding
    
    /**
     * A null or empty value hides the prefix view; any other value shows it with this text.
     */
    var prefix: String? = null
        set(value) {
            field = value
            updatePrefixVisibility()
        }
        
    /**
     * Null is shown as an empty price; the text is re-spanned whenever it changes.
     */
    var text: String? = null
        set(value) {
            field = value
            updatePriceText(value)
        }
        
    /**
     * Pixel size for the decimal part; changing it re-renders the current text. Null leaves the
     * price unspanned.
     */
    var priceDecimalSize: Float? = null
        set(value) {
            field = value
            updatePriceText(text)
        }
        
    /**
     * Written to both the inline and the bottom suffix views; isSuffixBottom decides which one is
     * visible.
     */
    var suffix: String? = null
        set(value) {
            field = value
            updateSuffixViews()
        }
        
    /**
     * True shows the suffix below the price, with suffixBottomStrike as its strike; false shows it
     * inline, with viewStrike.
     */
    var isSuffixBottom: Boolean = false
        set(value) {
            field = value
            updateSuffixViews()
        }
        
    /**
     * Only has an effect while the suffix is non-empty.
     */
    var suffixStrike: Boolean = false
        set(value) {
            field = value
            updateSuffixViews()
        }
        
    /**
     * Read-only mirror of prefix, with no extra logic.
     */
    val prefixText: String?
        get() = prefix
        
    val suffixText: String?
        get() = suffix

    val priceText: String?
        get() = text

    /**
     * Every constructor routes through initView, so views and attributes are set up the same way
     * however the view is created.
     */
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        binding = ItemPriceTextviewBinding.inflate(LayoutInflater.from(context), this, true)
        
        // The try/finally recycles the TypedArray even if applying an attribute throws.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PriceTextView)
        try {
            // Order matters: applySuffixAttrs sets suffix before applyCommonAttrs reads
            // isSuffixBottom and suffixStrike, whose setters then refresh the suffix views again
            // with the final flags.
            applyPriceAttrs(context, typedArray)
            applyPrefixAttrs(context, typedArray)
            applySuffixAttrs(context, typedArray)
            applyCommonAttrs(typedArray)
        } finally {
            typedArray.recycle()
        }
    }
    
    /**
     * The same fontFamily, textStyle and letterSpacing attributes are applied to every text view
     * passed in: prefix, price, CNY and both suffixes.
     */
    private fun applyTextStyle(textView: AppCompatTextView, typedArray: TypedArray) {
        // 字体
        if (typedArray.hasValue(R.styleable.PriceTextView_android_fontFamily)) {
            // -1 is the fallback used when the attribute is not a resource reference; the typeface
            // is left unchanged then.
            val fontId = typedArray.getResourceId(R.styleable.PriceTextView_android_fontFamily, -1)
            if (fontId != -1) {
                textView.typeface = ResourcesCompat.getFont(context, fontId)
            }
        }
        
        // 文字样式
        if (typedArray.hasValue(R.styleable.PriceTextView_android_textStyle)) {
            val textStyle = typedArray.getInt(
                R.styleable.PriceTextView_android_textStyle,
                0
            )
            // Uses the typeface set just above, so the style is layered on the chosen font rather
            // than replacing it.
            textView.setTypeface(textView.typeface, textStyle)
        }
        
        // 字间距
        if (typedArray.hasValue(R.styleable.PriceTextView_android_letterSpacing)) {
            val letterSpacing =
                typedArray.getFloat(R.styleable.PriceTextView_android_letterSpacing, 0f)
            textView.letterSpacing = letterSpacing
        }
    }

    private fun applyColorAndSize(
        textView: AppCompatTextView, typedArray: TypedArray, color: Int, size: Float
    ) {
        textView.setTextColor(color)
        // Sizes read from the TypedArray are already in pixels, hence COMPLEX_UNIT_PX.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        applyTextStyle(textView, typedArray)
    }

    private fun formatPrice(price: String): SpannableString =
        SpannableString(price).apply {
            // Example: for "99.50", decimalIndex is 2 and the span covers ".50" (indices 2 to 5).
            // A price with no '.' is returned without a span.
            val decimalIndex = price.indexOf('.')
            val decimalSize = when {
                // toInt truncates, so 31.5 px becomes 31 px.
                decimalIndex != -1 && priceDecimalSize != null -> priceDecimalSize?.toInt()
                else -> null
            }
            if (decimalIndex != -1 && decimalSize != null) {
                setSpan(
                    AbsoluteSizeSpan(decimalSize),
                    decimalIndex,
                    price.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

    private fun applyCommonAttrs(typedArray: TypedArray) {
        // These setters run updateSuffixViews, which relies on suffix already being set by
        // applySuffixAttrs.
        isSuffixBottom = typedArray.getBoolean(R.styleable.PriceTextView_price_suffix_bottom, false)
        suffixStrike = typedArray.getBoolean(R.styleable.PriceTextView_price_strike, false)
        // Default of 24dp is converted with the system display metrics; on a density-3 screen this
        // is 72 px.
        val priceSize =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                Resources.getSystem().displayMetrics
            )
        // android:textSize takes priority over price_text_size, matching applyPriceAttrs.
        when {
            typedArray.hasValue(R.styleable.PriceTextView_android_textSize) -> {
                typedArray.getDimension(R.styleable.PriceTextView_android_textSize, priceSize)
            }

            else -> {
                typedArray.getDimension(R.styleable.PriceTextView_price_text_size, priceSize)
            }
        }.let {
            // Falls back to the price size, so after this step priceDecimalSize is never null. Its
            // setter calls updatePriceText with text still null, which leaves tvPrice showing an
            // empty spanned string.
            priceDecimalSize =
                typedArray.getDimension(R.styleable.PriceTextView_price_price_decimal_size, it)
        }
    }

    private fun applyPrefixAttrs(context: Context, typedArray: TypedArray) {
        // Defaults to the text_333333 color resource when price_prefix_color is absent.
        val prefixColor =
            typedArray.getColor(
                R.styleable.PriceTextView_price_prefix_color,
                ContextCompat.getColor(context, R.color.text_333333)
            )
        val prefixSize =
            typedArray.getDimension(
                R.styleable.PriceTextView_price_prefix_size,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f,
                    Resources.getSystem().displayMetrics
                )
            )
        // Assigning through the setter shows or hides tvPrefix right away.
        prefix = typedArray.getString(R.styleable.PriceTextView_price_prefix)
        binding.tvPrefix.run { applyColorAndSize(this, typedArray, prefixColor, prefixSize) }
    }

    private fun applyPriceAttrs(context: Context, typedArray: TypedArray) {
        // 优先使用 android: 前缀的属性
        val priceColor =
            when {
                // android:textColor wins when present; otherwise price_text_color is used. Both
                // default to color_ff5500.
                typedArray.hasValue(R.styleable.PriceTextView_android_textColor) -> {
                    typedArray.getColor(
                        R.styleable.PriceTextView_android_textColor,
                        ContextCompat.getColor(context, R.color.color_ff5500)
                    )
                }

                else -> {
                    typedArray.getColor(
                        R.styleable.PriceTextView_price_text_color,
                        ContextCompat.getColor(context, R.color.color_ff5500)
                    )
                }
            }
        val priceSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            Resources.getSystem().displayMetrics
        ).let { defaultSize ->
            when {
                typedArray.hasValue(R.styleable.PriceTextView_android_textSize) -> {
                    typedArray.getDimension(R.styleable.PriceTextView_android_textSize, defaultSize)
                }

                else -> {
                    typedArray.getDimension(R.styleable.PriceTextView_price_text_size, defaultSize)
                }
            }
        }
        // The CNY view gets its own size (default 13dp) but shares the price color and the common
        // style attributes.
        val cnySize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            13f,
            Resources.getSystem().displayMetrics
        ).let { defaultSize ->
            typedArray.getDimension(R.styleable.PriceTextView_price_cny_size, defaultSize)
        }

        applyColorAndSize(binding.tvPrice, typedArray, priceColor, priceSize)
        binding.tvCNY.run { applyColorAndSize(this, typedArray, priceColor, cnySize) }
    }

    private fun applySuffixAttrs(context: Context, typedArray: TypedArray) {
        val suffixColor =
            typedArray.getColor(
                R.styleable.PriceTextView_price_suffix_color,
                ContextCompat.getColor(context, R.color.color_999999)
            )
        val suffixSize =
            typedArray.getDimension(
                R.styleable.PriceTextView_price_suffix_size,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    13f,
                    Resources.getSystem().displayMetrics
                )
            )
        // The setter renders the suffix with the isSuffixBottom and suffixStrike defaults;
        // applyCommonAttrs re-renders it later.
        suffix = typedArray.getString(R.styleable.PriceTextView_price_suffix)
        arrayOf(binding.tvSuffix, binding.tvSuffixBottom).forEach { tv ->
            tv.run { applyColorAndSize(this, typedArray, suffixColor, suffixSize) }
        }
        // Only the bottom strike view is tinted with the suffix color here.
        binding.suffixBottomStrike.setBackgroundColor(suffixColor)
    }

    private fun updatePrefixVisibility() {
        when {
            // Both null and "" count as no prefix.
            prefix.isNullOrEmpty() -> binding.tvPrefix.gone()
            else -> binding.tvPrefix.visible().also { binding.tvPrefix.text = prefix }
        }
    }

    private fun updatePriceText(value: String?) {
        // Null becomes "", so formatPrice always receives a string.
        val price = value ?: ""
        binding.tvPrice.text = when {
            // A span is only applied when priceDecimalSize is set; formatPrice also requires a '.'
            // in the price.
            priceDecimalSize != null -> formatPrice(price)
            else -> price
        }
    }

    private fun updateSuffixViews() {
        when {
            // With no suffix, all four suffix and strike views are hidden whatever the flags are.
            suffix.isNullOrEmpty() -> {
                binding.tvSuffix.gone()
                binding.tvSuffixBottom.gone()
                binding.viewStrike.gone()
                binding.suffixBottomStrike.gone()
            }
            else -> {
                // Both views receive the text, so toggling isSuffixBottom later shows the current
                // suffix without resetting it.
                binding.tvSuffix.text = suffix
                binding.tvSuffixBottom.text = suffix

                // Example: isSuffixBottom=true and suffixStrike=false shows tvSuffixBottom only.
                // The inline view and both strike views are hidden.
                if (isSuffixBottom) {
                    binding.tvSuffixBottom.visible()
                    binding.suffixBottomStrike.isVisible = suffixStrike
                    binding.tvSuffix.gone()
                    binding.viewStrike.gone()
                } else {
                    binding.tvSuffix.visible()
                    binding.viewStrike.isVisible = suffixStrike
                    binding.tvSuffixBottom.gone()
                    binding.suffixBottomStrike.gone()
                }
            }
        }
    }
    
    /**
     * 设置价格字体族
     */
    @SuppressLint("ResourceType")
    fun setPriceFontFamily(@FontRes fontRes: Int) {
        // The same typeface is applied to the price and the CNY view so they stay visually
        // matched.
        with(ResourcesCompat.getFont(context, fontRes)) {
            binding.tvPrice.typeface = this
            binding.tvCNY.typeface = this
        }
    }

    /**
     * 设置价格字体样式样式
     */
    fun setPriceTextStyle(textStyle: Int) {
        // Applies the style on top of each view's current typeface, so call this after
        // setPriceFontFamily to keep the chosen font.
        binding.tvPrice.setTypeface(binding.tvPrice.typeface, textStyle)
        binding.tvCNY.setTypeface(binding.tvCNY.typeface, textStyle)
    }

    /**
     * 设置价格文字字间距
     */
    fun setPriceLetterSpacing(letterSpacing: Float) {
        binding.tvPrice.letterSpacing = letterSpacing
        binding.tvCNY.letterSpacing = letterSpacing
    }

    /**
     * 设置价格文字颜色
     */
    fun setPriceTextColor(color: Int) {
        binding.tvPrice.setTextColor(color)
        binding.tvCNY.setTextColor(color)
    }

    /**
     * 设置价格文字大小
     */
    fun setPriceTextSize(@Dimension(unit = Dimension.SP) size: Float) {
        // Interprets size in SP, unlike the pixel sizes read from XML, and changes only tvPrice.
        binding.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * 设置前缀文字样式
     */
    fun setPrefixTextStyle(
        size: Float? = null,
        color: Int? = null
    ) {
        // A null argument leaves that property unchanged; size is in SP.
        size?.let { binding.tvPrefix.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
        color?.let { binding.tvPrefix.setTextColor(it) }
    }

    /**
     * 设置后缀文字样式
     */
    fun setSuffixTextStyle(
        size: Float? = null,
        color: Int? = null
    ) {
        // The size is applied to both suffix views so switching position keeps the same size.
        size?.let {
            binding.tvSuffix.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
            binding.tvSuffixBottom.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
        }
        color?.let {
            binding.tvSuffix.setTextColor(it)
            binding.tvSuffixBottom.setTextColor(it)
            // The bottom strike view's background follows the new suffix color, as in
            // applySuffixAttrs.
            binding.suffixBottomStrike.setBackgroundColor(it)
        }
    }
}
