/*
 * Carries one follow-up record and maps its numeric reason to display text.
 */
package com.rallalor.crm.management.module.leaddetail.model

import com.rallalor.crm.management.module.workorder.model.FileUploadVO

/**
 * 跟进记录
 *
 * type：1 微信，2 上门拜访，3 电话，4 丢公海，5 通话录音；丢公海记录的理由放在 reason，备注放在 content。
 */
data class FollowUpRecordModel(
    val crmNickName: String? = null,
    val createTime: Long? = null,
    val type: Int = 0,
    val typeDisplayName: String? = null,
    val content: String? = null,
    val reason: Int? = null,
    val nextTime: String? = null,
    val followUpLocationVO: FollowUpLocationVO? = null,
    val mobileVideo: MobileVideoModel? = null,
    val picUrls: List<FileUploadVO>? = null
) {
    /**
     * 丢公理由代码转文字，代码与丢公提交时一致（1-7，其他为 0）
     */
    fun reasonCodeToLabel(): String? = when (reason) {
        1 -> "商家无意向"
        2 -> "签约协商不一致"
        3 -> "已闭店"
        4 -> "已转让"
        5 -> "已搬迁"
        6 -> "短期装修"
        7 -> "商家投诉"
        // 0 is matched like any other code; a null reason, or one outside 0 to 7 such as 9, gives
        // null instead of a label.
        0 -> "其他"
        else -> null
    }
}
