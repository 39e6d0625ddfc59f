/*
 * Stand-in for the Flutter host of the contract-signing page (filling in or correcting a
 * retailer's signing materials). The Flutter module is not part of this project, so this plain
 * screen takes its place: it opens with the same start call and shows what it was given.
 */
package com.rallalor.crm.management.module.flutter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * 签约资料 Flutter 页面的宿主（替身）：显示传入的客户 ID 和签约记录 ID，返回即关闭。
 */
class FlutterBridgeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either extra is null when its key is absent; customerId then shows as empty text and
        // signId as a dash.
        val customerId = intent.getStringExtra(EXTRA_CUSTOMER_ID)
        val signId = intent.getStringExtra(EXTRA_SIGN_ID)

        // 16dp in pixels for all four sides, for example 48 at density 3, truncated by toInt.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
        ).toInt()
        // The screen is built in code with no layout resource: a vertical column of three
        // TextViews set as the content view.
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(this).apply {
            text = "Stand-in for the Flutter contract-signing page (the Flutter host is not included)."
        })
        content.addView(TextView(this).apply {
            text = "customerId: ${customerId.orEmpty()}"
        })
        // A null signId means a new signing; otherwise it names the rejected application to fix.
        content.addView(TextView(this).apply {
            text = "signId: ${signId ?: "-"}"
        })
        setContentView(content)
    }

    companion object {
        /**
         * These keys are the only link between startFlutterPage and onCreate; changing one side
         * alone makes onCreate read null.
         */
        private const val EXTRA_CUSTOMER_ID = "customerId"
        private const val EXTRA_SIGN_ID = "signId"

        /**
         * 打开签约资料页面：signId 为空表示新签约，否则为被驳回的签约申请
         */
        fun startFlutterPage(activity: Activity, customerId: String, signId: String?) {
            val intent = Intent(activity, FlutterBridgeActivity::class.java)
            intent.putExtra(EXTRA_CUSTOMER_ID, customerId)
            // A null signId still stores the key, and getStringExtra reads it back as null, so the
            // page shows the dash.
            intent.putExtra(EXTRA_SIGN_ID, signId)
            // Started from the caller's activity context, so it opens in that activity's task
            // without a new-task flag.
            activity.startActivity(intent)
        }
    }
}
