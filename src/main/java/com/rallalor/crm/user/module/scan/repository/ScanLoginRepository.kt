/*
 * Gives the scan-login view model a repository, created by injection with no arguments, that
 * receives the scanned text.
 */
package com.rallalor.crm.user.module.scan.repository

import com.rallalor.base.ui.repository.BaseRepository

import javax.inject.Inject

/**
 * Repository: ScanLoginRepository（扫一扫登录 Repository）
 */
class ScanLoginRepository @Inject constructor() : BaseRepository() {

    // 处理扫码结果
    fun handleScanResult(content: String) {
        content.toString()
    }
}
