/*
 * Configures a ViewPager2's orientation and whether the user can swipe between pages, optionally
 * attaching a fragment adapter; swiping is off by default.
 */
package com.rallalor.base.extension

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.initDefaultUI(
    parmAdapter: FragmentStateAdapter,
    parmOrientation: Int = ViewPager2.ORIENTATION_HORIZONTAL,
    canScroll: Boolean = false,
) {
    this.adapter = parmAdapter
    this.orientation = parmOrientation
    this.isUserInputEnabled = canScroll
}

/**
 * Leaves the current adapter untouched, so one must be set separately.
 */
fun ViewPager2.initDefaultUI(
    parmOrientation: Int = ViewPager2.ORIENTATION_HORIZONTAL,
    canScroll: Boolean = false,
) {
    this.orientation = parmOrientation
    this.isUserInputEnabled = canScroll
}
