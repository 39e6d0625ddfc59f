/*
 * Shows the detail of one service task. initData reads a ServiceRecordItem from the intent as JSON
 * and passes it to the view model. The view model's taskDetail live data then drives
 * bindTaskDetail, which fills the header, the deadline, the description, the reject reason and
 * either the submission card or an empty state. For a rejected task, the resubmit button sends the
 * current task fields and the whole record as JSON to SystemTaskSubmitActivity. A "TASK_SUCCESS"
 * message event finishes the screen.
 */
package com.rallalor.crm.service.module.task

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.eventbus.MessageEvent
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.setPaddingTop
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.smartDateTimeFormat
import com.rallalor.base.extension.toColorSpan
import com.rallalor.base.extension.visible
import com.rallalor.base.utils.WindowInsetsHelper
import com.rallalor.crm.service.databinding.ActivityTaskDetailBinding
import com.rallalor.crm.service.module.patrolrecord.adapter.PatrolMediaAdapter
import com.rallalor.crm.service.module.task.model.ServiceRecordItem
import com.rallalor.crm.service.module.task.model.TaskStatusType
import com.rallalor.crm.service.module.task.vm.TaskDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskDetailActivity :
    Hilt_TaskDetailActivity<ActivityTaskDetailBinding, TaskDetailViewModel>() {
    /**
     * Created through viewModels(), so it is scoped to this activity and survives configuration
     * changes.
     */
    override val mViewModel: TaskDetailViewModel by viewModels()

    /**
     * A single adapter instance serves every binding; each bind with files replaces its list
     * through submitList.
     */
    private val mediaAdapter: PatrolMediaAdapter = PatrolMediaAdapter()

    companion object {
        const val EXTRA_SERVICE_RECORD = "extra_service_record"
        const val EXTRA_TASK_ID = "extra_task_id"

        fun start(context: Context, taskId: Long) {
            context.startActivity(
                Intent(context, TaskDetailActivity::class.java).apply {
                    putExtra(EXTRA_TASK_ID, taskId)
                }
            )
        }

        // The record travels as a Gson JSON string, and initData parses it back with the same
        // class.
        fun start(context: Context, record: ServiceRecordItem) {
            context.startActivity(
                Intent(context, TaskDetailActivity::class.java).apply {
                    putExtra(EXTRA_SERVICE_RECORD, Gson().toJson(record))
                }
            )
        }
    }

    override fun createVB(): ActivityTaskDetailBinding {
        return ActivityTaskDetailBinding.inflate(layoutInflater)
    }

    override fun isNeedImmersiveAct(): Boolean {
        return true
    }

    override fun initView() {
        mBinding.toolbar.title = "任务详情"
        // With isNeedImmersiveAct returning true, content draws under the status bar, so the
        // toolbar is pushed down by the status bar height.
        mBinding.toolbar.setPaddingTop(WindowInsetsHelper.getStatusBarHeight(mBinding.root))
        initImageRecycler()

        mBinding.btnResubmit.singleClick {
            val intent = Intent(this, SystemTaskSubmitActivity::class.java)
            // The value is read when the button is clicked. bindTaskDetail only shows this button
            // after binding a record that has a reject reason.
            val taskDetail = mViewModel.taskDetail.value
            intent.putExtra("id", taskDetail?.id)
            intent.putExtra("shopName", taskDetail?.shopName)
            intent.putExtra("taskDetail", taskDetail?.desc)
            intent.putExtra("endTime", taskDetail?.expirationTime)
            intent.putExtra("startTime", taskDetail?.createTime)
            intent.putExtra("name", taskDetail?.name)
            intent.putExtra("serviceRecord", Gson().toJson(taskDetail))
            startActivity(intent)
        }
    }

    private fun initImageRecycler() {
        mBinding.recyclerImages.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerImages.adapter = mediaAdapter
    }

    override fun initData() {
        val recordJson = intent.getStringExtra(EXTRA_SERVICE_RECORD)
        // Gson returns null for a null or empty string, so a missing extra leaves the view model
        // unloaded and the screen unbound.
        val record = Gson().fromJson(recordJson, ServiceRecordItem::class.java)
        if (record != null) {
            mViewModel.loadTaskDetail(record)
        }
    }

    override fun initObserve() {
        mViewModel.taskDetail.observe(this) {
            // A null value is ignored, so the previous binding stays on screen.
            it?.let { bindTaskDetail(it) }
        }
    }

    private fun bindTaskDetail(data: ServiceRecordItem) {
        // toColorSpan greys the range 0..4, which covers the four-character label, so the label
        // and value look different.
        mBinding.tvShopName.text = "店铺名称   ${data.shopName.orEmpty()}".toColorSpan(0..4, Color.parseColor("#999999"))
        mBinding.tvStatusTag.text = data.statusText
        mBinding.tvStatusTag.setTextColor(ContextCompat.getColor(this, data.statusColor))
        mBinding.tvStatusTag.setBackgroundResource(data.statusTextBackground)

        // Widths are zero until layout has run. Posting waits until the tag has been laid out with
        // its new text before measuring it.
        mBinding.tvStatusTag.post {
            updateTitleMaxWidth(data)
        }

        // Times are held as strings of epoch numbers. A null or non-numeric value falls back to
        // "--" instead of failing.
        val expireText = data.expirationTime?.toLongOrNull()?.smartDateTimeFormat() ?: "--"
        mBinding.tvDeadline.text = "截止时间   $expireText".toColorSpan(0..4, Color.parseColor("#999999"))

        mBinding.tvTaskDetail.text = "任务详情   ${data.desc ?: "--"}".toColorSpan(0..4, Color.parseColor("#999999"))

        // The reject reason controls two views at once: both the reason row and the resubmit
        // button appear only when a reason is present.
        if (data.rejectReason.isNullOrEmpty()) {
            mBinding.tvRejectReason.gone()
            mBinding.btnResubmit.gone()
        } else {
            mBinding.btnResubmit.visible()
            mBinding.tvRejectReason.visible()
            mBinding.tvRejectReason.text = data.rejectReason?.let {
                "驳回原因   $it"
            }.orEmpty()
        }

        mBinding.tvDispatchInfo.text = "系统派发   ${data.createTime?.toLongOrNull()?.smartDateTimeFormat() ?: "--"}"
        // The submission card is shown if any one of completion time, files or remark is present.
        // Only when all three are empty does the empty layout appear, saying the task expired if
        // the status equals EXPIRED's code.
        if (data.completeTime.isNullOrEmpty() && data.files.isNullOrEmpty() && data.remark.isNullOrEmpty()) {
            mBinding.cardSubmit.gone()
            mBinding.emptyLayout.visible()
            if (data.status == TaskStatusType.EXPIRED.code) {
                mBinding.tvEmptyText.text = "任务已过期"
            } else {
                mBinding.tvEmptyText.text = "暂无提交记录"
            }
        } else {
            mBinding.cardSubmit.visible()
            mBinding.emptyLayout.gone()
            if (data.files.isNullOrEmpty()) {
                mBinding.tvImagesText.gone()
                mBinding.recyclerImages.gone()
            } else {
                mBinding.tvImagesText.visible()
                mBinding.recyclerImages.visible()
                // Null file entries are dropped, and each URL is wrapped as a LocalMedia item so
                // the media adapter can show it.
                mediaAdapter.submitList(
                    data.files?.filterNotNull()?.map { LocalMedia.generateHttpAsLocalMedia(it.url) }
                )
            }
            if (data.remark.isNullOrEmpty()) {
                mBinding.tvRemarkText.gone()
                mBinding.tvRemark.gone()
            } else {
                mBinding.tvRemarkText.visible()
                mBinding.tvRemark.visible()
                mBinding.tvRemark.text = data.remark ?: "--"
            }
            mBinding.tvSubmittedTime.text =
                "提交于   ${data.completeTime?.toLongOrNull()?.smartDateTimeFormat() ?: "--"}"
        }
    }

    // Limits the title width so the status tag next to it stays visible
    private fun updateTitleMaxWidth(data: ServiceRecordItem) {
        // For example, a 300 px title layout with an 80 px tag and 7 dp at density 2 (14 px) caps
        // the title at 206 px. The dp conversion uses the system display metrics.
        val statusTagWidth = mBinding.tvStatusTag.width
        val titleLayoutWidth = mBinding.titleLayout.width
        mBinding.tvTaskTitle.maxWidth =
            titleLayoutWidth - statusTagWidth - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                7f,
                Resources.getSystem().displayMetrics
            ).toInt()
        // The title text is set only after its width cap is applied, so it appears once the posted
        // measurement runs.
        mBinding.tvTaskTitle.text = data.name
    }

    /**
     * Any message event whose type string is "TASK_SUCCESS" closes this screen, whichever task it
     * came from.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        if (event.eventTypeString == "TASK_SUCCESS") {
            finish()
        }
    }
}
