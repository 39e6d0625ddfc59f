/*
 * Lets a value be taken once: the first getContentIfNotHandled returns it and every later call
 * returns null. peekContent returns it without touching the flag.
 */
package com.rallalor.base.ui.event

/**
 * LiveData 一次性事件：同一个事件只被消费一次
 * Several observers of one LiveData share the event, so only the first to read it gets it.
 */
class SingleEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * 返回内容并标记为已处理，已处理过则返回 null
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * 返回内容，不论是否已处理
     */
    fun peekContent(): T = content
}
