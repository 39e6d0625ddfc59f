/*
 * Keeps the logged-in user as one UserModel that syncToken, syncUserModel and toLogin replace or
 * change, each also updating preferences. Every accessor, role check and login check reads
 * currentUser at call time, so each reflects the last sync at once. The leader flag sits beside
 * the model and is never written to preferences, so it starts false in each process until it is
 * set.
 */
package com.rallalor.crm.resource

import android.content.Intent
import com.google.gson.Gson
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.utils.BaseAppUtils
import com.rallalor.base.utils.SpUtils
import com.rallalor.crm.resource.model.CrmRole
import com.rallalor.crm.resource.model.UserModel
import com.rallalor.crm.resource.model.UserTokenModel

/**
 * 当前登录的CRM用户：用户信息、角色和token。
 * The user, token included, is kept in memory and mirrored as JSON under "CRM_USER_INFO" in the
 * user-info preferences file. The access token is also handed to base UserManager, whose login
 * state the rest of the app reads.
 *
 * Callers use both the property and the getter form of some members (userId / getUserId()), so
 * each such property's JVM getter is renamed to keep the two apart.
 */
object CrmUserManager {

    private const val KEY_USER_INFO = "CRM_USER_INFO"

    private var currentUser: UserModel = readUserModel()

    /**
     * 是否有下属（下属员工列表非空），启动主页时设置，退出登录时清除
     */
    var leader: Boolean = false

    /**
     * Reloads the stored user; called once preferences are ready.
     */
    fun init() {
        currentUser = readUserModel()
    }

    @get:JvmName("userInfoValue")
    val userInfo: UserModel
        get() = currentUser

    fun getUserInfo(): UserModel = currentUser

    /**
     * A null tokenModel and an empty access token both count as logged out.
     */
    fun isLogin(): Boolean = !currentUser.tokenModel?.accessToken.isNullOrEmpty()

    /**
     * 保存登录或刷新得到的token。A null token is ignored.
     */
    fun syncToken(tokenModel: UserTokenModel?) {
        if (tokenModel == null) return
        // Changes the current model in place, so its other fields are kept and saved with the new
        // token.
        currentUser.tokenModel = tokenModel
        saveUserModel()
        UserManager.updateTokenInfo(tokenModel.accessToken)
    }

    /**
     * 保存服务端返回的用户信息。The token is kept from the current user, since the user-info call
     * does not return it. A null model changes nothing.
     */
    fun syncUserModel(userModel: UserModel?) {
        if (userModel == null) return
        // Copying the old token first keeps isLogin true; for example, a fetch right after login
        // replaces the profile but not the token.
        userModel.tokenModel = currentUser.tokenModel
        currentUser = userModel
        saveUserModel()
    }

    /**
     * 清除登录信息并打开登录页（新任务栈，关闭其他页面）
     */
    fun toLogin() {
        // Resetting memory first makes isLogin false at once, before preferences and UserManager
        // are cleared.
        currentUser = UserModel()
        leader = false
        SpUtils.removeData(KEY_USER_INFO, SpUtils.SP_FILE_NAME.SP_USER_INFO)
        UserManager.doLogout()

        val app = BaseAppUtils.getApp()
        // The login screen is named by a string, so renaming that class makes startActivity fail
        // at run time.
        val intent = Intent().setClassName(app, "com.rallalor.crm.user.module.login.LoginActivity")
        // NEW_TASK is needed when starting from the application context, and CLEAR_TASK finishes
        // the task's other activities.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        app.startActivity(intent)
    }

    @get:JvmName("userIdValue")
    val userId: Long?
        get() = currentUser.id

    fun getUserId(): Long? = currentUser.id

    @get:JvmName("departmentIdValue")
    val departmentId: Long?
        get() = currentUser.deptId

    fun getDepartmentId(): Long? = currentUser.deptId

    @get:JvmName("nicknameValue")
    val nickname: String?
        get() = currentUser.nickname

    fun getNickname(): String? = currentUser.nickname

    @get:JvmName("mobileValue")
    val mobile: String?
        get() = currentUser.mobile

    fun getMobile(): String? = currentUser.mobile

    val identityId: String?
        get() = currentUser.identityId

    fun isLeader(): Boolean = leader

    fun isRealNameAuth(): Boolean = currentUser.cloopenRealName

    /**
     * 当前用户的CRM角色；未知的角色值被忽略
     */
    fun getUserCrmRoles(): List<CrmRole> =
        currentUser.crmRoles?.mapNotNull { CrmRole.fromValue(it) } ?: emptyList()

    /**
     * Each check maps the raw values again, so a user whose values are all unknown to CrmRole
     * holds none of the three roles.
     */
    fun isProvider(): Boolean = getUserCrmRoles().contains(CrmRole.PROVIDER)

    fun isSigner(): Boolean = getUserCrmRoles().contains(CrmRole.SIGNER)

    fun isServicer(): Boolean = getUserCrmRoles().contains(CrmRole.SERVICE)

    private fun readUserModel(): UserModel {
        val json = SpUtils.getData(KEY_USER_INFO, "", SpUtils.SP_FILE_NAME.SP_USER_INFO)
        // An absent key returns the empty default and gives a fresh UserModel; anything else is
        // parsed by Gson as JSON.
        return if (json.isEmpty()) UserModel() else Gson().fromJson(json, UserModel::class.java)
    }

    private fun saveUserModel() {
        SpUtils.saveData(KEY_USER_INFO, Gson().toJson(currentUser), SpUtils.SP_FILE_NAME.SP_USER_INFO)
    }
}
