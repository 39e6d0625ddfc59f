/*
 * Stores the Application in both globals before anything else runs, and registers
 * ActivityStackManager so that even the first activity is tracked. Only then does it call the
 * main-thread hook and start the background one.
 */
package com.rallalor.base

import android.app.Application
import android.content.Context
import com.rallalor.base.manager.ActivityStackManager

/**
 * Application 基类：保存全局 Application/Context，登记 Activity 栈，
 * 在主线程执行 initByFrontDesk，在后台线程执行 initByBackstage
 */
abstract class BaseApplication : Application() {

    companion object {
        lateinit var application: Application
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        context = this
        registerActivityLifecycleCallbacks(ActivityStackManager)
        // Runs before onCreate returns, so what it sets up is ready for the first activity.
        initByFrontDesk()
        // This thread runs alongside the first activity, so what it sets up may not be ready there
        // yet.
        Thread({ initByBackstage() }, "initByBackstage").start()
    }

    /**
     * 主线程同步初始化
     */
    abstract fun initByFrontDesk()

    /**
     * 后台线程初始化
     */
    abstract fun initByBackstage()
}
