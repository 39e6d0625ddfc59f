/*
 * Delegates to whatever IBaseLoginService TheRouter returns; when it returns null, the call is
 * skipped and nothing opens.
 */
package com.rallalor.base.ui.impl

import android.content.Context
import com.rallalor.base.arouter.IBaseLoginService
import com.therouter.TheRouter

/**
 * 页面跳转服务，TheRouter.get 通过无参构造创建
 */
class ActivityServicesImpl {

    /**
     * 打开登录页，由已注册的 IBaseLoginService 完成跳转
     */
    fun startLoginActivity(context: Context) {
        TheRouter.get(IBaseLoginService::class.java)?.needLogin()
    }
}
