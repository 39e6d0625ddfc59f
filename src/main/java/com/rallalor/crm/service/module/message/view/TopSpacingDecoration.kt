/*
 * Gives every message list row the same top gap through RecyclerView's item offsets.
 */
package com.rallalor.crm.service.module.message.view

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 消息列表项之间的间距：每一项顶部留 10dp，第一项与列表顶部也隔开。
 */
class TopSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The dp value is scaled by the device density and then truncated, so at density 2.625 the
        // 26.25 pixels become 26.
        outRect.top = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            view.resources.displayMetrics
        ).toInt()
    }
}
