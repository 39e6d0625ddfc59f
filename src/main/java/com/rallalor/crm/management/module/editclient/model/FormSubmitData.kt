/*
 * Groups address, manager fields and remarks as non-null strings with a ContactInfo list.
 */
package com.rallalor.crm.management.module.editclient.model

data class FormSubmitData(
    val detailAddress: String,
    val managerName: String,
    val managerPhone: String,
    val managerWechat: String,
    val managerEmail: String,
    val remarks: String,
    val contacts: List<ContactInfo>
)
