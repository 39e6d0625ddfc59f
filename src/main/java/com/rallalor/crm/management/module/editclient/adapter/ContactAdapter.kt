/*
 * Binds each CustomerRelationshipModel to a row of five editable contact fields and writes every
 * edit straight back into that model, so the adapter's item list holds the edited values.
 * onCreateViewHolder inflates the row. onBindViewHolder runs on each bind of a recycled row: it
 * detaches the previous watchers, fills the fields, and only then attaches new watchers tied to
 * the current item. Each field's tag carries its current watcher between binds, and that is how
 * the next bind finds and removes it.
 */
package com.rallalor.crm.management.module.editclient.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.singleClick
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.base.utils.KeyboardUtils
import com.rallalor.crm.management.databinding.ItemEditClientContactBinding
import com.rallalor.crm.resource.model.CustomerRelationshipModel

/**
 * 联系人 adapter
 */
class ContactAdapter :
    BaseQuickAdapter<CustomerRelationshipModel, BaseViewHolder<ItemEditClientContactBinding>>() {

    /**
     * The row is inflated from the parent's context and not attached to it, since the RecyclerView
     * attaches the returned holder itself.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemEditClientContactBinding> {
        val binding = ItemEditClientContactBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return BaseViewHolder(binding)
    }

    var onContactDeleteListener: ((position: Int) -> Unit)? = null

    override fun onBindViewHolder(holder: BaseViewHolder<ItemEditClientContactBinding>,
                                  position: Int,
                                  item: CustomerRelationshipModel?) {
        // A null item skips all binding, so the row keeps its previous text and watchers.
        item ?: return
        // The watchers must be removed first. A recycled row still carries watchers bound to its
        // previous item, and setText below would trigger them and copy this item's values into
        // that old model. Repeated binds would also stack extra watchers.
        with(holder.vb) {
            // 删除旧的 TextWatcher（避免重复绑定）
            if (etContactName.tag is TextWatcher) {
                etContactName.removeTextChangedListener(etContactName.tag as TextWatcher)
            }
            if (etContactPhone.tag is TextWatcher) {
                etContactPhone.removeTextChangedListener(etContactPhone.tag as TextWatcher)
            }
            if (etContactPosition.tag is TextWatcher) {
                etContactPosition.removeTextChangedListener(etContactPosition.tag as TextWatcher)
            }
            if (etContactWechat.tag is TextWatcher) {
                etContactWechat.removeTextChangedListener(etContactWechat.tag as TextWatcher)
            }
            if (etContactEmail.tag is TextWatcher) {
                etContactEmail.removeTextChangedListener(etContactEmail.tag as TextWatcher)
            }

            etContactName.clearFocus()
            etContactPhone.clearFocus()
            etContactPosition.clearFocus()
            etContactWechat.clearFocus()
            etContactEmail.clearFocus()

            // No watcher is attached at this point, so loading the model's values writes nothing
            // back.
            etContactName.setText(item.customerName)
            etContactPhone.setText(item.customerMobile)
            etContactPosition.setText(item.customerPosition)
            etContactWechat.setText(item.customerWechat)
            etContactEmail.setText(item.customerEmail)

            // Tapping the name field opens the keyboard and moves the cursor to the end of the
            // text; null text puts it at 0.
            etContactName.singleClick {
                KeyboardUtils.showSoftInput(etContactName)
                etContactName.setSelection(etContactName.text?.length ?: 0) // 光标移到末尾
            }

            // Only name and phone get the required asterisk. The row number below is one-based, so
            // position 0 shows 1.
            tvNameRequired.text = "*"
            tvPhoneRequired.text = "*"

            // 编号
            tvNumber.text = String.format("%d", position + 1)

            // Name
            val nameWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Every change stores the field's whole current text in the item captured by this
                // bind, so the model matches what the field shows.
                override fun afterTextChanged(s: Editable?) {
                    item.customerName = s.toString()
                }
            }
            etContactName.addTextChangedListener(nameWatcher)
            // Storing the watcher in the tag lets the next bind of this row remove exactly this
            // instance.
            etContactName.tag = nameWatcher

            // Phone
            val phoneWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // This follows the same pattern as the name field, and the three fields below
                // repeat it for position, WeChat and email.
                override fun afterTextChanged(s: Editable?) {
                    item.customerMobile = s.toString()
                }
            }
            etContactPhone.addTextChangedListener(phoneWatcher)
            etContactPhone.tag = phoneWatcher

            // Position
            val positionWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    item.customerPosition = s.toString()
                }
            }
            etContactPosition.addTextChangedListener(positionWatcher)
            etContactPosition.tag = positionWatcher

            // WeChat
            val wechatWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    item.customerWechat = s.toString()
                }
            }
            etContactWechat.addTextChangedListener(wechatWatcher)
            etContactWechat.tag = wechatWatcher

            // Email
            val emailWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    item.customerEmail = s.toString()
                }
            }
            etContactEmail.addTextChangedListener(emailWatcher)
            etContactEmail.tag = emailWatcher
        }
    }
}
