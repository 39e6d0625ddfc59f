/*
 * Retrofit service contract for work-order calls, declaring no endpoints.
 */
package com.rallalor.crm.management.module.workorder.api

interface   WorkOrderApiService {
}
