/*
 * Asks the backend whether a newer build exists and decides whether to force an update, offer one,
 * or show nothing, publishing the result through versionUpdateInfo. checkVersionUpdate reads the
 * installed version name and code, sends them through MainRepository, and hands the server's
 * fields to buildVersionUpdateInfo, which compares versions as integers from parseVersionNumber.
 * loadSubordinateEmployees separately marks the user as a leader in CrmUserManager when their
 * department returns any employees.
 */
package com.rallalor.crm.module.main.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.module.main.repository.MainRepository
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.model.SubordinateEmployeesRequest
import com.rallalor.crm.resource.model.UpdateType
import com.rallalor.crm.resource.model.VersionUpdateInfo
import com.rallalor.crm.resource.model.VersionUpdateRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    var mRepository: MainRepository,
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    // 版本更新信息
    private val _versionUpdateInfo = MutableLiveData<VersionUpdateInfo>()
    /**
     * Observers can receive null here, because checkVersionUpdate assigns the nullable result of
     * buildVersionUpdateInfo.
     */
    val versionUpdateInfo: LiveData<VersionUpdateInfo> = _versionUpdateInfo

    /**
     * 获取当前应用版本号
     */
    private fun getCurrentAppVersion(): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // A missing version name or any lookup failure falls back to "1.0.0", so the
            // comparison still runs.
            packageInfo.versionName ?: "1.0.0"
        } catch (_: Exception) {
            "1.0.0"
        }
    }

    /**
     * 检查版本更新
     */
    fun checkVersionUpdate() {
        val appVersion = getCurrentAppVersion()
        val versionNumber = getVersionCode()

        val request = VersionUpdateRequest(
            channel = "HKD_APP_Android",
            appId = "crm",
            version = appVersion,
            versionCode = versionNumber
        )

        initiateRequestWithReceivedSuccess(
            block = { mRepository.checkVersionUpdate(request) },
            onSuccess = { data ->
                data?.let {
                    val version = it.version ?: ""
                    // A missing mode becomes -1, which buildVersionUpdateInfo maps to no update.
                    val updateMode = it.updateMode ?: -1
                    val androidUrl = it.androidUrl ?: ""
                    val promptCopy = it.promptCopy ?: ""

                    val updateInfo = buildVersionUpdateInfo(
                        currentVersion = appVersion,
                        latestVersion = version,
                        updateMode = updateMode,
                        downloadUrl = androidUrl,
                        updateContent = promptCopy,
                        promptMode = it.promptMode ?: 0
                    )

                    // Assigned even when null, so a check that finds no update replaces any
                    // earlier value.
                    _versionUpdateInfo.value = updateInfo
                }
            },
            onError = { _ -> }
        )
    }

    /**
     * 构建版本更新信息
     */
    fun buildVersionUpdateInfo(
        currentVersion: String,
        latestVersion: String,
        updateMode: Int,
        downloadUrl: String,
        updateContent: String,
        promptMode: Int
    ): VersionUpdateInfo? {
        val currentVersionNum = parseVersionNumber(currentVersion)
        val latestVersionNum = parseVersionNumber(latestVersion)

        // Mode 1 forces and mode 0 offers an update, but only when the installed version is lower.
        // For example, current 1.2.0 (10200) against latest 1.3.0 (10300) with mode 0 gives
        // OPTIONAL_UPDATE. An equal or newer installed version, or a mode of -1, 2 or anything
        // else, gives null.
        return when (updateMode) {
            -1, 2 -> null
            1 -> if (currentVersionNum < latestVersionNum) {
                VersionUpdateInfo(UpdateType.FORCE_UPDATE, latestVersion, currentVersion, downloadUrl, updateContent, promptMode)
            } else null
            0 -> if (currentVersionNum < latestVersionNum) {
                VersionUpdateInfo(UpdateType.OPTIONAL_UPDATE, latestVersion, currentVersion, downloadUrl, updateContent, promptMode)
            } else null
            else -> null
        }
    }

    /**
     * 获取版本代码（数字）
     */
    fun getVersionCode(): Int {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Falls back to 1 when the package lookup throws.
            packageInfo.versionCode
        } catch (_: Exception) {
            1
        }
    }

    /**
     * 加载下属员工列表
     */
    fun loadSubordinateEmployees() {
        // Asks for a single record (page 1, size 1) from the user's department, since only whether
        // any exist matters.
        initiateRequestWithReceivedSuccess(
            block = {
                val request = SubordinateEmployeesRequest(
                    page = 1,
                    size = 1,
                    deptId = CrmUserManager.departmentId
                )
                mRepository.getSubordinateEmployees(request)
            },
            onSuccess = { data ->
                data?.let {
                    // 检查是否有下属员工
                    if (it.list?.isNotEmpty() == true) {
                        // Only ever set to true here; an empty or missing list leaves the flag as
                        // it was.
                        CrmUserManager.leader = true
                    }
                }
            },
            onError = { _ -> }
        )
    }

    /**
     * 解析版本号为数字（用于比较）
     */
    fun parseVersionNumber(version: String): Int {
        return try {
            val parts = version.split(".")
            var result = 0
            // Weights major by 10000, minor by 100 and patch by 1, so "2.3.15" gives 20315 and
            // "1.2" gives 10200. Segments past the third are ignored, and non-numeric ones count
            // as 0.
            for (i in 0 until 3) {
                if (i < parts.size) {
                    val part = parts[i].toIntOrNull() ?: 0
                    result += part * when (i) {
                        0 -> 10000
                        1 -> 100
                        else -> 1
                    }
                }
            }
            result
        } catch (_: Exception) {
            0
        }
    }
}
