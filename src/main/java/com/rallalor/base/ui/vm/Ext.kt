/*
 * Runs backend calls in viewModelScope and turns their outcomes into callbacks plus one-shot State
 * events. Each public launcher starts a coroutine that calls executeRequest. executeRequest may
 * post LOADING, then awaits the block and routes the response to handleResponse or any thrown
 * error to handleError, and it posts DISMISS_LOADING in finally. A response counts as success only
 * when its code is 0. On any other code, or on an exception, a State is built, posted to the
 * chosen loadState and then passed to onError.
 */
package com.rallalor.base.ui.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.rallalor.base.ui.event.SingleEvent
import com.rallalor.network.model.BaseResponse
import com.rallalor.network.model.LoadingType
import com.rallalor.network.model.State
import com.rallalor.network.model.StateType
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.apache.http.conn.ConnectTimeoutException
import retrofit2.HttpException

/**
 * 核心请求执行函数
 * 处理请求的完整生命周期：发起请求、处理结果、错误处理
 */
private suspend fun <T, R : BaseResponse<T>> executeRequest(
    block: suspend () -> R,
    onSuccess: (T?) -> Unit,
    onError: (State) -> Unit,
    loadState: MutableLiveData<SingleEvent<State>>,
    urlKey: String,
    enableLogging: Boolean,
    loadingState: MutableLiveData<SingleEvent<LoadingType>>,
    showLoadingView: Boolean = GlobalLoadingConfig.enableGlobalLoading, // 控制是否显示Loading View
) {
    // 第一阶段：网络请求开始前，显示Loading View
    if(GlobalLoadingConfig.enableGlobalLoading && showLoadingView) {
        // Both the global switch and the per-call flag must be true; since the flag defaults to
        // the global switch, a caller can turn loading off for one request but cannot turn it on
        // while it is off globally.
        loadingState.postValue(SingleEvent(LoadingType.LOADING))
    }
    // Catching Throwable also catches coroutine cancellation, which toErrorState maps to
    // CANCELLED, and any exception thrown inside onSuccess, which is then reported as a request
    // error.
    try {
        // 执行网络请求 - 这里可能抛出异常
        val response = block()
        // 第二阶段：网络请求对象没有异常，处理response结果
        handleResponse(response, onSuccess, onError, loadState,urlKey, enableLogging)
    } catch (throwable: Throwable) {
        // 第三阶段：捕获到网络请求结果抛出的异常，处理异常
        handleError(throwable, onError, loadState, urlKey, enableLogging)
    } finally {
        // 网络请求结束后，关闭Loading View
        if(GlobalLoadingConfig.enableGlobalLoading && showLoadingView) {
            // finally runs on success, failure and cancellation, so a posted LOADING is always
            // followed by DISMISS_LOADING; with postValue, if both arrive before the main thread
            // runs, observers may see only DISMISS_LOADING.
            loadingState.postValue(SingleEvent(LoadingType.DISMISS_LOADING))
        }
    }
}

/**
 * 处理API响应数据
 */
private fun <T, R : BaseResponse<T>> handleResponse(
    response: R,
    onSuccess: (T?) -> Unit,
    onError: (State) -> Unit,
    loadState: MutableLiveData<SingleEvent<State>>,
    urlKey: String,
    enableLogging: Boolean
) {
    // Success depends only on the business code, not on whether data is present, so onSuccess can
    // receive null.
    if (response.isSuccess()) {
        // 请求成功
        if (enableLogging) {
            // Only the null-ness of data is logged, never its content.
            Log.d("BaseViewModel", "请求成功 - urlKey: $urlKey, code: ${response.code}, data: ${if (response.data != null) "not null" else "null"}")
        }
        onSuccess(response.data)
    } else {
        // 请求失败
        if (enableLogging) {
            Log.e("BaseViewModel", "请求失败 - urlKey: $urlKey, code: ${response.code}, message: ${response.message}")
        }

        // The State carries the backend code and message, and urlKey lets observers of a shared
        // loadState tell requests apart.
        val errorState = buildResponseErrorState(response, urlKey)
        // The State is posted before onError runs, so loadState observers learn of the failure
        // even when onError is the default no-op.
        loadState.postValue(SingleEvent(errorState))
        onError(errorState)
    }
}

/**
 * 处理异常
 */
private fun handleError(
    throwable: Throwable,
    onError: (State) -> Unit,
    loadState: MutableLiveData<SingleEvent<State>>,
    urlKey: String,
    enableLogging: Boolean
) {
    if (enableLogging) {
        Log.e("BaseViewModel", "请求异常 - urlKey: $urlKey, error: ${throwable.message}")
    }

    // Exceptions are converted the same way as in toErrorState's public use, so errors from any
    // source have one State shape.
    val errorState = toErrorState(throwable, urlKey)
    loadState.postValue(SingleEvent(errorState))
    onError(errorState)
}

/**
 * 请求流程中开始新的异步请求，再增加一个新流程
 *
 * onSuccess回调已做过isSuccess校验，如果只想处理成功结果的回调，就用此函数
 * @param block 要发起请求的函数 suspend () -> R : R为BaseResponse<T>， 在此block中调用异步请求函数
 * @param onSuccess T?类型，一定要判空 如果类型T是空类型，因为后端会返回null，所以泛型T为可空类型
 * @param onError 失败状态收集，这个回调提供给特殊错误场景
 */
fun <T, R : BaseResponse<T>> BaseViewModel.initiateRequestWithReceivedSuccess(
    block: suspend () -> R,
    onSuccess: (T?) -> Unit,
    onError: (State) -> Unit = {},
    loadState: MutableLiveData<SingleEvent<State>> = baseDefaultLoadState,
    urlKey: String = "",
    showLoadingView: Boolean = GlobalLoadingConfig.enableGlobalLoading, // 控制是否显示Loading View
): Job {
    // Returns the Job so the caller can cancel or join it; a cancel while the block is suspended
    // ends up as a CANCELLED State on loadState.
    return viewModelScope.launch {
        // Logging is always on here, unlike launchSimpleRequest where it is a parameter.
        executeRequest(
            block = block,
            onSuccess = onSuccess,
            onError = onError,
            loadState = loadState,
            urlKey = urlKey,
            enableLogging = true,
            loadingState = loadingState,
            showLoadingView = showLoadingView,
        )
    }
}

/** code = 0代表后端业务请求成功
 * 扩展函数，简化状态判断
 */
private fun BaseResponse<*>.isSuccess(): Boolean {
    // For example, code 0 passes, while 401 or -1 are failures, whatever the HTTP status was.
    return code == 0
}

/**
 * 异步请求函数 {   BaseResponse<T> -> T?  为什么data型可空？后端状态码没有data就是null}
 * 如果没有后续流程需要执行，调用此函数
 *
 * @param block 请求体方法，必传 ；直接调用返回对象
 * @param onSuccess 成功回调，data类型显示可空，可以传递任意参数{变量、变量.属性（符合语法）等}，需要判空
 * @param onError 失败回调，没有特殊处理可以不传
 * @param loadState 结果封装的对象state，默认有值，不需要传递
 */
 fun <T, R : BaseResponse<T>> BaseViewModel.launchRequestAllowNull(
    block: suspend () -> R,
    onSuccess: (T?) -> Unit,
    onError: (State) -> Unit = {}, // 有些失败不在乎，可不传，报错都统一封装到 loadState 中了
    loadState: MutableLiveData<SingleEvent<State>> = baseDefaultLoadState,  // 可更改，用于区分数据请求事件
    urlKey: String = "", // 没有可不传
) {
    // No Job is returned, and showLoadingView is not passed, so loading follows the global switch
    // alone.
    viewModelScope.launch {
        executeRequest(
            block = block,
            onSuccess = onSuccess,
            onError= onError,
            loadState = loadState,
            urlKey = urlKey,
            enableLogging = true,
            loadingState = loadingState,
        )
    }

}

/**
 * 发起异步请求，并且没有data类型，适用于：	只关心请求是否成功，不关心返回数据
 * 函数已经进行过响应码判断，直接用即可
 * @param onSuccess 成功回调，没有data参数
 * @param onError 失败回调
 * @param loadState 结果封装的对象state
 */
fun <T, R : BaseResponse<T>> BaseViewModel.launchSimpleRequest(
    onSuccess: () -> Unit = {},
    onError: (State) -> Unit = {},
    loadState: MutableLiveData<SingleEvent<State>> = baseDefaultLoadState,
    urlKey: String = "",
    enableLogging: Boolean = true, // 控制是否启用日志，默认开启
    block: suspend () -> R  // 主要block是需要异步请求的挂起函数
) {
    // block is the last parameter so it can be written as a trailing lambda.
    viewModelScope.launch {
        // The response data is discarded; only the fact that the code was 0 reaches the caller.
        executeRequest(
            block = block,
            onSuccess = { _ -> onSuccess() }, // 包装成接受data的回调
            onError = onError,
            loadState = loadState,
            urlKey = urlKey,
            enableLogging = enableLogging,
            loadingState = loadingState,
        )
    }

}



/**
 * 构建针对后端返回Response的错误状态
 */
private fun buildResponseErrorState(response: BaseResponse<*>, urlKey: String): State {
    // The StateType is looked up from the backend business code, not from an HTTP status.
    val stateType = StateType.fromCode(response.code)
    // Without a backend message the text names the code, e.g. code 1001 gives 请求失败: code=1001.
    val message = response.message ?: "请求失败: code=${response.code}"
    return State(stateType, urlKey, message, response.code)
}

/**
 * 异常转换，将网络请求过程中的异常转换为State
 */
fun toErrorState(throwable: Throwable, urlKey: String = ""): State {
    // This fallback text is used for every branch except HttpException, which takes its message
    // separately below.
    val message = throwable.message ?: "未知错误"
    // The first matching branch wins, and any type not listed, such as a plain IOException, ends
    // as OTHER_ERROR.
    val errorState = when (throwable) {
        is CancellationException -> {
            // 协程取消，稍显特殊
            StateType.CANCELLED
        }
        is HttpException -> {
            // Http请求失败，比如响应码不是[200..300) 之内
            // 直接映射 HTTP 状态码到 StateType
            StateType.fromCode(throwable.code(), StateType.ERROR_HTTP_EXC)
        }
        is ConnectException -> {
            // Raised when the host is reachable but refuses or drops the connection.
            StateType.ERROR_CONNECT_EXC
        }
        is ConnectTimeoutException, is SocketTimeoutException -> {
            // 连接或读超时，org.apache.http 下的 ConnectTimeoutException 和 SocketTimeoutException 都判断
            StateType.ERROR_CONNECT_TIMEOUT_EXC
        }

        is UnknownHostException -> {
            // DNS错误, 没网
            StateType.ERROR_UNKNOW_HOST_EXC
        }
        is SSLException -> {
            // 请求证书校验失败
            StateType.ERROR_HTTP_EXC
        }
        is IllegalStateException -> {
            // 特殊错误，状态异常
            StateType.ERROR_ILLEGAL_STATE_EXC
        }
        is JsonParseException -> {
            // gson解析异常
            StateType.ERROR_JSON_PARSE_EXC
        }
        else -> {
            // 其他兜底类型
            StateType.OTHER_ERROR
        }
    }
    // Only for HttpException are Retrofit's message() and the HTTP status code used; for example,
    // a 404 yields code 404 and a type from StateType.fromCode(404, ERROR_HTTP_EXC), while other
    // exceptions carry a null code.
    return State(errorState, urlKey, if (throwable is HttpException) {
        throwable.message()
    } else {message},
        if (throwable is HttpException) throwable.code() else null)
}
