/*
 * withContext suspends the caller while block runs on the IO dispatcher, then resumes on the
 * caller's dispatcher with block's result.
 */
package com.rallalor.base.ui.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 仓库基类，子类由 Dagger 通过无参构造创建后再注入字段
 */
abstract class BaseRepository {

    /**
     * 在 IO 线程执行 block 并返回其结果；block 抛出的异常原样抛给调用方
     */
    suspend fun <T> wrapApiCall(block: suspend () -> T): T {
        return withContext(Dispatchers.IO) {
            block()
        }
    }
}
