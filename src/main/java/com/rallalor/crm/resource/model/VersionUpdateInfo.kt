package com.rallalor.crm.resource.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 版本更新信息
 */
@Parcelize
data class VersionUpdateInfo(
    /**
     * 更新类型
     */
    val updateType: UpdateType,

    /**
     * 最新版本号
     */
    val latestVersion: String,

    /**
     * 当前版本号
     */
    val currentVersion: String,

    /**
     * 下载地址
     */
    val downloadUrl: String,

    /**
     * 更新内容描述
     */
    val updateContent: String,

    /**
     * 弹窗模式，默认为0
     */
    val promptMode: Int = 0
) : Parcelable
