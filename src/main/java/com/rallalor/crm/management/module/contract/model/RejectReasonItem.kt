/*
 * Holds one rejection reason entry as four nullable strings.
 */
package com.rallalor.crm.management.module.contract.model

data class RejectReasonItem(val key: String?, val value: String?, val message: String?, val belongType: String?)
