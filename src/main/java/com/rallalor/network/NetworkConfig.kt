/*
 * Holds the base URL, the timeouts (read as seconds by the client factories) and the retry count.
 */
package com.rallalor.network

data class NetworkConfig(
    val baseUrl: String,
    val connectTimeout: Long = 15L,
    val readTimeout: Long = 15L,
    val writeTimeout: Long = 15L,
    val retryCount:Int = 3
) {

}
