/*
 * Material kinds, ALL beside IMAGE and VIDEO; ordinals run 0, 1, 2 in order.
 */
package com.rallalor.crm.service.module.material.model

enum class MaterialType {
    ALL,
    IMAGE,
    VIDEO
}
