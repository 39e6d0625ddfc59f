/*
 * Lets modules that only see IBaseLoginService reach CrmUserManager.toLogin; needLogin adds no
 * checks, so each call goes straight through.
 */
package com.rallalor.crm.resource.arouter

import com.rallalor.base.arouter.IBaseLoginService
import com.rallalor.crm.resource.CrmUserManager
import com.therouter.inject.ServiceProvider

/**
 * TheRouter provider for IBaseLoginService (registered in ServiceProvider__TheRouter__1399285663):
 * when the session is no longer valid, the user is logged out and sent to the login page.
 */
@ServiceProvider(returnType = IBaseLoginService::class)
class IBaseLoginServiceImpl : IBaseLoginService {

    override fun needLogin() {
        CrmUserManager.toLogin()
    }
}
