/*
 * Keeps the current user as a process-wide singleton. On first access it restores the user from a
 * JSON string in shared preferences, and it writes the user back asynchronously after each change.
 * Login state depends only on whether the token is non-empty. Registered listeners hear of login
 * success, failure, logout and login requests.
 */
package com.rallalor.base.manager.user

import com.google.gson.Gson
import com.rallalor.base.arouter.IBaseLoginService
import com.rallalor.base.manager.user.impl.UserStatusListener
import com.rallalor.base.model.UserBaseModel
import com.rallalor.base.utils.SpUtils
import com.therouter.TheRouter
import java.util.concurrent.ConcurrentHashMap

object UserManager {
    private var currentUser: UserBaseModel

    /**
     * Runs on the first access to the object. An empty stored string gives a blank model, so
     * isLogin starts false.
     */
    init {
        val token = SpUtils.getData("USER_TOKEN","","rallalor_sharedpreferences_user_info")
        currentUser = if (token.isEmpty()) UserBaseModel() else Gson().fromJson(token, UserBaseModel::class.java)
    }

    /**
     * Calling this only forces the object, and so the stored-user load, to initialise.
     */
    fun init(){}

    /**
     * Initialised after the init block because of declaration order, so that block must not use
     * it. Only the keys matter; the map acts as a set.
     */
    private val loginStatusListeners = ConcurrentHashMap<UserStatusListener, Boolean>()

    fun addLoginStatusListener(listener: UserStatusListener) {
        loginStatusListeners[listener] = true
    }

    fun removeListener(listener: UserStatusListener) {
        loginStatusListeners.remove(listener)
    }

    private fun notifyLoginSuccess(user: UserBaseModel) {
        loginStatusListeners.keys.forEach { it.onLoginSuccess(user) }
    }

    private fun notifyLoginFailed(error: Throwable) {
        loginStatusListeners.keys.forEach { it.onLoginFailed(error) }
    }

    private fun notifyLogout() {
        loginStatusListeners.keys.forEach { it.onLogout() }
    }

    fun syncUserModel( userModel: UserBaseModel?) {
        if (userModel != null) {
            currentUser = userModel
            saveUserModel()
            notifyLoginSuccess(currentUser)
        }else{
            notifyLoginFailed(Exception("用户信息为空"))
        }
    }
    fun updateTokenInfo(accessToken: String?) {
        currentUser.token = accessToken
        saveUserModel()
    }

    /**
     * Only the token is cleared; the other user fields stay in memory.
     */
    fun doLogout() {
        currentUser.token = ""
        SpUtils.removeData("USER_TOKEN","rallalor_sharedpreferences_user_info")
        notifyLogout()
    }

    // 数据变更时自动缓存
    private fun saveUserModel() {
        SpUtils.asyncSaveData("USER_TOKEN", Gson().toJson(currentUser),"rallalor_sharedpreferences_user_info")
    }
    fun getAccessToken():String?{
        return currentUser.token
    }
    fun isLogin(): Boolean {
        return !currentUser.token.isNullOrEmpty()
    }

    /**
     * Tells the listeners first, then the routed login service if one is registered.
     */
    fun needLogin() {
        loginStatusListeners.keys.forEach { it.needLogin() }
        TheRouter.get(IBaseLoginService::class.java)?.needLogin()
    }
}
