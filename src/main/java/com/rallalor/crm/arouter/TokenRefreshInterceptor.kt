/*
 * Retries requests to the app's own API after refreshing the access token when a successful HTTP
 * response carries code 401 in its JSON body. intercept sends the request and reads the body
 * without consuming it. On a 401 it blocks in ensureTokenRefreshed, where one thread starts a
 * coroutine running refreshTokenInternal and any concurrent threads wait on a shared latch. If the
 * refresh succeeds, the request is sent again with the new token in the authorization header.
 */
package com.rallalor.crm.arouter

import com.google.gson.Gson
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.model.UserTokenModel
import com.rallalor.crm.user.common.api.UserApiService
import com.rallalor.network.NetworkConfigManager
import com.rallalor.network.RefreshRetrofitFactory
import com.rallalor.network.model.BaseResponse
import java.nio.charset.StandardCharsets
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class TokenRefreshInterceptor : Interceptor {

    companion object {
        private val GSON = Gson()
    }

    // 存储最后一次刷新成功的token
    @Volatile
    private var lastToken: String? = null

    /**
     * This and lastToken are written only after a successful refresh, and together they let
     * ensureTokenRefreshed skip a refresh whose result is still fresh.
     */
    @Volatile
    private var lastRefreshTime: Long = 0L

    // 协程作用域
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val refreshMutex = Mutex()

    // 原子引用，用于协调多线程等待
    private val refreshLatch = AtomicReference<CountDownLatch?>(null)
    /**
     * Holds the outcome of the current refresh: null while it runs, then true or false. Waiters
     * read it after the latch opens, and they treat null as failure.
     */
    private val refreshResult = AtomicReference<Boolean?>(null)

    // 刷新间隔时间（避免频繁刷新）
    private val refreshIntervalMs = 2000L

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // 发送第一次请求
        val response = chain.proceed(originalRequest)

        // 检查是否是自己的接口
        val baseUrl = NetworkConfigManager.getConfig().baseUrl
        // Responses from other hosts pass through untouched, and an empty base URL turns refresh
        // off for every request.
        if (baseUrl.isEmpty() || !originalRequest.url.toString().startsWith(baseUrl)) {
            return response
        }

        // 检查是否返回token过期
        if (response.isSuccessful && response.body != null) {
            val responseBody = response.body!!
            // If the body can't be read as text, the response is returned as it is.
            val responseString = readResponseString(responseBody) ?: return response

            // 检查响应内容是否包含401错误码
            if (isUnauthorizedBody(responseString)) {
                // 解析响应体
                val baseResponse = parseBaseResponse(responseString)
                // The cheap string check avoids running Gson on every body, and the parse confirms
                // that the top-level code field is really 401.
                if (baseResponse != null && baseResponse.code == 401) {
                    // 刷新token
                    val refreshSuccess = ensureTokenRefreshed()
                    "token刷新流程完成，结果: $refreshSuccess"

                    // If the refresh fails, the original 401 response goes back to the caller
                    // without a retry.
                    if (refreshSuccess) {
                        // 关闭原始响应
                        response.close()
                        // 重新发起请求
                        return chain.proceed(attachAccessToken(originalRequest))
                    }
                }
            }
        }
        return response
    }

    private fun attachAccessToken(originalRequest: Request): Request {
        val accessToken = CrmUserManager.getUserInfo().tokenModel?.accessToken

        // Without a stored token, the retry reuses the original request and its original headers.
        return if (accessToken.isNullOrEmpty()) {
            originalRequest
        } else {
            originalRequest.newBuilder()
                .header("authorization", accessToken)
                .build()
        }
    }

    private fun isUnauthorizedBody(responseString: String): Boolean {
        return responseString.contains("\"code\":401") ||
                responseString.contains("\"code\": 401")
    }

    private fun readResponseString(responseBody: ResponseBody): String? {
        return try {
            val source = responseBody.source()
            // request(Long.MAX_VALUE) buffers the whole body. Reading from a clone of that buffer
            // leaves the original source unconsumed, so the caller can still read the body.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer.clone()
            val contentType = responseBody.contentType()
            // Uses the charset from Content-Type, or UTF-8 when none is declared.
            val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            val string = buffer.readString(charset)
            string
        } catch (e: Exception) {
            null
        }
    }

    private fun parseBaseResponse(responseString: String): BaseResponse<*>? {
        return try {
            val baseResponse = GSON.fromJson(responseString, BaseResponse::class.java)
            baseResponse
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 确保token已刷新，防止短时间内多次刷新
     * @return true 如果token已刷新成功，false 如果刷新失败
     */
    private fun ensureTokenRefreshed(): Boolean {

        val currentToken = CrmUserManager.getUserInfo().tokenModel?.accessToken
        val currentTime = System.currentTimeMillis()

        "开始token刷新检查 - 当前token: ${currentToken?.take(10)}..., " +
                "上次刷新token: ${lastToken?.take(10)}..., " +
                "距离上次刷新时间: ${currentTime - lastRefreshTime}ms"

        // 距离上次刷新未超过设定间隔，且当前token就是上次刷新得到的token，
        // 说明已经刷新过，无需再次刷新
        if (currentTime - lastRefreshTime < refreshIntervalMs &&
            currentToken != null && currentToken == lastToken
        ) {
            // Example: a refresh finished at t=10000 ms. A 401 arriving at t=11500 with the same
            // token is 1500 ms later, under the 2000 ms interval, so the request is retried with
            // that token. At t=12500 the gap is 2500 ms, so a new refresh starts.
            return true
        }

        // 检查是否有其他线程正在刷新
        val existingLatch = refreshLatch.get()
        // A latch being present means a refresh is in progress, so this thread blocks until it
        // ends and shares its result.
        if (existingLatch != null) {
            try {
                // 等待刷新完成
                existingLatch.await()
                val result = refreshResult.get() ?: false
                "等待刷新完成，结果: $result"
                return result
            } catch (e: InterruptedException) {
                // Restores the interrupt flag and reports failure, so intercept returns the
                // original response.
                Thread.currentThread().interrupt()
                return false
            }
        }

        // 创建新的CountDownLatch
        val newLatch = CountDownLatch(1)
        // compareAndSet lets only one thread install its latch, and that thread clears the
        // previous result and starts the refresh. A thread that loses the race falls to the else
        // branch and waits on the winner's latch.
        if (refreshLatch.compareAndSet(null, newLatch)) {
            // 当前线程负责刷新
            refreshResult.set(null)

            // 在协程中执行刷新
            scope.launch {
                try {
                    // 实际刷新token
                    val success = refreshTokenInternal()

                    // 设置刷新结果
                    refreshResult.set(success)

                    // Records the token this refresh produced and the time it finished, which feed
                    // the early-return check above.
                    if (success) {
                        lastToken = CrmUserManager.getUserInfo().tokenModel?.accessToken
                        lastRefreshTime = System.currentTimeMillis()
                        "token刷新成功，新token: ${lastToken?.take(10)}..."
                    }
                } catch (e: Exception) {
                    "token刷新异常: ${e.message}"
                    refreshResult.set(false)
                } finally {
                    // 刷新完成，释放等待中的线程
                    newLatch.countDown()
                    // countDown first releases the waiters. Clearing the latch afterwards makes
                    // the next 401 start a fresh refresh instead of joining this finished one.
                    refreshLatch.set(null)
                }
            }

            // 当前线程等待刷新完成
            try {
                // The launching thread blocks here as well, so intercept stays synchronous even
                // though the refresh runs on Dispatchers.IO.
                newLatch.await()
                val result = refreshResult.get() ?: false
                "刷新操作完成，最终结果: $result"
                return result
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                return false
            }
        } else {
            // 其他线程已经在刷新，等待完成
            val waitingLatch = refreshLatch.get()
            if (waitingLatch != null) {
                try {
                    waitingLatch.await()
                    val result = refreshResult.get() ?: false
                    "等待其他线程刷新完成，结果: $result"
                    return result
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    return false
                }
            }
        }
        // Reached only when compareAndSet failed but the winning refresh had already cleared its
        // latch before it could be read.
        return false
    }

    /**
     * 内部刷新token方法（单独的suspend方法）
     */
    private suspend fun refreshTokenInternal(): Boolean {
        return try {
            val refreshToken = CrmUserManager.getUserInfo().tokenModel?.refreshToken

            // With no refresh token, no network call is made and the refresh fails.
            if (refreshToken.isNullOrEmpty()) {
                return false
            }
            
            val api = RefreshRetrofitFactory.create(UserApiService::class.java)

            // 创建刷新token的请求
            val response = api.refreshToken(refreshToken)
            "刷新token接口响应: code=${response.code}"
            // 检查响应码
            if (response.code == 0 && response.data != null) {
                // 更新新的token信息到 CRMUserManager
                CrmUserManager.syncToken(response.data as UserTokenModel)
                // Only code 0 with non-null data counts as success. The new tokens are stored
                // through syncToken, where attachAccessToken later reads them.
                return true
            }
            "token刷新失败: code=${response.code}, message=${response.message}"

            return false
        } catch (e: Exception) {
            "token刷新异常: ${e.message}"
            // Network or parse exceptions also count as failure, which leaves the original 401
            // response for the caller.
            false
        }
    }
}
