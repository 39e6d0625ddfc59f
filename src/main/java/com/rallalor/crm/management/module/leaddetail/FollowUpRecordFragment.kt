/*
 * Shows one customer's follow-up records in a pull-to-refresh list and lets the user add a
 * follow-up or call the customer. It reads the customer id and source type from its arguments,
 * asks its own view model to load, refresh and page records, and renders what that view model
 * publishes. It also observes the activity-scoped lead detail view model for the phone number,
 * signed state and the address data passed on when adding a follow-up. A source type of -1 is a
 * compact mode: at most five records, no load-more, and no add or call buttons.
 */
package com.rallalor.crm.management.module.leaddetail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.common.arouter.Navigation
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import com.rallalor.crm.management.databinding.FragmentFollowUpRecordBinding
import com.rallalor.crm.management.module.client.model.LeadsFromType
import com.rallalor.crm.management.module.followup.WriteFollowUpActivity
import com.rallalor.crm.management.module.leaddetail.adapter.FollowUpRecordAdapter
import com.rallalor.crm.management.module.leaddetail.dialog.VirtualPhoneDialog
import com.rallalor.crm.management.module.leaddetail.model.FollowUpRecordModel
import com.rallalor.crm.management.module.leaddetail.utils.AudioPlayerManager
import com.rallalor.crm.management.module.leaddetail.vm.FollowUpRecordViewModel
import com.rallalor.crm.management.module.leaddetail.vm.LeadDetailViewModel
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.view.dialog.AppMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.LinearLayoutManager

@AndroidEntryPoint
class FollowUpRecordFragment : Hilt_FollowUpRecordFragment<FragmentFollowUpRecordBinding, FollowUpRecordViewModel>() {

    companion object {
        /**
         * Argument key for the source type; the value -1 switches on compact mode throughout this
         * fragment.
         */
        const val ARG_FROM = "from"

        /**
         * 结果通知辅助
         */
        const val REQUEST_KEY_FOLLOW_UP_ADDED = "follow_up_added"

        /**
         * The keys written here must match the ones initView reads; customerId defaults to 0 here,
         * while initView falls back to 1 only when the key is absent.
         */
        fun newInstance(customerId: Long = 0, from: Int) = FollowUpRecordFragment().apply {
            arguments = Bundle().apply {
                putLong("customer_id", customerId)
                putInt(ARG_FROM, from)
            }
        }
    }

    /**
     * Returned through the overridden mViewModel, so both names refer to the same fragment-scoped
     * instance.
     */
    private val followUpViewModel: FollowUpRecordViewModel by viewModels()

    // 获取 Activity 级别的 LeadDetailViewModel 实例, 便于拿到详情页地址信息
    val mLeadDetailViewModel: LeadDetailViewModel by activityViewModels()

    /**
     * Overwritten in initView before any load.
     */
    private var customerId: Long = 1

    /**
     * 线索来源类型
     */
    private var fromType: Int = 0

    /**
     * Filled by the lead detail observer; while it stays empty, tapping call only shows a toast.
     */
    private var phoneNumber: String = ""

    /**
     * Assigned in setupRecyclerView, which runs from initView; the observers that read its items
     * must not fire before that.
     */
    lateinit var followUpRecordAdapter: FollowUpRecordAdapter

    /**
     * 标记是否正在刷新数据
     */
    private var isRefreshing = false

    override fun initView() {
        // Read before the setup calls because setupRefreshLayout uses fromType to decide whether
        // load-more is enabled.
        customerId = arguments?.getLong("customer_id", 1) ?: 1
        fromType = arguments?.getInt(ARG_FROM, 0) ?: 0

        setupRecyclerView()
        setupRefreshLayout()
        setupClickListeners()
    }

    override fun initData() {
        mViewModel.loadFollowUpRecords(customerId)
    }

    override fun initObserve() {
        observeViewModel()
    }

    /**
     * 设置点击监听器
     */
    private fun setupClickListeners() {
        // 新增跟进按钮
        mBinding.ivAddFollowUp.singleClick {
            // Values come from whatever lead detail the activity currently holds; if it has not
            // loaded yet, null is passed for each of them.
            val intent = Intent(requireContext(), WriteFollowUpActivity::class.java).apply {
                putExtra("client_id", customerId.toString())
                putExtra("lat", mLeadDetailViewModel.leadDetail.value?.lat)
                putExtra("lon", mLeadDetailViewModel.leadDetail.value?.lon)
                putExtra("merchant_name", mLeadDetailViewModel.leadDetail.value?.name)
                putExtra("store_address", mLeadDetailViewModel.leadDetail.value?.detailAddress)
            }
            // The outcome is handled by activityResultLauncher below.
            activityResultLauncher.launch(intent)
        }
        mBinding.tvCallPhone.singleClick {
            if (phoneNumber.isNotEmpty()) {
                callVirtualPhone(phoneNumber)
            } else {
                CustomToast.showToast("暂无电话号码")
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, before it is started, as the Activity Result API requires.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            this.refresh()
            // 通知父级新增跟进成功
            parentFragmentManager.setFragmentResult(REQUEST_KEY_FOLLOW_UP_ADDED, Bundle().apply {
                putBoolean("success", true)
            })
        }
    }

    /**
     * 设置观察者
     */
    private fun observeViewModel() {
        // 观察跟进记录列表变化
        mViewModel.followUpRecords.observe(viewLifecycleOwner) { showFollowUpRecords(it) }

        // 观察加载状态变化
        mViewModel.isLoading.observe(viewLifecycleOwner) { setLoadingState(it) }

        // 观察错误信息
        mViewModel.errorMessage.observe(viewLifecycleOwner) {
            // An empty message means there is no error, so nothing is shown.
            if (it.isNotEmpty()) {
                showLoadError(it)
            }
        }

        // The add and call buttons show only when the lead is not a subordinate lead, is not
        // signed (a null isSign counts as unsigned) and the fragment is not in compact mode.
        // Example: fromType 0 with isSign false shows both; the same lead with isSign true hides
        // both.
        mLeadDetailViewModel.leadDetail.observe(this) {
            phoneNumber = it?.telephone ?: ""
            if (fromType != LeadsFromType.SUBORDINATE_LEADS.code
                && it?.isSign != true
                && fromType != -1
            ) {
                mBinding.ivAddFollowUp.visible()
                mBinding.tvCallPhone.visible()
            } else {
                mBinding.ivAddFollowUp.gone()
                mBinding.tvCallPhone.gone()
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun setupRecyclerView() {
        // The adapter reports the tapped record and the index of the picture within that record's
        // list.
        followUpRecordAdapter = FollowUpRecordAdapter().apply {
            onPreviewImageClick = { record, indexAdapter ->
                previewPictures(record, indexAdapter)
            }
        }

        mBinding.recyclerViewFollowUps.apply {
            layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            this.adapter = followUpRecordAdapter
        }
    }

    private fun previewPictures(item: FollowUpRecordModel, indexPicture: Int) {
        // A null picUrls gives an empty list; each URL is wrapped as a network LocalMedia so the
        // previewer can display it.
        val localMediaList = item.picUrls?.map {
            val localMedia: LocalMedia = LocalMedia.generateHttpAsLocalMedia(it.url)
            localMedia
        }.orEmpty()

        // position is the index reported by the adapter, so preview opens on the tapped picture.
        PictureSelectorUtils.previewImages(
            activity = this,
            mediaList = localMediaList,
            position = indexPicture
        )
    }

    /**
     * 初始化下拉刷新控件
     */
    private fun setupRefreshLayout() {
        // Pull-to-refresh is always on, and load-more only outside compact mode; with auto
        // load-more off, the user must pull up to fetch the next page.
        mBinding.smartRefreshLayout.apply {
            // 设置刷新头
            setRefreshHeader(ClassicsHeader(context))

            // 设置加载底部
            setRefreshFooter(ClassicsFooter(context))

            // 开启刷新功能
            setEnableRefresh(true)

            // 根据fromType设置是否开启加载更多功能
            setEnableLoadMore(fromType != -1)

            // 关闭自动加载更多
            setEnableAutoLoadMore(false)

            // 设置刷新监听器
            setOnRefreshListener {
                // 设置标记，表示正在刷新
                this@FollowUpRecordFragment.isRefreshing = true

                // 刷新数据
                mViewModel.refreshFollowUpRecords()
            }

            // 设置加载更多监听器
            if (fromType != -1) {
                // Registered only outside compact mode, matching setEnableLoadMore above.
                setOnLoadMoreListener {
                    // 设置标记，表示正在加载更多
                    this@FollowUpRecordFragment.isRefreshing = false

                    // 加载更多数据
                    mViewModel.loadMoreFollowUpRecords()
                }
            }

            // 设置主题色
            setPrimaryColorsId(R.color.color_f5f5f5, R.color.color_333333)
        }
    }


    /**
     * 显示跟进记录
     */
    private fun showFollowUpRecords(newData: List<FollowUpRecordModel>) {
        // fromType 为 -1 时最多显示5条数据
        val recordsToDisplay = if (fromType == -1) {
            // Compact mode trims the list; for example, eight records give the first five.
            newData.take(5)
        } else {
            newData
        }

        // 提交新数据
        followUpRecordAdapter.submitList(recordsToDisplay)

        // 更新刷新控件状态
        // fromType 为 -1 时不再加载更多
        mBinding.smartRefreshLayout.setNoMoreData(!(if (fromType == -1) false else mViewModel.hasMoreData()))

        // 显示或隐藏空视图
        updateEmptyView(isEmpty = followUpRecordAdapter.items.isEmpty())
    }

    /**
     * 显示错误信息
     */
    private fun showLoadError(message: String) {
        // 停止刷新动画
        mBinding.smartRefreshLayout.finishRefresh(false)
        // Both are finished with a failure flag because the same error path serves refresh and
        // load-more.
        mBinding.smartRefreshLayout.finishLoadMore(false)

        // Records already shown stay visible on error; the empty view appears only when nothing is
        // displayed.
        if (followUpRecordAdapter.items.isEmpty()) {
            updateEmptyView(isEmpty = true)
        }
        CustomToast.showToast(message)
    }

    /**
     * 更新空视图状态
     */
    private fun updateEmptyView(isEmpty: Boolean) {
        mBinding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        mBinding.recyclerViewFollowUps.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }


    /**
     * 设置加载状态
     */
    fun setLoadingState(isLoading: Boolean) {
        // The center spinner appears only for a load into an empty list; when records exist, the
        // refresh header or footer shows progress instead.
        if (isLoading && followUpRecordAdapter.items.isEmpty()) {
            mBinding.progressBar.visibility = View.VISIBLE
        } else {
            mBinding.progressBar.visibility = View.GONE
        }

        // 如果加载完成，停止刷新动画
        if (!isLoading) {
            // Both animations are stopped because this state does not say whether refresh or
            // load-more triggered the load.
            mBinding.smartRefreshLayout.finishRefresh()
            mBinding.smartRefreshLayout.finishLoadMore()
        }
    }

    override fun createVB() = FragmentFollowUpRecordBinding.inflate(layoutInflater)

    override val mViewModel: FollowUpRecordViewModel
        get() = followUpViewModel

    /**
     * AudioPlayerManager is released when this view is torn down, so playback started from the
     * list stops with it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 释放音频播放器资源
        AudioPlayerManager.release()
    }

    /**
     * Reloads by customer id; this is called after a follow-up is added, separate from the
     * pull-to-refresh path.
     */
    fun refresh() {
        mViewModel.refresh(customerId)
    }

    /**
     * 获取虚拟号绑定的手机号
     */
    private fun callVirtualPhone(mobile: String) {
        // Calling requires real-name authentication; otherwise a dialog offers to navigate to the
        // authentication page.
        if (CrmUserManager.isRealNameAuth()) {
            mViewModel.bindVirtualPhone(mobile, customerId) {
                // If the bound number is null, the dialog shows an empty number and dialing falls
                // back to the customer's own mobile.
                val bindPhoneFlag = it?.bindNumber

                DialogHelper.showCustomDialog(
                    VirtualPhoneDialog(
                        mobile = bindPhoneFlag.orEmpty(),
                    ) {
                        // 打电话
                        dialPhone(bindPhoneFlag ?: mobile)
                    },
                )
            }
        } else {
            DialogHelper.showCustomDialog(
                AppMessageDialog(
                    title = "身份信息认证",
                    message = "完成实名身份认证之后，可使用拨号功能",
                    cancelText = "稍后认证",
                    confirmText = "去认证",
                    onCancel = { },
                    onConfirm = {
                        navigateToRealNameAuth()
                    },
                ),
            )
        }
    }

    /**
     * 直接拨打电话
     */
    private fun dialPhone(phoneNumber: String) {
        // ACTION_DIAL opens the dialer prefilled with the number without placing the call, so no
        // call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }

        // Opening the dialer can fail, for example on a device with no dialer app; the user gets a
        // toast instead of a crash.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            CustomToast.showToast("无法打开拨号界面")
        }
    }

    /**
     * 跳转到实名认证页面
     */
    private fun navigateToRealNameAuth() {
        // Opens the real-name authentication page through the app's router.
        Navigation.to("rallalor://crm/realNameAuth")
    }
}
