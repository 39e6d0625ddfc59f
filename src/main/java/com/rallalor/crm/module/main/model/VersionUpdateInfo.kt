package com.rallalor.crm.module.main.model

// 版本信息模型
data class VersionUpdateInfo(
    val updateType: UpdateType, // 升级类型
    val latestVersion: String, // 最新版本号
    val currentVersion: String, // 当前版本号
    val downloadUrl: String, // 下载URL
    val updateContent: String, // 升级内容
    val promptMode: Int = 0, // 提示模式
)
