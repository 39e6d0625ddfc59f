package com.rallalor.crm.module.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.visible
import com.rallalor.crm.databinding.MainBottomNavViewBinding
import com.rallalor.crm.module.main.model.MainBottomNavEnum

class BottomNavView : LinearLayout {

    interface CallBack {
        fun onClick(index: Int, type: MainBottomNavEnum, itemView: View): Boolean
    }

    /**
     * 当前点击项索引
     */
    var currentIndex = 0
        private set

    /**
     * 上次点击项
     */
    var lastIndex = 0
        private set

    private var callBack: CallBack? = null

    private val itemViews = mutableListOf<View>()

    private lateinit var messageCountView: AppCompatTextView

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
        val binding = MainBottomNavViewBinding.inflate(LayoutInflater.from(context), this, true)
        messageCountView = binding.tvMessageCount

        itemViews.clear()

        // The click handler, getCurrentType and getLastType cast the tag to MainBottomNavEnum, so
        // every item must keep one.
        binding.navHome.tag = MainBottomNavEnum.HOME
        binding.navClient.tag = MainBottomNavEnum.CLIENT
        binding.navMessage.tag = MainBottomNavEnum.MESSAGE
        binding.navUser.tag = MainBottomNavEnum.USER

        // Insertion order fixes the indexes 0 to 3 that callOnClick hardcodes.
        itemViews.add(binding.navHome)
        itemViews.add(binding.navClient)
        itemViews.add(binding.navMessage)
        itemViews.add(binding.navUser)

        itemViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // 同一个图标的View之间防抖，不同图标的View互不干涉
                if (currentTime - view.lastClickTime > 800L || view is Checkable) {
                    view.lastClickTime = currentTime
                    // Clicking the already current item never reaches the callback.
                    if (index != currentIndex) {
                        callBack?.run {
                            // If the callback returns false, the selection and both indexes stay
                            // unchanged.
                            if (onClick(index, view.tag as MainBottomNavEnum, view)) {
                                view.isSelected = true
                                if (lastIndex != currentIndex) {
                                    lastIndex = currentIndex
                                }
                                currentIndex = index
                                updateSelection()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新选中状态
     */
    private fun updateSelection() {
        // Only the previous item is cleared. When both indexes are equal, nothing is cleared.
        itemViews[currentIndex].isSelected = true
        if (currentIndex != lastIndex) {
            itemViews[lastIndex].isSelected = false
        }
    }

    /**
     * 外部调用进行 Item 的单击事件
     */
    fun callOnClick(enum: MainBottomNavEnum) {
        when (enum) {
            MainBottomNavEnum.HOME -> {
                // This goes through the click listener, so the debounce, the same-item skip and
                // the callback veto all apply.
                itemViews[0].callOnClick()
            }

            MainBottomNavEnum.CLIENT -> {
                itemViews[1].callOnClick()
            }

            MainBottomNavEnum.MESSAGE -> {
                itemViews[2].callOnClick()
            }

            MainBottomNavEnum.USER -> {
                itemViews[3].callOnClick()
            }
        }
    }

    /**
     * 获取当前选中的页面类型
     */
    fun getCurrentType(): MainBottomNavEnum {
        return itemViews[currentIndex].tag as MainBottomNavEnum
    }

    /**
     * 获取上次选中的页面类型
     */
    fun getLastType(): MainBottomNavEnum {
        return itemViews[lastIndex].tag as MainBottomNavEnum
    }

    /**
     * 设置未读消息数
     */
    fun setMessageCount(count: Int) {
        // A count of zero or less hides the badge. Above 99 it shows "99+", so 150 gives "99+" and
        // 5 gives "5".
        if (count <= 0) {
            messageCountView.gone()
        } else {
            val messageCount = if (count > 99) "99+" else "$count"
            messageCountView.visible()
            messageCountView.text = messageCount
        }
    }

    fun setOnclick(callBack: CallBack) {
        this.callBack = callBack
    }
}
