/*
 * Reads and writes plain text on the system clipboard through the ClipboardManager taken from
 * BaseApplication.context. Each function looks the manager up again and keeps no state, so calls
 * may come in any order. Each catches any Exception, prints its stack trace and returns false or
 * an empty string instead of throwing.
 */
package com.rallalor.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.rallalor.base.BaseApplication

/**
 * 剪贴板工具类
 *
 * 功能：
 * - 复制文本到剪贴板
 * - 从剪贴板获取文本
 * - 清空剪贴板
 *
 * 使用示例：
 * ```
 * // 复制文本到剪贴板
 * copyToClipboard("要复制的文本")
 *
 * // 获取剪贴板文本
 * val text = getFromClipboard()
 *
 * // 清空剪贴板
 * clearClipboard()
 * ```
 */
object ClipboardUtils {

    /**
     * 复制文本到剪贴板
     *
     * @param text 要复制的文本
     * @param label 复制标签（可选，用于剪贴板管理）
     * @return 是否复制成功
     */
    @JvmOverloads
    fun copyToClipboard(text: String, label: String = "text"): Boolean {
        return try {
            // 获取剪贴板管理器
            val clipboard = BaseApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

            // The as? cast gives null instead of throwing when the service is missing or of
            // another type, so that case returns false without touching the clipboard.
            if (clipboard != null) {
                // 创建剪贴板数据
                val clip = ClipData.newPlainText(label, text)

                // 设置剪贴板内容
                clipboard.setPrimaryClip(clip)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 从剪贴板获取文本
     *
     * @return 剪贴板中的文本内容，如果获取失败返回空字符串
     */
    fun getFromClipboard(): String {
        return try {
            // 获取剪贴板管理器
            val clipboard = BaseApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

            // 获取剪贴板数据
            val clip = clipboard?.primaryClip

            // 提取文本内容
            if (clip != null && clip.itemCount > 0) {
                // Only the first item is read; an item with no text, such as a URI item, gives
                // null text and so an empty string.
                clip.getItemAt(0).text?.toString() ?: ""
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 清空剪贴板
     */
    fun clearClipboard() {
        // The clip is replaced by one empty-text item rather than removed, so afterwards
        // hasClipboardContent still returns true and getFromClipboard returns an empty string.
        try {
            // 获取剪贴板管理器
            val clipboard = BaseApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

            // 创建空的剪贴板数据
            val clip = ClipData.newPlainText("", "")

            // 设置为空
            clipboard?.setPrimaryClip(clip)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 检查剪贴板是否有内容
     *
     * @return 剪贴板是否包含内容
     */
    fun hasClipboardContent(): Boolean {
        // The == true comparison turns a null manager into false, and the && short-circuit lets
        // the second check treat clipboard as non-null.
        return try {
            // 获取剪贴板管理器
            val clipboard = BaseApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

            // 检查是否有剪贴板数据
            clipboard?.hasPrimaryClip() == true &&
                    (clipboard.primaryClip?.itemCount ?: 0) > 0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
