/*
 * Keeps an in-memory, size-capped list of request records and turns OkHttp request and response
 * bodies into strings for them. The list is one shared mutable instance: the getters return it
 * directly, and setNetworkInfoList swaps in the caller's list, which later add and clear calls
 * then change.
 */
package com.rallalor.network

import com.rallalor.network.model.NetworkInfoBean
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset

object NetworkInfoUtils {

    private var infoBeans = mutableListOf<NetworkInfoBean>()

    const val maxSize = 88

    fun add(infoBean: NetworkInfoBean) {
        try {
            // Caps the list at 89 entries: adding at size 89 first drops the oldest entry, leaving
            // 88, then appends.
            if (infoBeans.size > maxSize) {
                infoBeans.removeAt(0)
            }
            infoBeans.add(infoBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun clear(){
        infoBeans.clear()
    }

    fun getList(): MutableList<NetworkInfoBean> {
        // Returns the live list itself, so later adds and clears show through it.
        return infoBeans
    }

    fun setNetworkInfoList(list: MutableList<NetworkInfoBean>) {
        // Replaces the reference; the cap in add is checked only on later adds, so a longer list
        // stays long until then.
        infoBeans = list
    }

    fun getNetworkInfoList(): List<NetworkInfoBean> {
        return infoBeans
    }

    fun getRequestBodyStr(request: RequestBody?): String? {
        var meg: String?
        if (request == null) {
            // A missing body gives an empty string rather than null.
            meg = ""
        } else {
            try {
                val buffer = Buffer()
                request.writeTo(buffer)
                meg = buffer.readUtf8()
            } catch (e2: IOException) {
                // On a write failure, the exception's message, which may be null, is returned in
                // place of the body.
                meg = e2.localizedMessage
            }

        }
        return meg
    }

    fun getResponseBodyStr(response: Response): String? {
        var content: String?
        try {
            val source = response.body?.source()
            // Buffers the whole body. Reading a clone leaves the source's buffer unread, so the
            // caller can still consume the response body.
            source?.request(Long.MAX_VALUE)
            val buffer = source?.buffer()
            content = buffer?.clone()?.readString(Charset.forName("UTF-8"))
        } catch (e2: Exception) {
            content = e2.localizedMessage
        }

        return content
    }
}
