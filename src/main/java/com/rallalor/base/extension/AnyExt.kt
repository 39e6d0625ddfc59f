/*
 * Runtime type-check and cast helpers; saveAs checks the cast against the reified type, while
 * saveAsUnChecked casts unchecked.
 */
package com.rallalor.base.extension

/**
 *判断对象是不是某个具体类型的
 */
inline fun <reified T> Any.isEqualType(): Boolean {
    return this is T
}

/**
 *转换成具体的某个类型的对象
 */
inline fun <reified T> Any.saveAs(): T {
    return this as T
}

/**
 *转换成具体的某个类型的对象
 */
fun <T> Any.saveAsUnChecked(): T {
    // T is erased, so a wrong type fails later where the value is used, not here.
    @Suppress("UNCHECKED_CAST")
    return this as T
}
