package com.rallalor.base.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 持有 ViewBinding 的 ViewHolder，itemView 即 vb.root
 */
class BaseViewHolder<VB : ViewBinding>(val vb: VB) : RecyclerView.ViewHolder(vb.root)
