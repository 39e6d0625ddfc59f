package com.rallalor.crm.service.module.material.model

import com.luck.picture.lib.entity.LocalMedia

/**
 * @description: 素材
 */
data class MaterialAssetModel(
    val id: String,
    val url: String,
    val type: MaterialType,
    val status: MaterialStatus = MaterialStatus.NORMAL,
    var isSelected: Boolean = false,
    var localMedia: LocalMedia? = null,
)
