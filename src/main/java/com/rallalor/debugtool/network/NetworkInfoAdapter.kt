/*
 * Binds a list of NetworkInfoBean records into RecyclerView rows, each showing URL with method,
 * status code, elapsed time and start time, above a detail panel. Tapping a row toggles its panel,
 * and tapping the panel or any of its four inner lists hides it again. The panel renders request
 * parameters and response body as JSON trees and both header sets through nested HeadersAdapter
 * lists, fed by the Headers.toList extension. Callers assign dataList and must notify the adapter
 * themselves, since the property has no setter logic.
 */
package com.rallalor.debugtool.network

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.debugtool.R
import com.rallalor.debugtool.jsonview.JsonRecyclerView
import com.rallalor.network.model.NetworkInfoBean
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.Headers

class NetworkInfoAdapter(val mContext: Context?) :
    RecyclerView.Adapter<NetworkInfoAdapter.DebugViewHolder>() {

    private var inflater: LayoutInflater? = LayoutInflater.from(mContext)
    /**
     * Null and empty both yield zero rows; bind positions index straight into this list.
     */
    var dataList: MutableList<NetworkInfoBean>? = null

    /**
     * Formats epoch milliseconds with a new SimpleDateFormat per call, in the default locale and
     * time zone; e.g. 0 with the pattern below prints 1970-01-01 08:00:00 in a UTC+8 zone.
     */
    fun Long.formatTime(formatString: String): String {
        val date = Date(this)
        return SimpleDateFormat(formatString).format(date)
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: DebugViewHolder, position: Int) {
        // item view
        val bean = dataList?.get(position)
        if (bean != null) {
            // Listeners are reassigned on every bind, so a recycled holder toggles only the panel
            // of the bean it now shows.
            holder.itemView.setOnClickListener { view ->
                holder.detailView?.let {
                    if (it.visibility == View.VISIBLE) it.visibility = View.GONE
                    else it.visibility = View.VISIBLE
                }
            }

            holder.detailView?.setOnClickListener {
                holder.detailView?.visibility = View.GONE
            }

            // normal view
            holder.tvUrl?.text = "${bean.requestUrl} (${bean.method})"
            holder.tvState?.text = "状态码:  ${bean.responseCode}"
            // The code is compared as text with "200", so any other value, null included, gets the
            // red-toned color.
            mContext?.let { context ->
                if (bean.responseCode != "200") holder.tvState?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_e43a15
                    )
                )
                else holder.tvState?.setTextColor(ContextCompat.getColor(context, R.color.color_777777))
            }
            // Elapsed milliseconds, e.g. startTime 1500 and endTime 1620 show 120ms.
            holder.tvCostTime?.text = "耗时:  ${bean.endTime - bean.startTime}ms"
            holder.tvTime?.text = "请求时间:  ${bean.startTime.formatTime("yyyy-MM-dd HH:mm:ss")}"

            // detail view
            try {
                // If bindJson throws on this text, the tree shows an empty object instead.
                holder.rcyRequestJson?.bindJson(bean.parameters)
            } catch (e: Exception) {
                holder.rcyRequestJson?.bindJson("{}")
            }
            try {
                holder.rcyResponseJson?.bindJson(bean.responseBody)
            } catch (e: Exception) {
                holder.rcyResponseJson?.bindJson("{}")
            }
            // Layout managers and header adapters are rebuilt each bind so a recycled row never
            // keeps another request's headers.
            holder.rcyReqHeaders?.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            holder.rcyRespHeaders?.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            holder.rcyReqHeaders?.adapter = HeadersAdapter(mContext, bean.requestHeaders?.toList())
            holder.rcyRespHeaders?.adapter = HeadersAdapter(mContext, bean.responseHeaders?.toList())
            holder.tvRequestTipsCopy?.setOnClickListener {
                // The toast appears only when copyTextToBoard reports success.
                if (DebugToolUtil.copyTextToBoard(bean.parameters, mContext))
                    Toast.makeText(mContext, "复制成功~", Toast.LENGTH_LONG).show()
            }
            holder.tvResponseTipsCopy?.setOnClickListener {
                if (DebugToolUtil.copyTextToBoard(bean.responseBody, mContext))
                    Toast.makeText(mContext, "复制成功~", Toast.LENGTH_LONG).show()
            }
        }

        // tapping the detail lists collapses the detail view
        holder.rcyRequestJson?.setOnClickListener {
            holder.detailView?.visibility = View.GONE
        }
        holder.rcyResponseJson?.setOnClickListener {
            holder.detailView?.visibility = View.GONE
        }
        holder.rcyReqHeaders?.setOnClickListener {
            holder.detailView?.visibility = View.GONE
        }
        holder.rcyRespHeaders?.setOnClickListener {
            holder.detailView?.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent still
        // supplies layout params.
        val v = inflater!!.inflate(R.layout.item_debug_network_info, parent, false)
        return DebugViewHolder(v)
    }

    /**
     * One header name paired with all of its values as a single string.
     */
    data class Header(val key: String?, val value: String?)

    /**
     * Produces one Header per distinct name, its value the list's toString, e.g. two Accept values
     * a and b give "[a, b]".
     */
    fun Headers.toList(): List<Header> = names().map { Header(it, values(it).toString()) }

    /**
     * Looks up each child view once per holder; a field stays null when the layout lacks that id.
     */
    class DebugViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvUrl: TextView? = itemView.findViewById(R.id.tvUrl)
        var tvState: TextView? = itemView.findViewById(R.id.tvState)
        var tvCostTime: TextView? = itemView.findViewById(R.id.tvCostTime)
        var tvTime: TextView? = itemView.findViewById(R.id.tvTime)
        var detailView: View? = itemView.findViewById(R.id.detailView)
        var rcyRequestJson: JsonRecyclerView? = itemView.findViewById(R.id.rcyRequestJson)
        var rcyResponseJson: JsonRecyclerView? = itemView.findViewById(R.id.rcyResponseJson)
        var rcyReqHeaders: RecyclerView? = itemView.findViewById(R.id.rcyReqHeaders)
        var rcyRespHeaders: RecyclerView? = itemView.findViewById(R.id.rcyRespHeaders)
        var scrRequest: HorizontalScrollView? = itemView.findViewById(R.id.scrRequest)
        var scrResponse: HorizontalScrollView? = itemView.findViewById(R.id.scrResponse)
        var tvRequestTipsCopy: TextView? = itemView.findViewById(R.id.tvRequestTipsCopy)
        var tvResponseTipsCopy: TextView? = itemView.findViewById(R.id.tvResponseTipsCopy)
    }
}
