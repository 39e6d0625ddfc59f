package com.rallalor.base.arouter

/**
 * 登录服务，由业务层实现并通过 TheRouter 提供
 */
interface IBaseLoginService {
    /**
     * 需要登录时调用，进入登录流程
     */
    fun needLogin()
}
