/*
 * Replaces the three style objects inherited from PictureSelectorStyle in the constructor, so
 * every new instance carries the full configuration and needs no setup call after construction.
 */
package com.rallalor.crm.resource.model

import android.graphics.Color
import com.luck.picture.lib.R
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

/**
 * 图片选择器的应用样式：白色标题栏和底栏，深色文字，主题蓝色的完成按钮。
 */
class PictureSelectorUIStyle : PictureSelectorStyle() {

    init {
        // parseColor turns each hex string into an opaque ARGB int once, and the values are reused
        // across the three styles.
        val white = Color.parseColor("#FFFFFF")
        val textColor = Color.parseColor("#333333")
        val mainColor = Color.parseColor("#002BC7")

        titleBarStyle = TitleBarStyle().apply {
            titleBackgroundColor = white
            titleTextColor = textColor
            titleCancelTextColor = textColor
            // These drawables come from the picture library's R, imported in place of this
            // module's, so they must exist in that library.
            titleLeftBackResource = R.drawable.ps_ic_black_back
            titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
            isDisplayTitleBarLine = true
        }
        bottomBarStyle = BottomNavBarStyle().apply {
            bottomNarBarBackgroundColor = white
            bottomPreviewNormalTextColor = textColor
            bottomPreviewSelectTextColor = mainColor
            bottomOriginalTextColor = textColor
        }
        selectMainStyle = SelectMainStyle().apply {
            statusBarColor = white
            isDarkStatusBarBlack = true
            mainListBackgroundColor = white
            selectNormalTextColor = Color.parseColor("#999999")
            selectTextColor = mainColor
        }
    }
}
