/*
 * Parcelable contact record; id is fixed once built, while the other fields are var and can be
 * edited in place.
 */
package com.rallalor.crm.management.module.editclient.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactInfo(
    val id: String = "",
    var name: String = "",
    var phone: String = "",
    var position: String = "",
    var wechat: String = "",
    var email: String = ""
) : Parcelable
