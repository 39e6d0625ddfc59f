/*
 * Process-wide switch, off by default, gating every loading event requests post.
 */
package com.rallalor.base.ui.vm

object GlobalLoadingConfig {

    var enableGlobalLoading = false
}
