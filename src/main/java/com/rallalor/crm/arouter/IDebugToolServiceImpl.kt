/*
 * Gives the debug tool the app's base URLs, key-value storage and page navigation by forwarding
 * each call to CommonServiceImpl or Navigation; TheRouter registers it as the IDebugToolService
 * provider.
 */
package com.rallalor.crm.arouter

import com.rallalor.common.arouter.Navigation
import com.rallalor.crm.resource.arouter.CommonServiceImpl
import com.rallalor.debugtool.arouter.IDebugToolService
import com.therouter.inject.ServiceProvider

@ServiceProvider(returnType = IDebugToolService::class)
class IDebugToolServiceImpl : IDebugToolService {

    override fun getBaseUrls(): Map<String, String>? {
        return CommonServiceImpl.getBaseUrls()
    }

    override fun <T> saveData(key: String, value: T) {
        CommonServiceImpl.saveData(key, value)
    }

    /**
     * The second argument is passed unchanged to CommonServiceImpl.getData.
     */
    override fun <T> getData(key: String, any: T): T? {
        return CommonServiceImpl.getData(key, any)
    }

    override fun goNavigation(path: String) {
        Navigation.to(path)
    }
}
