/*
 * Holds one search hit and derives its display title and text from its fields.
 */
package com.rallalor.crm.service.module.search.model

data class SearchResultItem(
    val id: String,
    val type: String,
    val title: String,
    val subtitle: String?,
    val content: String?,
    val avatar: String?,
    val tags: List<String>?,
    val status: String?,
    val createTime: String?,
    val updateTime: String?,
) {
    /**
     * Prefixes the title with a label chosen by type, so type "lead" and title "X" give "线索 · X";
     * other types keep the bare title.
     */
    val displayTitle: String
        get() = when (type) {
            "client" -> "客户 · $title"
            "lead" -> "线索 · $title"
            "contact" -> "联系人 · $title"
            else -> title
        }

    /**
     * Uses content, then subtitle, then an empty string, so it is never null.
     */
    val displayContent: String
        get() = content ?: subtitle ?: ""
}
