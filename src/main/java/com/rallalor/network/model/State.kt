/*
 * Mutable request outcome tagged with a StateType; success means the state is exactly SUCCESS.
 */
package com.rallalor.network.model

data class State(
    var state: StateType,
    var urlKey: String = "",
    var message: String? = "",
    var responseCode: Int? = 0,
    var isShowMessage: Boolean? = true,
) {
    val isSuccess
        get() = state == StateType.SUCCESS
}
