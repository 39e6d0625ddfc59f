/*
 * Pairs each sort choice with an integer scene and a label; the scenes run from 1 to 6.
 */
package com.rallalor.crm.management.module.client.model

enum class SortOption(val scene: Int, val displayName: String) {
    CONTACT_TIME_ASC(1, "最后跟进时间正序"),     // scene = 1
    CONTACT_TIME_DESC(2, "最后跟进时间倒序"),    // scene = 2
    CREATE_TIME_ASC(3, "创建时间正序"),          // scene = 3
    CREATE_TIME_DESC(4, "创建时间倒序"),         // scene = 4
    GET_TIME_ASC(5, "获取时间正序"),             // scene = 5
    GET_TIME_DESC(6, "获取时间倒序");            // scene = 6
    
    companion object {
        /**
         * Returns null for any scene outside 1 to 6, such as 0, so callers handle the missing
         * case.
         */
        fun fromScene(scene: Int): SortOption? {
            return values().find { it.scene == scene }
        }
    }
}
