/*
 * Contract for navigating by a path string and for applying navigation-bar padding to an activity.
 */
package com.rallalor.base.arouter

import android.app.Activity

interface IBaseService {
    fun goNavigation(path: String)
    fun pictureSelectorApplyNavigationBarPadding(activity: Activity)
}
