package com.rallalor.crm.user.module.login.dialog

import com.rallalor.crm.user.module.login.repository.AgreementRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt入口点接口
 * 用于在Dialog中获取依赖注入的实例
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AgreementEntryPoint {
    /**
     * 获取协议仓库实例
     */
    fun getAgreementRepository(): AgreementRepository
}
