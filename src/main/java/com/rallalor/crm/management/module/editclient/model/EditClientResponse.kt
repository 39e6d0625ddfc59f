/*
 * Edit outcome; with no arguments it describes a failure with an empty message and client id.
 */
package com.rallalor.crm.management.module.editclient.model

data class EditClientResponse(
    val success: Boolean = false,
    val message: String = "",
    val clientId: String = ""
)
