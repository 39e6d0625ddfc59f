/*
 * Screen that lists the network requests held by NetworkInfoUtils in reverse of their stored
 * order, with a back button and a clear button. The list is read when setData is called, which
 * here happens only in onCreate, so requests recorded later are not added to the open screen.
 */
package com.rallalor.debugtool.network

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cdfsunrise.cdflehu.debugtool.helper.DebugToolHelper
import com.rallalor.debugtool.R
import com.rallalor.network.NetworkInfoUtils

/**
 * NetworkInfoActivity
 *
 * 网络请求信息面板
 */
class NetworkInfoActivity : AppCompatActivity() {

    lateinit var rcyNetworkInfo: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network_info)
        rcyNetworkInfo = findViewById(R.id.rcyNetworkInfo)
        rcyNetworkInfo.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        setData()
        findViewById<View>(R.id.imgBack).setOnClickListener {
            finish()
        }

        findViewById<View>(R.id.tvClear).setOnClickListener {
            // The store is emptied and the list view hidden, rather than being rebound to an empty
            // adapter.
            NetworkInfoUtils.clear()
            rcyNetworkInfo.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, with this activity passed in.
        DebugToolHelper.init(this)
    }

    fun setData() {
        rcyNetworkInfo.adapter = NetworkInfoAdapter(this).apply {
            // reversed shows the stored list back to front, e.g. [r1, r2, r3] is shown as r3, r2,
            // r1, and it works on a new list, so the stored order is left unchanged.
            dataList = NetworkInfoUtils.getNetworkInfoList().reversed().toMutableList()
        }
    }
}
