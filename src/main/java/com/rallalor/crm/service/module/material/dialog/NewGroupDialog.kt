/*
 * Shows a dialog for entering a group name, used for new groups by default or for renaming when a
 * title and oldName are passed. onBind fills in the old name, keeps a length counter in step with
 * the field and opens the keyboard shortly after binding. Confirm rejects an empty name, otherwise
 * passes the raw text to onConfirm, hides the keyboard and dismisses.
 */
package com.rallalor.crm.service.module.material.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.singleClick
import com.rallalor.base.utils.KeyboardUtils
import com.rallalor.base.utils.toast
import com.rallalor.crm.service.databinding.DialogNewGroupDialogBinding

class NewGroupDialog(
    val onConfirm: ((String) -> Unit) = {},
    val title: String = "新建分组",
    val oldName: String? = null,
) :
    OnBindingView<CustomDialog, DialogNewGroupDialogBinding>() {

    override fun onBind(dialog: CustomDialog?, v: View?, binding: DialogNewGroupDialogBinding?) {
        if (binding == null) return
        // 设置标题
        binding.tvTitle.setText(title)
        // 设置编辑框
        oldName?.let {
            binding.etName.setText(it)
            // This puts the cursor after the filled-in text, for example at 4 for a four-character
            // oldName.
            binding.etName.setSelection(it.length)
        }
        // The watcher is added after setText, so a filled-in oldName does not update the counter
        // until the first edit.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // For example, typing "abcd" shows "4/6", and clearing the field shows "0/6".
                binding.tvNameCount.text = "${s?.length ?: 0}/6"
            }

        })

        binding.tvConfirm.singleClick {
            val name = binding.etName.text.toString()
            // Only an empty string is rejected. Whitespace such as " " passes, and it is sent to
            // onConfirm without trimming.
            if (name.isEmpty()) {
                toast("请输入分组名称")
                return@singleClick
            }
            onConfirm(name)
            KeyboardUtils.hideSoftInput(binding.etName)
            dialog?.dismiss()
        }

        binding.tvCancel.singleClick {
            dialog?.dismiss()
        }
        // The keyboard request is posted to the field with a 200 ms delay rather than made
        // directly inside onBind.
        binding.etName.postDelayed({
            binding.showKeyboard()
        }, 200)
    }

    private fun DialogNewGroupDialogBinding.showKeyboard() {
        KeyboardUtils.showSoftInput(this.etName)
    }
}
