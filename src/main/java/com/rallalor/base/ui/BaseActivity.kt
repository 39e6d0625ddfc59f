/*
 * Subclasses must call super.onCreate before reading route fields; BaseVMActivity does this before
 * it builds its view.
 */
package com.rallalor.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.therouter.TheRouter

/**
 * Activity 基类：onCreate 时注入 TheRouter 路由参数，内容视图由子类设置
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the route parameters (fields of *__TheRouter__Autowired) before subclasses read them.
        TheRouter.inject(this)
    }
}
