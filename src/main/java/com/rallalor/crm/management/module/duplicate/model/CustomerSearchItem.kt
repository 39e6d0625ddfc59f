/*
 * Holds one customer returned by the duplicate search and turns its numeric codes into display
 * text. getChannelText and getStatusText map known codes to labels and return null for null or
 * unmapped codes, which the adapter treats as a signal to hide the tag. getSafeCreditIdentifier
 * masks the middle of long credit codes.
 */
package com.rallalor.crm.management.module.duplicate.model

data class CustomerSearchItem(
    val id: Long,  // 客户ID
    val name: String,  // 客户名称
    val creditIdentifier: String?,  // 信用代码
    val createTime: String?,  // 创建时间
    val clueProvider: Long?,  // 线索提供者ID
    val clueSigner: Long?,  // 线索指定员工ID
    val clueService: Long?,  // 线索服务落地ID
    val clueProviderName: String?,  // 线索提供者姓名
    val clueSignerName: String?,  // 线索指定员工姓名
    val clueServiceName: String?,  // 线索服务落地人姓名
    val channel: Int?,  // 渠道：0=联营超市，1=异业联盟，2=商城直营，3=合作商店铺，4=我店生活，5=慧选集
    val status: Int?  // 状态：-1=已删除，0=停业中，1=营业中，2=违规下线，3=违规审核，4=开店申请中，5=开店申请待审核，6=渠道审核中，9=店铺封禁
) {
    /**
     * 获取渠道显示文本
     */
    fun getChannelText(): String? {
        return when (channel) {
            0 -> "联营超市"
            1 -> "异业联盟"
            2 -> "商城直营"
            3 -> "合作商店铺"
            4 -> "我店生活"
            5 -> "慧选集"
            else -> null
        }
    }
    
    /**
     * 获取状态显示文本
     */
    fun getStatusText(): String? {
        return when (status) {
            0 -> "停业中"
            1 -> "营业中"
            2 -> "违规下线"
            3 -> "违规审核"
            4 -> "开店申请中"
            5 -> "开店申请待审核"
            6 -> "渠道审核中"
            9 -> "店铺封禁"
            -1 -> "已删除"
            else -> null
        }
    }
    
    /**
     * 获取安全的信用代码（超过10位才脱敏前6后4，其他正常显示）
     */
    fun getSafeCreditIdentifier(): String {
        val identifier = creditIdentifier?.trim()
        // The code is trimmed first, so a blank, whitespace-only code also returns "--".
        if (identifier.isNullOrEmpty()) {
            return "--"
        }
        
        val length = identifier.length
        // Codes of ten characters or fewer are shown whole, so a code of exactly ten characters is
        // not masked.
        if (length <= 10) {
            return identifier  // 正常显示
        }
        // 超过10位，前6后4脱敏
        val prefix = identifier.substring(0, 6)
        val suffix = identifier.substring(length - 4)
        // The output keeps the input's length. An 18-character code keeps its first 6 and last 4
        // characters and gets 8 asterisks, 18 in total. An 11-character code gets a single
        // asterisk.
        val asterisks = "*".repeat(length - 10)
        return "$prefix$asterisks$suffix"
    }
}
