/*
 * Holds the scan-login screen's state. A scanned code is published to observers through
 * scanResult, while handleScanResult passes text to the injected repository. The two paths are
 * separate: onBarcodeScanned never calls the repository.
 */
package com.rallalor.crm.user.module.scan.vm

import androidx.lifecycle.MutableLiveData

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.crm.user.module.scan.repository.ScanLoginRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * ViewModel: ScanLoginViewModel（扫一扫登录 ViewModel）
 */
@HiltViewModel
class ScanLoginViewModel @Inject constructor(
    private val repository: ScanLoginRepository
) : BaseViewModel() {

    /**
     * Keeps only the latest scanned text, and an observer that subscribes later still receives
     * that last value.
     */
    val scanResult = MutableLiveData<String>()

    // 处理扫码结果
    fun handleScanResult(content: String) {
        repository.handleScanResult(content)
    }

    fun onBarcodeScanned(content: String) {
        // Setting value must happen on the main thread; a background caller would need postValue
        // instead.
        scanResult.value = content
    }
}
