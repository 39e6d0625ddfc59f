/*
 * Callbacks that UserManager fires for login success, login failure, logout and login-required
 * events.
 */
package com.rallalor.base.manager.user.impl

import com.rallalor.base.model.UserBaseModel

interface UserStatusListener {
    fun onLoginSuccess(user: UserBaseModel)
    fun onLoginFailed(error: Throwable?)
    fun onLogout()
    fun needLogin()
}
