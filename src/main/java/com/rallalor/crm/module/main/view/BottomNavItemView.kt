package com.rallalor.crm.module.main.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.rallalor.crm.R
import com.rallalor.crm.databinding.ItemBottomNavBinding

class BottomNavItemView : LinearLayout {

    private lateinit var mBinding: ItemBottomNavBinding

    private var mIcon: Drawable? = null

    private var mName: String? = null

    private var mTextColor: ColorStateList? = null

    private var mSelected: Boolean? = null

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        mBinding = ItemBottomNavBinding.inflate(LayoutInflater.from(context), this, true)
        // With no attrs, as in the code-only constructor, every field stays null: no icon, an
        // empty name and the unselected state.
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.BottomNavItemView).apply {
                mIcon = getDrawable(R.styleable.BottomNavItemView_navIcon)
                mName = getString(R.styleable.BottomNavItemView_navName)
                mTextColor = getColorStateList(R.styleable.BottomNavItemView_navTextColor)
                mSelected = getBoolean(R.styleable.BottomNavItemView_selected, false)
                // The TypedArray must not be read after recycle, so every value is copied out
                // first.
                recycle()
            }
        }

        mIcon?.let {
            // The icon goes in as the background and fills the view bounds. Selection changes its
            // look only if the drawable, like the text color, is a state list keyed on selected.
            mBinding.imgIcon.background = it
        }

        mTextColor?.let {
            mBinding.tvName.setTextColor(it)
        }

        mBinding.tvName.text = mName ?: ""
        updateSelectedState()
    }

    // 根据 selected 状态更新外观
    private fun updateSelectedState() {
        // A null mSelected counts as unselected.
        val selected = mSelected == true
        if (selected) {
            // 切换为选中图标
            mBinding.imgIcon.isSelected = true
            // 选中文本颜色
            mBinding.tvName.isSelected = true
        } else {
            // 切换为未选中图标
            mBinding.imgIcon.isSelected = false
            // 未选中文本颜色
            mBinding.tvName.isSelected = false
        }
    }

    /**
     * Super is not called, so this view's own selected state stays unchanged. Only the icon and
     * name children change.
     */
    override fun setSelected(selected: Boolean) {
        this.mSelected = selected
        updateSelectedState()
    }
}
