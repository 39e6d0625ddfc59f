/*
 * Registers with TheRouter as the IBaseService provider and hands each call to Navigation or
 * PictureSelectorUtils.
 */
package com.rallalor.common.arouter.service

import android.app.Activity
import com.rallalor.base.arouter.IBaseService
import com.rallalor.common.arouter.Navigation
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import com.therouter.inject.ServiceProvider

@ServiceProvider(returnType = IBaseService::class)
class IBaseServiceImpl : IBaseService {

    override fun goNavigation(path: String) {
        // Only the path is passed, so Navigation runs with its default null context and bundle and
        // empty title.
        Navigation.to(path)
    }

    override fun pictureSelectorApplyNavigationBarPadding(activity: Activity) {
        PictureSelectorUtils.applyNavigationBarInsets(activity)
    }

}
