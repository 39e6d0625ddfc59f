/*
 * Holds one failed material item: its URL, failure reason, type and an optional picker media entry
 * that can be set later.
 */
package com.rallalor.crm.service.module.material.model

import com.luck.picture.lib.entity.LocalMedia

data class FailureRecordModel(
    val id: String,
    val url: String,
    val reason: String,
    val type: MaterialType,
    var localMedia: LocalMedia? = null,
)
