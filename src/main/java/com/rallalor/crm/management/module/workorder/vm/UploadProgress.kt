/*
 * Holds a current count against a total; neither value is checked or bounded.
 */
package com.rallalor.crm.management.module.workorder.vm

data class UploadProgress(val current: Int, val total: Int)
