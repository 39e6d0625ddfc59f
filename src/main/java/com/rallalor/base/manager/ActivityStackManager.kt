/*
 * Holds the live activities in creation order, fed by the lifecycle callbacks BaseApplication
 * registers, so the last element is the newest one not yet destroyed. Every read and write locks
 * on the list itself.
 */
package com.rallalor.base.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity 栈管理，由 BaseApplication 注册生命周期回调：创建时入栈，销毁时出栈
 */
object ActivityStackManager : Application.ActivityLifecycleCallbacks {

    private val activityStack = ArrayList<Activity>()

    /**
     * 栈顶（最后创建且未销毁）的 Activity
     */
    fun getCurrentActivity(): Activity? = synchronized(activityStack) {
        activityStack.lastOrNull()
    }

    /**
     * 结束栈内全部 Activity
     */
    fun finishAllActivity() {
        // Works from a copy taken under the lock, so onActivityDestroyed can remove entries while
        // this loop runs, and finish() is never called while the lock is held.
        val activities = synchronized(activityStack) { ArrayList(activityStack) }
        activities.forEach {
            if (!it.isFinishing) {
                it.finish()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activityStack) { activityStack.add(activity) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activityStack) { activityStack.remove(activity) }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
