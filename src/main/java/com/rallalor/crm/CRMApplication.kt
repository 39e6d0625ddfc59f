/*
 * Starts the app's libraries in stages: TheRouter in onCreate, key-value storage, dialogs and the
 * debug tool in the front-desk hook, and user, device, web view and crash-reporting setup in a
 * separate public method.
 */
package com.rallalor.crm

import com.kongzue.dialogx.DialogX
import com.rallalor.base.manager.BugLyManager
import com.rallalor.base.utils.DeviceInfoUtils
import com.rallalor.base.utils.SpUtils
import com.rallalor.common.web.config.WebViewConfigManager
import com.rallalor.common.web.view.WebViewInitTask
import com.rallalor.crm.common.config.AppWebViewConfig
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.debugtool.DokitManager
import com.therouter.TheRouter
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class CRMApplication : Hilt_CRMApplication() {

    override fun onCreate() {
        super.onCreate()
        TheRouter.init(this)
    }

    override fun initByFrontDesk() {
        SpUtils.initMMKV(this)
        DialogX.init(this)
        DokitManager.init(this)
    }

    override fun initByBackstage() {

    }

    /**
     * Nothing in this class calls this method, so user state, device info, web view config and
     * crash reporting stay uninitialised until outside code invokes it.
     */
    fun initAfterPrivacyAgreement() {
        CrmUserManager.init()
        DeviceInfoUtils.init()
        WebViewConfigManager.registerConfig(AppWebViewConfig())
        WebViewInitTask.init(this)
        BugLyManager.init(this, "YOUR_BUGLY_APP_ID")
    }
}
