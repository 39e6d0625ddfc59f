/*
 * Reads the screen width in pixels from the system resources, which belong to no app context, so
 * any caller can use them.
 */
package com.rallalor.base.utils

import android.content.res.Resources

/**
 * 界面尺寸工具
 */
object UIUtils {

    /**
     * 屏幕宽度（像素）
     */
    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }
}
