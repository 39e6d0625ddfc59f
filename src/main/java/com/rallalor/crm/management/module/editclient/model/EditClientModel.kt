/*
 * Holds a client's editable fields, all mutable and nullable with null defaults, so an empty
 * instance can be created and filled in field by field.
 */
package com.rallalor.crm.management.module.editclient.model

data class EditClientModel (
    var id: Int? = null,
    var businessOwner: String? = null,
    var detailAddress: String? = null,
    var email: String? = null,
    var industryId: Int? = null,
    var intentionLevel: Int? = null,
    var position: String? = null,
    var remark: String? = null,
    var source: Int? = null,
    var telephone: String? = null,
    var wechat: String? = null,
)
