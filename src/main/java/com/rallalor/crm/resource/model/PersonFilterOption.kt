/*
 * Builds selectable person-filter options: fixed scope ids plus per-person entries, each flagged
 * as selected or not. Every factory list marks exactly one option, the first, as selected, so
 * callers get a default choice.
 */
package com.rallalor.crm.resource.model

/**
 * 统一的人员筛选选项数据模型
 */
data class PersonFilterOption(
    val id: String,
    val name: String,
    val isSelected: Boolean = false
) {
    companion object {
        // 固定选项
        const val ALL = "all"
        const val SUBORDINATE = "subordinate"
        const val ME = "me"
        const val CUSTOM = "custom"

        /**
         * 创建个人选项
         */
        fun createPersonOption(id: String, name: String, isSelected: Boolean = false): PersonFilterOption {
            // Ids are free strings, so fixed scope ids and person ids share this same field.
            return PersonFilterOption(id = id, name = name, isSelected = isSelected)
        }

        /**
         * 获取默认选项列表（全部、仅下级、仅本人）
         */
        fun getDefaultOptions(): List<PersonFilterOption> {
            // Yields the same three entries as getHomeOptions, building fresh objects on each
            // call.
            return listOf(
                createPersonOption(ALL, "全部", true),
                createPersonOption(SUBORDINATE, "仅下级", false),
                createPersonOption(ME, "仅本人", false)
            )
        }

        /**
         * 获取首页模块的默认选项列表（全部、仅下级、仅本人）
         */
        fun getHomeOptions(): List<PersonFilterOption> {
            return listOf(
                createPersonOption(ALL, "全部", true),
                createPersonOption(SUBORDINATE, "仅下级", false),
                createPersonOption(ME, "仅本人", false)
            )
        }

        /**
         * 根据用户是否有下属获取可用的选项列表
         * @param hasSubordinates 是否有下属
         */
        fun getHomeOptionsForUser(hasSubordinates: Boolean): List<PersonFilterOption> {
            // Without subordinates only the self option is returned, and it is preselected so it
            // becomes the default instead of all.
            return if (hasSubordinates) {
                listOf(
                    createPersonOption(ALL, "全部", true),
                    createPersonOption(SUBORDINATE, "仅下级", false),
                    createPersonOption(ME, "仅本人", false)
                )
            } else {
                listOf(
                    createPersonOption(ME, "仅本人", true)
                )
            }
        }
    }
}
