/*
 * One collaborator entry; rate, isChanging and changeRate can change, isChanging defaulting to
 * false and changeRate to 0.
 */
package com.rallalor.crm.management.module.addcollaborator.model

data class CustomerCollaborateDetailsItem(
    val crmUserId: Long,
    val userName: String?,
    val nickName: String?,
    val id: Long,
    var rate: Int,
    val status: Int,
    var isChanging: Boolean = false,
    var changeRate: Int = 0,
    val userDisableType:Boolean?=null
)
