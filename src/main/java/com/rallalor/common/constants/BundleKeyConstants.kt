/*
 * Holds a shared bundle key name for passing a goods id.
 */
package com.rallalor.common.constants

object BundleKeyConstants {

    const val GOODS_ID = "goodsId"

}
