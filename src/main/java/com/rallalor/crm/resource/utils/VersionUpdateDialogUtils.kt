/*
 * Decides whether to show the version-update dialog and wires its buttons. Force updates always
 * show. Optional ones are filtered by promptMode: 0 shows once per version per process through an
 * in-memory set, 1 shows until the later button stores a per-version flag, and 3 shows once per
 * calendar day through a date-keyed flag. Any other mode shows every time. The update button opens
 * the download URL with a view intent.
 */
package com.rallalor.crm.resource.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kongzue.dialogx.dialogs.MessageDialog
import com.rallalor.base.utils.SpUtils
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.crm.resource.model.UpdateType
import com.rallalor.crm.resource.model.VersionUpdateInfo
import com.rallalor.crm.resource.view.dialog.VersionUpdateDialog
import java.util.Calendar

object VersionUpdateDialogUtils {

    // 本次运行中已提示过的版本
    private val shownVersions = mutableSetOf<String>()

    /**
     * 显示更新对话框
     */
    fun showUpdateDialog(context: Context, updateInfo: VersionUpdateInfo) {
        // 检查是否为强制更新
        if (updateInfo.updateType == UpdateType.FORCE_UPDATE) {
            showForceUpdateDialog(context, updateInfo)
        } else {
            val shouldShow = when (updateInfo.promptMode) {
                0 -> {
                    val version = updateInfo.latestVersion
                    if (!shownVersions.contains(version)) {
                        // The version is recorded before the dialog shows, so any later call in
                        // the same process is suppressed. The set empties when the process ends.
                        shownVersions.add(version)
                        true
                    } else {
                        false
                    }
                }

                1 -> {
                    val sp_key_name = "update_dialog_dismissed_${updateInfo.latestVersion}"
                    // Only the later button sets this flag, so tapping update leaves the prompt
                    // active for this version.
                    !(SpUtils.getData(sp_key_name, false) as Boolean)
                }

                3 -> {
                    val sp_key_name = "app_first_launch_today_${getTodayDate()}"
                    !(SpUtils.getData(sp_key_name, false) as Boolean)
                }

                else -> true
            }

            if (shouldShow) {
                showOptionalUpdateDialog(context, updateInfo)
                // The day flag is written right after showing, so further calls on the same date
                // skip the dialog. A new date gives a new key, which lets the dialog show again.
                if (updateInfo.promptMode == 3) {
                    val sp_key_name = "app_first_launch_today_${getTodayDate()}"
                    SpUtils.saveData(sp_key_name, true)
                }
            }

        }
    }

    /**
     * 显示强制更新对话框
     */
    private fun showForceUpdateDialog(context: Context, updateInfo: VersionUpdateInfo) {
        // The force dialog gets no later listener, so nothing is persisted for it.
        val dialog = VersionUpdateDialog(updateInfo);
        dialog.setOnUpdateClickListener {
            openDownloadUrl(context, updateInfo.downloadUrl)
        }
        DialogHelper.showCustomDialog(dialog)
    }

    fun showNotVersionUpdateDialog() {
        // With null update info, the dialog shows without update or later listeners.
        val dialog = VersionUpdateDialog(null);
        DialogHelper.showCustomDialog(dialog)
    }

    /**
     * 显示可选更新对话框
     */
    fun showOptionalUpdateDialog(context: Context, updateInfo: VersionUpdateInfo) {
        val dialog = VersionUpdateDialog(updateInfo);
        dialog.setOnUpdateClickListener {
            openDownloadUrl(context, updateInfo.downloadUrl)
        }
        dialog.setOnLaterClickListener {
            // Only mode 1 persists a dismissal. In the other modes, later just closes the dialog.
            if (updateInfo.promptMode == 1) {
                // 只提示一次 - 标记已处理
                SpUtils.saveData(
                    "update_dialog_dismissed_${updateInfo.latestVersion}",
                    true
                )
            }
        }
        DialogHelper.showCustomDialog(dialog)
    }

    /**
     * 检查是否需要强制退出应用
     */
    fun checkForceExit(activity: Activity, updateType: UpdateType) {
        if (updateType == UpdateType.FORCE_UPDATE) {
            activity.finish()
        }
    }

    /**
     * 打开下载链接
     */
    private fun openDownloadUrl(context: Context, downloadUrl: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))
            // NEW_TASK is needed because the context passed in may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 如果无法打开链接，显示错误提示
            MessageDialog.show(
                "下载失败", "无法打开下载链接，请手动前往应用商店更新应用。", "确定"
            )
        }
    }

    /**
     * 获取今天的日期字符串
     */
    private fun getTodayDate(): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so adding 1 yields 1 for January. The format then
        // zero-pads month and day to two digits.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return String.format("%04d-%02d-%02d", year, month, day)
    }
}
