/*
 * Turns a network State into at most one doOnError call: each StateType branch chooses the code, a
 * message and urlKey to pass on. ERROR, NETWORK_ERROR and OTHER_ERROR call back only when
 * isShowMessage is true, and the other error branches always call back. A 401 also logs the user
 * out and asks for a new login.
 */
package com.rallalor.base.utils

import android.text.TextUtils
import com.rallalor.base.manager.user.UserManager
import com.rallalor.network.model.State
import com.rallalor.network.model.StateType

fun State.handleCommonErrorCode(doOnError: (code: Int?, msg: String?, urlKey: String?) -> Unit) {
    val code = state
    val responseCode = this.responseCode
    val msg = message
    logd { "code: $code , responseCode: $responseCode ,  msg: $msg" }
    when (state) {
        StateType.SUCCESS -> {

        }
        // Comparing with true treats a null isShowMessage as false, so the callback is skipped.
        StateType.ERROR -> if (isShowMessage == true) {
            // A non-empty message is passed through, and a null or empty one is replaced by the
            // fixed fallback text.
            doOnError(
                state.code,
                if (!TextUtils.isEmpty(message)) message ?: state.msg else "网络开小差了，请稍等片刻",
                urlKey
            )
        }
        StateType.NETWORK_ERROR -> {
            if (isShowMessage == true){
                doOnError(
                    state.code,
                    "网络开小差了，请稍等片刻",
                    urlKey
                )
            }
        }
        // The callback runs first, then doLogout and then needLogin, whatever isShowMessage says.
        StateType.ERROR_401 -> {
            doOnError(state.code, state.msg, urlKey)
            UserManager.doLogout()
            UserManager.needLogin()
        }
        StateType.ERROR_403 -> {
            doOnError(state.code, state.msg, urlKey)
        }
        StateType.OTHER_ERROR -> {
            if (isShowMessage == true) {
                doOnError(state.code, message ?: state.msg, urlKey)
            }
        }
        StateType.ERROR_LOW_APP_VERSION -> {
            doOnError(state.code, message ?: state.msg, urlKey)
        }
        StateType.ERROR_429 -> {
            // The server message is replaced by the same fixed fallback text that NETWORK_ERROR
            // uses.
            doOnError(state.code, "网络开小差了，请稍等片刻", urlKey)
        }
        StateType.JSON_PARSE_ERROR -> {
            doOnError(state.code, message ?: state.msg, urlKey)
        }
        else -> {
            doOnError(state.code, message ?: state.msg, urlKey)
        }
    }
}
