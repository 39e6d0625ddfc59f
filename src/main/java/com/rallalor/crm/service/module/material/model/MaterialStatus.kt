/*
 * Two material states; declaration order gives ordinals NORMAL 0 and REVIEWING 1.
 */
package com.rallalor.crm.service.module.material.model

enum class MaterialStatus {
    NORMAL, REVIEWING
}
