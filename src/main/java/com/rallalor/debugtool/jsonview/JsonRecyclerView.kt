/*
 * Parses a JSON string with Gson and shows it as an indented tree in a vertical list. bindJson
 * wraps the parsed root in a Node and installs a new JsonViewerAdapter. The adapter flattens the
 * tree depth-first into Rows: one per visible node, plus a closing-bracket row after each expanded
 * container's children. Tapping a container flips its expanded flag, rebuilds the whole row list
 * and redraws every row. Node children are built lazily and kept, so expansion flags survive
 * collapsing an ancestor.
 */
package com.rallalor.debugtool.jsonview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.rallalor.debugtool.R
import com.rallalor.debugtool.databinding.JsonviewerLayoutItemViewBinding

/**
 * JsonRecyclerView
 *
 * 以可折叠的树形列表展示 JSON：对象和数组可点击展开 / 收起
 */
class JsonRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
    }

    /**
     * 展示一段 JSON。空内容不显示任何行；不是合法 JSON 时抛出 JsonParseException
     */
    fun bindJson(json: String?) {
        val root = if (json.isNullOrBlank()) null else JsonParser.parseString(json)
        // A JSON null literal yields no rows, like blank input. Each call makes a new adapter and
        // new Nodes, so every container starts expanded again.
        adapter = JsonViewerAdapter(if (root == null || root.isJsonNull) null else Node(null, root, 0))
    }

    /**
     * One entry of the tree: key is null for the root and for array elements. Objects and arrays
     * start expanded.
     */
    private class Node(val key: String?, val value: JsonElement, val depth: Int) {
        var expanded = true
        val isContainer = value.isJsonObject || value.isJsonArray
        /**
         * Built on first access, either when the node expands or when its collapsed summary needs
         * the count.
         */
        val children: List<Node> by lazy {
            when {
                value.isJsonObject -> value.asJsonObject.entrySet().map { Node(it.key, it.value, depth + 1) }
                value.isJsonArray -> value.asJsonArray.map { Node(null, it, depth + 1) }
                else -> emptyList()
            }
        }
    }

    /** A visible row: the opening line of a node, or the closing bracket of an expanded container. */
    private class Row(val node: Node, val isClosing: Boolean)

    private inner class JsonViewerAdapter(private val root: Node?) : Adapter<JsonViewHolder>() {

        private val rows = mutableListOf<Row>()

        init {
            buildRows()
        }

        private fun buildRows() {
            rows.clear()
            root?.let { addRows(it) }
        }

        /**
         * Example: {"a":1,"b":[2]} gives six rows: root "{", "a": 1, "b": "[", 2, "]", "}".
         * Collapsing b leaves four rows, with b shown as [...] (1).
         */
        private fun addRows(node: Node) {
            rows.add(Row(node, false))
            if (node.isContainer && node.expanded) {
                node.children.forEach { addRows(it) }
                rows.add(Row(node, true))
            }
        }

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JsonViewHolder {
            return JsonViewHolder(
                JsonviewerLayoutItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: JsonViewHolder, position: Int) {
            val row = rows[position]
            val node = row.node
            val binding = holder.binding
            // 16dp per level, converted to pixels. At density 2.0 this is 32, so a depth-3 row
            // gets 96 px of left padding, and the other padding is kept.
            val indent = (16 * resources.displayMetrics.density).toInt()
            binding.root.setPadding(indent * node.depth, binding.root.paddingTop, binding.root.paddingRight, binding.root.paddingBottom)

            // Holders are recycled between row kinds, so every branch sets the icon, texts, color
            // and click state it needs.
            if (row.isClosing) {
                binding.ivIcon.visibility = View.INVISIBLE
                binding.tvLeft.text = ""
                binding.tvRight.text = if (node.value.isJsonObject) "}" else "]"
                binding.tvRight.setTextColor(color(R.color.color_777777))
                binding.root.setOnClickListener(null)
                binding.root.isClickable = false
                return
            }

            binding.tvLeft.text = if (node.key != null) "\"${node.key}\": " else ""
            binding.tvLeft.setTextColor(color(R.color.color_3579F6))

            if (node.isContainer) {
                val open = if (node.value.isJsonObject) "{" else "["
                val close = if (node.value.isJsonObject) "}" else "]"
                binding.ivIcon.visibility = View.VISIBLE
                if (node.expanded) {
                    binding.ivIcon.setImageResource(R.drawable.jsonviewer_minus)
                    binding.ivIcon.contentDescription = context.getString(R.string.jsonViewer_icon_minus)
                    binding.tvRight.text = open
                } else {
                    binding.ivIcon.setImageResource(R.drawable.jsonviewer_plus)
                    binding.ivIcon.contentDescription = context.getString(R.string.jsonViewer_icon_plus)
                    // A collapsed object with three entries reads {...} (3).
                    binding.tvRight.text = "$open...$close (${node.children.size})"
                }
                binding.tvRight.setTextColor(color(R.color.color_777777))
                // The listener captures this Node, and a recycled holder gets a new listener, or
                // null, when it is bound to another row.
                binding.root.setOnClickListener {
                    node.expanded = !node.expanded
                    buildRows()
                    notifyDataSetChanged()
                }
            } else {
                binding.ivIcon.visibility = View.INVISIBLE
                // Gson's toString writes the primitive as JSON, so strings appear quoted and
                // escaped while numbers and booleans do not.
                binding.tvRight.text = node.value.toString()
                binding.tvRight.setTextColor(color(R.color.text_03_333333))
                binding.root.setOnClickListener(null)
                binding.root.isClickable = false
            }
        }

        private fun color(id: Int) = ContextCompat.getColor(context, id)
    }

    private class JsonViewHolder(val binding: JsonviewerLayoutItemViewBinding) : ViewHolder(binding.root)
}
