/*
 * Returns the Application instance held by BaseApplication, callable statically from Java.
 */
package com.rallalor.base.utils

import android.app.Application
import com.rallalor.base.BaseApplication

/**
 * 应用工具类
 */
object BaseAppUtils {

    @JvmStatic
    fun getApp(): Application {
        return BaseApplication.application
    }
}
