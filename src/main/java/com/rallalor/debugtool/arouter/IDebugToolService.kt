/*
 * Contract the host app provides through TheRouter for storage, base URLs and navigation.
 */
package com.rallalor.debugtool.arouter

interface IDebugToolService {

    fun <T> saveData(key: String, value: T)

    fun <T> getData(key: String, defaultValue: T): T?

    fun getBaseUrls(): Map<String, String>?

    fun goNavigation(path:String)
}
