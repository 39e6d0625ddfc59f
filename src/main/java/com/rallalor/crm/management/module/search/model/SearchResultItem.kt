package com.rallalor.crm.management.module.search.model

/**
 * 搜索结果项
 *
 * @param id 记录 ID（字符串类型）
 * @param type 资源类型：client（客户）/ lead（线索）/ contact（联系人）
 * @param title 主标题
 * @param subtitle 副标题（可选）
 * @param content 补充内容摘要（可选）
 * @param avatar 头像 URL（可选）
 * @param tags 标签列表（可选）
 * @param status 当前状态（可选）
 * @param createTime 创建时间（可选）
 * @param updateTime 更新时间（可选）
 */
data class SearchResultItem(
    val id: String,
    val type: String, // "client", "contact", "lead"
    val title: String,
    val subtitle: String?,
    val content: String?,
    val avatar: String?,
    val tags: List<String>?,
    val status: String?,
    val createTime: String?,
    val updateTime: String?
) {
    /**
     * 获取用于展示的内容摘要。
     *
     * 优先取 [content]，为空时回退到 [subtitle]，都为空时返回空字符串。
     */
    fun getDisplayContent(): String {
        // An empty content string is not null, so it is returned as is and does not fall back to
        // subtitle.
        return content ?: subtitle ?: ""
    }

    /**
     * 获取带类型前缀的展示标题。
     *
     * 格式：`客户 · 标题`；未知类型直接返回 [title]。
     */
    fun getDisplayTitle(): String {
        // Matching is exact and case-sensitive; any other type value gets the bare title with no
        // prefix.
        return when (type) {
            "client" -> "客户 · $title"
            "contact" -> "联系人 · $title"
            "lead" -> "线索 · $title"
            else -> title
        }
    }
}
