/*
 * Resolves a string resource through the global application held by BaseApplication.
 */
package com.rallalor.base.utils

import androidx.annotation.StringRes
import com.rallalor.base.BaseApplication

/**
 * 资源字符串获取方法
 */
fun getString(@StringRes stringRes: Int): String {
    return BaseApplication.application.getString(stringRes)
}
