/*
 * Signs a seed user in without the login screen. The LoginRepository is built by hand, and its API
 * service comes from the production DI module providers instead of a Hilt graph. Inside
 * runBlocking it calls login, stores the token, then fetches and stores the user info, in that
 * order. A refused login throws IllegalStateException with the server's message, which fails the
 * calling test.
 */
package com.rallalor.crm

import com.rallalor.common.network.DINetworkModule
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.user.common.di.DIUserNetServiceModule
import com.rallalor.crm.user.module.login.repository.LoginRepository
import kotlinx.coroutines.runBlocking

/**
 * Signs a seed user in as the login screen does (LoginViewModel.login): the app's login call, the
 * token into CrmUserManager, then the user info. Seed users: stubs/server/seed.json.
 */
fun signIn(username: String, password: String = "Crm12345") = runBlocking {
    val repository = LoginRepository().apply {
        api = DIUserNetServiceModule().provideMainApiService(DINetworkModule().provideMainRetrofit())
    }
    val token = repository.login(username, password)
    // Only code 0 counts as success.
    check(token.code == 0) { "login refused: ${token.message}" }
    // The token is stored before getUserInfo is called.
    CrmUserManager.syncToken(token.data)
    CrmUserManager.syncUserModel(repository.getUserInfo().data)
}
