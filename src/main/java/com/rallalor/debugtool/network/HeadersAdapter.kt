/*
 * RecyclerView adapter that shows request headers as key and value rows. Values are shown with
 * square brackets removed, and long-pressing either text copies a value to the clipboard, with a
 * toast when the copy succeeds. A null list shows no rows.
 */
package com.rallalor.debugtool.network

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.debugtool.R

/**
 * HeadersAdapter
 *
 * 网络请求数据信息适配器
 */
class HeadersAdapter(val mContext: Context?, var dataList: List<NetworkInfoAdapter.Header>?) :
    RecyclerView.Adapter<HeadersAdapter.HeaderViewHolder>() {

    private val inflater = LayoutInflater.from(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val view = inflater.inflate(R.layout.item_header_info, parent, false)
        return HeaderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        val header = dataList?.get(position)
        header?.run {
            // Every "[" and "]" is stripped from the value's string form, e.g. [a, b] is shown as
            // a, b.
            val valueTemp = "${header.value}".replace("[", "").replace("]", "")
            // Long-pressing the key copies the bracket-free value, not the key, while
            // long-pressing the value copies the raw form with its brackets.
            holder.tvKey?.setOnLongClickListener {
                if (DebugToolUtil.copyTextToBoard(valueTemp, mContext)) {
                    Toast.makeText(mContext, "复制成功~", Toast.LENGTH_LONG).show()
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                return@setOnLongClickListener true
            }

            holder.tvValue?.setOnLongClickListener {
                if (DebugToolUtil.copyTextToBoard("${header.value}", mContext)) {
                    Toast.makeText(mContext, "复制成功~", Toast.LENGTH_LONG).show()
                }
                return@setOnLongClickListener true
            }

            holder.tvKey?.text = "$key: "
            holder.tvValue?.text = valueTemp
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvKey: TextView? = itemView.findViewById(R.id.tvKey)
        var tvValue: TextView? = itemView.findViewById(R.id.tvValue)
    }
}
