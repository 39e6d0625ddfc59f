/*
 * Backs an about screen by reading the installed package's version, asking the repository for
 * agreement URLs and update data, and publishing results through LiveData pairs whose mutable
 * halves stay private. Every request goes through initiateRequestWithReceivedSuccess, whose
 * onSuccess callback either stores a URL in LiveData or, for the cancellation agreement, navigates
 * to it at once. The update check sends the package's version name and code, then turns the reply
 * into a VersionUpdateInfo only when the parsed latest version is higher than the installed one,
 * publishing null otherwise.
 */
package com.rallalor.crm.user.module.aboutus.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.common.arouter.Navigation
import com.rallalor.crm.resource.model.UpdateType
import com.rallalor.crm.resource.model.VersionUpdateInfo
import com.rallalor.crm.resource.model.VersionUpdateRequest
import com.rallalor.crm.resource.model.VersionUpdateResponse
import com.rallalor.crm.user.module.aboutus.repository.AboutUsRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Hilt supplies the repository and the application Context, so the view model holds no activity
 * reference while looking up package info.
 */
@HiltViewModel
class AboutUsViewModel @Inject constructor(
    private val repository: AboutUsRepository,
    @ApplicationContext private val context: Context,
) : BaseViewModel() {

    /**
     * Stays unset until a check succeeds with a non-null response; after that, null means no newer
     * version was found.
     */
    private val mutableVersionUpdateInfo = MutableLiveData<VersionUpdateInfo?>()
    val versionUpdateInfo: LiveData<VersionUpdateInfo?> = mutableVersionUpdateInfo

    private val mutablePrivacyAgreementUrl = MutableLiveData<String?>()
    val privacyAgreementUrl: LiveData<String?> = mutablePrivacyAgreementUrl

    private val mutableUserAgreementUrl = MutableLiveData<String?>()
    val userAgreementUrl: LiveData<String?> = mutableUserAgreementUrl
    // Get current app version
    fun getCurrentAppVersion(): String {
        // Any exception from the package lookup, or a null versionName, falls back to "1.0.0",
        // which then feeds both the update request and the comparison.
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName ?: "1.0.0"
        } catch (e: Exception) {
            "1.0.0"
        }
    }


    /**
     * Unlike the other two URL fetches, the result is not stored in LiveData; it is opened
     * straight away on success.
     */
    fun getUserCancellationAgreement() {
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getUserCancellationAgreementUrl()
            },
            onSuccess = { url -> openUserCancellationAgreement(url) },
        )
    }

    fun getPrivacyAgreementUrl() {
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getPrivacyAgreementUrl()
            },
            onSuccess = { url -> postPrivacyAgreementUrl(url) },
        )
    }

    fun getUserAgreementUrl() {
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getUserAgreementUrl()
            },
            onSuccess = { url -> postUserAgreementUrl(url) },
        )
    }

    private fun postPrivacyAgreementUrl(url: String?) {
        // Setting value directly requires the main thread, so this relies on onSuccess being
        // called there.
        mutablePrivacyAgreementUrl.value = url
    }

    private fun postUserAgreementUrl(url: String?) {
        mutableUserAgreementUrl.value = url
    }

    private fun openUserCancellationAgreement(url: String?) {
        // Null and empty URLs are both treated as failure and show a toast instead of navigating.
        if (!url.isNullOrEmpty()) {
            Navigation.to(url)
        } else {
            CustomToast.showToast("获取用户注销协议失败")
        }
    }
    /**
     * Check for app version update
     */
    fun checkVersionUpdate() {
        // The name is read once so the same string goes into the request and is later compared
        // with the response.
        val currentVersionName = getCurrentAppVersion()
        val currentVersionCode = getAppVersionCode()

        // Channel and appId are fixed literals; only the two version fields change between
        // installs.
        val request = VersionUpdateRequest(
            channel = "HKD_APP_Android",
            appId = "crm",
            version = currentVersionName,
            versionCode = currentVersionCode
        )

        // A failure is passed to a handler that does nothing, so versionUpdateInfo keeps its
        // previous value.
        initiateRequestWithReceivedSuccess(
            block = {
                repository.checkVersionUpdate(request)
            },
            onSuccess = { response ->
                handleVersionUpdateResponse(currentVersionName, response)
            },
            onError = { state ->
                handleVersionUpdateError(state)
            }
        )
    }

    /**
     * Get the current app version code
     */
    private fun getAppVersionCode(): Int {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionCode
        } catch (e: Exception) {
            1 // Default to version code 1 if unable to get actual version
        }
    }

    /**
     * Handle the response from version update check
     */
    private fun handleVersionUpdateResponse(
        currentVersion: String,
        response: VersionUpdateResponse?
    ) {
        // A null response leaves the LiveData unchanged, unlike a non-null one, which always
        // overwrites it.
        response?.let {
            // Missing fields get defaults: an empty version parses to 0, so no update is reported,
            // and a missing updateMode becomes -1, which createUpdateInfo treats as optional.
            val latestVersion = it.version ?: ""
            val updateMode = it.updateMode ?: -1
            val downloadUrl = it.androidUrl ?: ""
            val updateContent = it.promptCopy ?: ""
            val promptMode = it.promptMode ?: 0

            // Check if update is needed (simple version comparison)
            val needUpdate = compareVersions(currentVersion, latestVersion)

            // Null is published when no update is needed
            val updateInfo = if (needUpdate) {
                createUpdateInfo(
                    currentVersion = currentVersion,
                    latestVersion = latestVersion,
                    updateMode = updateMode,
                    downloadUrl = downloadUrl,
                    updateContent = updateContent,
                    promptMode = promptMode,
                )
            } else {
                null
            }
            // Overwriting every time means a later check that finds no update clears an earlier
            // result.
            mutableVersionUpdateInfo.value = updateInfo
        }
    }

    /**
     * Create VersionUpdateInfo from response data
     */
    private fun createUpdateInfo(
        currentVersion: String,
        latestVersion: String,
        updateMode: Int,
        downloadUrl: String,
        updateContent: String,
        promptMode: Int,
    ): VersionUpdateInfo? {
        // This method is only called when currentVersion < latestVersion (from handleVersionUpdateResponse)
        return VersionUpdateInfo(
            // Mode 1 is a forced update, as on the main screen; any other mode is optional.
            updateType = if (updateMode == 1) UpdateType.FORCE_UPDATE else UpdateType.OPTIONAL_UPDATE,
            latestVersion = latestVersion,
            currentVersion = currentVersion,
            downloadUrl = downloadUrl,
            updateContent = updateContent,
            promptMode = promptMode
        )
    }

    /**
     * Handle version update error
     */
    private fun handleVersionUpdateError(state: State) {
        // Errors are ignored

    }

    /**
     * Simple version comparison for version strings
     * Compares versions in format like "1.2.3", "2.0.0", etc.
     */
    private fun compareVersions(currentVersion: String, latestVersion: String): Boolean {
        val currentVersionNumber = parseVersionNumber(currentVersion)
        val latestVersionNumber = parseVersionNumber(latestVersion)
        // True only when latest is strictly greater; equal or older values give false. Example:
        // "1.2.3" is 10203 and "1.3" is 10300, so an update is reported.
        return currentVersionNumber < latestVersionNumber
    }

    /**
     * Parse version string into a comparable number (major * 10000 + minor * 100 + patch)
     */
    private fun parseVersionNumber(version: String): Int {
        return try {
            val parts = version.split(".")
            var versionCode = 0

            for ((index, part) in parts.withIndex()) {
                if (index >= 3) break // Only take first 3 parts (major.minor.patch)

                val number = part.toIntOrNull() ?: 0
                versionCode = when (index) {
                    // The weights keep versions distinct only while minor and patch stay below
                    // 100; "1.100.0" and "2.0.0" both come to 20000.
                    0 -> versionCode + (number * 10000) // Major version
                    1 -> versionCode + (number * 100)   // Minor version
                    2 -> versionCode + number           // Patch version
                    else -> versionCode
                }
            }

            versionCode
        } catch (e: Exception) {
            0 // Return 0 if parsing fails
        }
    }

}
