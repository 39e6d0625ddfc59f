package com.rallalor.common.arouter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.therouter.TheRouter

object Navigation {


    /**
     * 跳转
     * @param schemeUrl 跳转的路由
     * @param context 展示相对应的context里面
     * @param bundle 携带的参数
     * @param title 如果需要跳转到h5页面的标题展示
     */
    fun to(
        schemeUrl: String?,
        context: Context? = null,
        bundle: Bundle? = null,
        title: String? = ""
    ) {
        // A null URL does nothing, and a URL matching neither branch below is ignored.
        schemeUrl?.let { s ->
            if (s.startsWith("rallalor://")) {
                // TheRouter's with(Bundle) nests the bundle under one key; its extras go in flat so
                // the target reads them by name (e.g. "from").
                val extra = TheRouter.build(s)
                    .fillParams { params -> bundle?.let { params.putAll(it) } }

                // 检查是否是 business/main 路由
                if (s.contains("business/main")) {
                    // 新建任务栈并清空原有任务栈
                    extra.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }

                extra.navigation(context)
            } else if (s.startsWith("http") || s.startsWith("https") || s.endsWith(
                    ".html",
                    ignoreCase = true
                )
            ) {
                // 跳转至webView容器Activity
                val extras = TheRouter.build(BaseComRouterPath.WEB)
                    .withString("url", s)
                    .withString("title", title)
                // showTitleView is copied explicitly, then the whole bundle is merged after url
                // and title.
                if (bundle != null) {
                    if (bundle.containsKey("showTitleView")) {
                        extras.withBoolean("showTitleView", bundle.getBoolean("showTitleView"))
                    }
                    extras.with(bundle)
                }
                extras.navigation(context)
            }
        }
    }

}
