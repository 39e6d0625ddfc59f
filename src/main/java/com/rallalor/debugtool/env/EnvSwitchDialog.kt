/*
 * Lists every base URL from the host service as a radio option, pre-checks the one equal to the
 * current base URL, and on save stores the chosen URL and restarts the app. The option map is read
 * once when the dialog is built. Button ids double as positions in that map, so the order on
 * screen and the value saved stay aligned.
 */
package com.rallalor.debugtool.env

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Process
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import com.rallalor.debugtool.databinding.DialogEnvSwitchBinding
import com.rallalor.debugtool.network.DebugToolUtil

/**
 * EnvSwitchDialog
 *
 * 环境切换dialog
 */
class EnvSwitchDialog(context: Context) : Dialog(context) {

    private val binding: DialogEnvSwitchBinding = DialogEnvSwitchBinding.inflate(LayoutInflater.from(context))

    private val baseUrls = DebugToolUtil.getBaseUrls()

    init {
        setContentView(binding.root)
        window?.setLayout(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )
        populateEnvOptions()
    }

    private fun populateEnvOptions() {
        binding.rgEnv.removeAllViews()
        // 当前网络环境
        val currentUrl = DebugToolUtil.getBaseUrl()

        // 显示
        binding.tvEnv.text = "当前环境：\n $currentUrl"

        val envList = baseUrls

        envList?.entries?.forEachIndexed { index, entry ->
            val radioButton = RadioButton(context)
            // The id is the entry's position, so a checked id of 2 maps back to the third value
            // through elementAt in the save handler.
            radioButton.id = index
            val key = entry.key
            val value = entry.value
            radioButton.text = key + "\n" +  value
            // Checked only on an exact string match; if the current URL is not in the map, no
            // button starts checked.
            val isSelected = currentUrl == entry.value
            radioButton.isChecked = isSelected
            radioButton.setPadding(48, 48, 48, 48)
            radioButton.layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            binding.rgEnv.addView(radioButton)
        }

        binding.rgEnv.setOnCheckedChangeListener(null)

        binding.btnSave.setOnClickListener {
            val selectedId = binding.rgEnv.checkedRadioButtonId
            // -1 means no button is checked, so save does nothing until the user picks one.
            if (selectedId != -1) {
                // 保存环境
                DebugToolUtil.saveBaseUrls(baseUrls?.values?.elementAt(selectedId))
                // 重启应用
                val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
                // The launch intent is started before the process is killed, so the app comes back
                // in a fresh process from its launch activity.
                Process.killProcess(Process.myPid())
                System.exit(0)
            }
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

}
