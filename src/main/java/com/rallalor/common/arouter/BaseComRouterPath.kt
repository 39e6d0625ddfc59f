/*
 * Builds the web-page route WEB from the shared scheme and host.
 */
package com.rallalor.common.arouter

object BaseComRouterPath {

    const val host = "base"

    const val scheme = "rallalor://"
    const val WEB = "${scheme}${host}/web"

}
