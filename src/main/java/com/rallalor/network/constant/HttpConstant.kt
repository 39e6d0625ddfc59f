package com.rallalor.network.constant

// cookie 中设置的名称
internal const val KEY_COOKIE = "Cookie"
// 登录 url
internal const val KEY_SAVE_USER_LOGIN = "user/login"
// 注册 url
internal const val KEY_SAVE_USER_REGISTER = "user/register"
// token 名称
internal const val KEY_TOKEN = "token"
// Set—Cookie 标识
internal const val KEY_SET_COOKIE = "set-cookie"
