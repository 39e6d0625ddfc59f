/*
 * Builds the shop selection bottom sheet. Callers pass in the options and a confirm callback
 * through chained setters before the dialog binds. onBind then wires up the list, the close button
 * and the login button. Tapping a row moves the adapter's selection and makes the login button
 * fully opaque. Tapping login reads the adapter's selected item and shows a toast when nothing is
 * chosen; otherwise it calls the callback and dismisses the dialog.
 */
package com.rallalor.crm.management.module.home.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.singleClick
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.R
import com.rallalor.crm.management.module.home.adapter.AuthorizedShopAdapter
import com.rallalor.crm.management.module.home.model.ShopAuthItem

/**
 * 「选择授权店铺登录」底部对话框，确认后回调选中的 [ShopAuthItem]。
 */
class AuthorizedShopSelectDialog : OnBindView<BottomDialog>(R.layout.dialog_authorized_shop_select) {

	/**
	 * The adapter is a field, so its selectedPosition stays the same if onBind runs again.
	 */
	private val adapter = AuthorizedShopAdapter()

	private var onConfirm: ((ShopAuthItem) -> Unit)? = null

	private var options: List<ShopAuthItem> = emptyList()

	fun setOnConfirm(callback: (ShopAuthItem) -> Unit): AuthorizedShopSelectDialog {
		onConfirm = callback
		return this
	}

	/**
	 * Options are only read in onBind, so setting them after binding does not change the list on
	 * screen.
	 */
	fun setOptions(data: List<ShopAuthItem>): AuthorizedShopSelectDialog {
		options = data
		return this
	}

	override fun onBind(dialog: BottomDialog, v: View) {
		dialog.setAllowInterceptTouch(false)
		val loginTv = v.findViewById<AppCompatTextView>(R.id.btnLogin)
		v.findViewById<AppCompatTextView>(R.id.tvTitle)?.let {
			it.text = "选择授权店铺登录"
		}
		v.findViewById<RecyclerView>(R.id.rvShopOptions)?.let { rv ->
			rv.layoutManager = LinearLayoutManager(rv.context)
			rv.adapter = adapter
		}
		adapter.setOnItemClickListener { _, _, i ->
			adapter.selectedPosition = i
			// Full opacity marks the login button as usable once a row has been picked.
			loginTv.alpha = 1f
		}
		adapter.submitList(options)
		v.findViewById<View>(R.id.ivClose)?.singleClick { dialog.dismiss() }
		loginTv?.singleClick {
			val selected = adapter.selected
			// Confirming without a selection leaves the dialog open and does not call onConfirm.
			if (selected == null) {
				CustomToast.showToast("请选择店铺")
				return@singleClick
			}
			onConfirm?.invoke(selected)
			dialog.dismiss()
		}
	}
}
