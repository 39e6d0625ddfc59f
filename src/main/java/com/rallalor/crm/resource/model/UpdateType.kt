/*
 * Ordinals run 0, 1, 2 from NO_UPDATE to FORCE_UPDATE.
 */
package com.rallalor.crm.resource.model

/**
 * Enum comparisons follow declaration order, so reordering changes how these compare.
 */
enum class UpdateType {
    NO_UPDATE,
    OPTIONAL_UPDATE,
    FORCE_UPDATE
}
