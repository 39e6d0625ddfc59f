/*
 * Builds or starts Intents that open CollaborationNotificationActivity from a given Context. The
 * two start overloads differ only in the optional "status" extra. A call with just a Context
 * resolves to the one-parameter version, because Kotlin prefers the overload that needs no
 * defaults.
 */
package com.rallalor.crm.management.module.collaboration.utils

import android.content.Context
import android.content.Intent
import com.rallalor.crm.management.module.collaboration.CollaborationNotificationActivity

/**
 * 待协作通知处理工具类
 * 提供外部调用待协作通知处理功能的便捷方法
 */
object CollaborationUtils {
    
    /**
     * 获取待协作通知Intent
     */
    fun getCollaborationNotificationIntent(context: Context): Intent {
        return Intent(context, CollaborationNotificationActivity::class.java)
    }
    
    /**
     * 启动待协作通知处理Activity
     */
    fun startCollaborationNotificationActivity(context: Context) {
        val intent = Intent(context, CollaborationNotificationActivity::class.java)
        context.startActivity(intent)
    }
    
    /**
     * 启动待协作通知处理Activity（带参数）
     */
    fun startCollaborationNotificationActivity(context: Context, status: String? = null) {
        val intent = Intent(context, CollaborationNotificationActivity::class.java)
        // A null status adds no extra at all, so the Activity finds no "status" key rather than a
        // null value.
        status?.let { intent.putExtra("status", it) }
        context.startActivity(intent)
    }
}
