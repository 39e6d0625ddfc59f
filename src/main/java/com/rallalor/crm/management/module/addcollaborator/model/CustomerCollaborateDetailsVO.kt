/*
 * Groups two rate values with the existing collaborator items; every property is read-only, though
 * items carry mutable rate fields.
 */
package com.rallalor.crm.management.module.addcollaborator.model

data class CustomerCollaborateDetailsVO(
    /**
     * 协作比例
     */
    val collaborateRate: Int,

    /**
     * 可添加协作人比例
     */
    val availableCollaborateRate: Int,

    /**
     * 已有协作列表
     */
    val existCollaborateList: List<CustomerCollaborateDetailsItem>
)
