/*
 * Enumerates thirteen second-level source channels with integer codes 0 to 12 and Chinese
 * descriptions; fromCode maps a code back to its entry.
 */
package com.rallalor.crm.management.module.leaddetail.model

/**
 * SecondSource 枚举值
 */
enum class SecondSource(val code: Int, val desc: String) {
    INVITE(0, "商务邀请"),
    SHUREN_DESCRIBE(1, "熟人介绍"),
    PYQ_PROMOTE(2, "朋友圈推广"),
    TIKTOK(3, "抖音"),
    KS(4, "快手"),
    RED(5, "小红书"),
    LIVE(6, "直播"),
    ACTIVITY(7, "展会活动"),
    OFF_LINE(8, "线下地推"),
    BAIDU(9, "百度营销"),
    TENCENT_AD(10, "腾讯广告"),
    JU_LIANG(11, "巨量引擎"),
    TENCENT(12, "视频号");

    companion object {
        /**
         * 根据code获取对应的枚举值
         */
        fun fromCode(code: Int): SecondSource? {
            // Searches the entries in declared order; any code outside 0 to 12 yields null.
            return entries.find { it.code == code }
        }

        /**
         * 获取所有枚举值
         */
        fun getAll(): List<SecondSource> {
            return entries.toList()
        }
    }
}
