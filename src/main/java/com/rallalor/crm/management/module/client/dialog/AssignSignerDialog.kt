/*
 * Shows a modal dialog where the user picks one signer or service user for a company and store,
 * searching the repository with a debounce and paged loading. The companion show() copies its
 * arguments into a fresh instance, then showDialog binds the layout and setupViews wires the list,
 * the search box and the buttons. Typing, focus and scroll events all lead into searchUsers, which
 * shares the page, keyword, users, loading and hasMore state with them. Picking a row writes the
 * choice back into the search box and hides the list, and Confirm hands the current
 * selectedSigner, possibly null, to onConfirm.
 */
package com.rallalor.crm.management.module.client.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.singleClick
import com.rallalor.base.utils.KeyboardUtils
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.R
import com.rallalor.crm.management.databinding.DialogAssignSignerBinding
import com.rallalor.crm.management.module.client.adapter.SignerAdapter
import com.rallalor.crm.management.module.client.model.UserInfo
import com.rallalor.crm.management.module.client.model.UserSearchRequest
import com.rallalor.crm.management.module.client.repository.UserSearchRepository
import com.rallalor.crm.resource.model.CrmRole
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each show() call builds its own instance, so no search or selection state carries over between
 * dialogs.
 */
class AssignSignerDialog {

    /**
     * Stays null until onBind runs after the custom view is inflated.
     */
    private var binding: DialogAssignSignerBinding? = null
    private var signerAdapter: SignerAdapter? = null

    private var selectedSigner: UserInfo? = null
    private var companyName: String = ""
    private var storeAddress: String = ""
    private var onConfirm: ((UserInfo?) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    /**
     * Holds the pending debounced search so each new keystroke can cancel it before starting
     * another.
     */
    private var searchJob: Job? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var userSearchRepository: UserSearchRepository? = null
    /**
     * Raised while the code itself writes into the search box, so afterTextChanged does not treat
     * the echoed name as a new query and wipe selectedSigner.
     */
    private var ignoreTextChange = false

    // 分页参数
    private var page = 1
    /**
     * Also serves as the hasMore threshold: a page shorter than this means the last page was
     * reached.
     */
    private var pageSize = 20
    private var keyword = ""
    /**
     * Rows accumulated across pages; searchUsers submits a copy of this list to the adapter after
     * each load.
     */
    private val users = mutableListOf<UserInfo>()
    private var areaId = 0L
    // 分配签约为0,服务为1
    private var type = 0
    /**
     * Blocks overlapping requests; it is set for the whole of searchUsers and cleared in its
     * finally block.
     */
    private var loading = false
    private var hasMore = true

    companion object {
        /**
         * onConfirm receives whatever is selected when Confirm is tapped, which may be null if the
         * user cleared the box.
         */
        fun show(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            userSearchRepository: UserSearchRepository,
            companyName: String,
            storeAddress: String,
            areaId: Long,
            selectedSigner: UserInfo? = null,
            type: Int,
            onConfirm: (UserInfo?) -> Unit,
            onCancel: (() -> Unit)? = null
        ) {
            AssignSignerDialog().apply {
                this.companyName = companyName
                this.storeAddress = storeAddress
                this.selectedSigner = selectedSigner
                this.onConfirm = onConfirm
                this.onCancel = onCancel
                this.lifecycleOwner = lifecycleOwner
                this.userSearchRepository = userSearchRepository
                this.areaId = areaId
                this.type = type
            }.showDialog()
        }
    }

    private fun showDialog() {
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_assign_signer) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    dialog.setCancelable(true)
                    binding = DialogAssignSignerBinding.bind(v)
                    setupViews(dialog)
                }
            })
            .setMaskColor(Color.parseColor("#4d000000")) // rgba(0, 0, 0, 0.3)
            .show()
    }

    private fun setupViews(dialog: CustomDialog) {
        binding?.apply {
            // 设置公司信息
            tvCompanyName.text = companyName
            tvStoreAddress.text = storeAddress
            // Type 0 picks the signer wording; any other value gets the service wording, matching
            // the role code chosen in searchUsers.
            if (type == 0) {
                tvTitle.text = "分配签约者"
                tvSignerLabel.text = "分配签约者"
            } else {
                tvTitle.text = "分配服务者"
                tvSignerLabel.text = "分配服务者"
            }
            // 设置RecyclerView
            setupRecyclerView(this)
            // 设置搜索功能
            setupSearch(this)
            // 设置按钮点击事件
            setupButtons(this, dialog)
            // 恢复已选择的签约者
            restoreSelectedSigner(this)
        }
    }

    private fun setupRecyclerView(binding: DialogAssignSignerBinding) {
        signerAdapter = SignerAdapter().apply {
            setOnSignerSelectListener { user ->
                onSignerSelected(binding, user)
            }
        }
        val linearLayoutManager = LinearLayoutManager(binding.recyclerViewSigners.context)
        binding.recyclerViewSigners.apply {
            layoutManager = linearLayoutManager
            adapter = signerAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls can page, and only for a non-empty keyword, so the
                    // default list opened on focus stays at its first page.
                    if (dy > 0) {
                        if (!loading && hasMore && keyword.isNotEmpty()) {
                            val visibleItemCount = linearLayoutManager.childCount
                            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                            val totalItemCount = linearLayoutManager.itemCount
                            // Loads ahead once the end is within five rows; e.g. with 20 items,
                            // the first visible at 8 and 8 on screen, 16 >= 15 calls
                            // loadMoreUsers.
                            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount - 5) {
                                loadMoreUsers(binding)
                            }
                        }
                    }
                }
            })
        }
    }

    private fun loadMoreUsers(binding: DialogAssignSignerBinding) {
        // Repeats the scroll listener's check because several scroll events can arrive before the
        // launched coroutine sets loading.
        if (loading || !hasMore) return
        lifecycleOwner?.lifecycleScope?.launch {
            searchUsers(keyword, binding, true)
        }
    }

    /**
     * Leaves the adapter, list visibility and selection untouched; callers handle those
     * themselves.
     */
    private fun resetSearchState() {
        page = 1
        loading = false
        hasMore = true
        keyword = ""
        users.clear()
    }

    private suspend fun searchUsers(keyword: String, binding: DialogAssignSignerBinding, isLoadMore: Boolean) {
        try {
            loading = true
            // The page counter only advances after a successful load, so a failed load-more asks
            // for the same next page again; e.g. page 1 requests page 2 and becomes 2 only on code
            // 0.
            val realPage = if (isLoadMore) page + 1 else 1
            val request = UserSearchRequest(
                pageNo = realPage,
                pageSize = pageSize,
                search = if (keyword.isEmpty()) null else keyword,
                areaIds = arrayListOf(areaId),
                crmCodes = arrayListOf(if (type == 0) CrmRole.SIGNER.value else CrmRole.SERVICE.value)
            )
            // With no repository the coroutine returns early, and the finally block still clears
            // loading.
            val response = userSearchRepository?.searchUsers(request) ?: return
            // Only code 0 counts as success; anything else goes to the error branch below.
            if (response.code == 0) {
                val userList = response.data?.list ?: emptyList()
                if (isLoadMore) {
                    users.addAll(userList)
                    page++
                } else {
                    users.clear()
                    users.addAll(userList)
                    page = 1
                }
                signerAdapter?.submitList(users.toList())
                // With pageSize 20, a full page of 20 keeps hasMore true, while 13 rows set it
                // false and stop further paging.
                hasMore = userList.size >= pageSize
                if (users.isNotEmpty()) {
                    binding.recyclerViewSigners.visibility = View.VISIBLE
                } else {
                    binding.recyclerViewSigners.visibility = View.GONE
                    // The "no users found" toast appears only for a fresh search, not when an
                    // extra page comes back empty.
                    if (!isLoadMore) {
                        CustomToast.showToast("未找到相关用户")
                    }
                }
            } else {
                // A failed load-more stays silent and leaves the rows already shown visible.
                if (!isLoadMore) {
                    binding.recyclerViewSigners.visibility = View.GONE
                    CustomToast.showToast(response.message ?: "搜索失败")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A search cancelled by a newer keystroke is only printed, never shown to the user.
            if (!isLoadMore && e !is CancellationException) {
                binding.recyclerViewSigners.visibility = View.GONE
                CustomToast.showToast("搜索出错：${e.message}")
            }
        } finally {
            loading = false
        }
    }

    private fun setupSearch(binding: DialogAssignSignerBinding) {
        // 搜索框文本变化监听 + 延时自动搜索
        binding.etSignerSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (ignoreTextChange) return
                val query = s?.toString()?.trim() ?: ""
                // 取消之前的搜索作业
                searchJob?.cancel()
                // Clearing the text drops any selection; with focus it reloads the unfiltered list
                // after the same delay, without focus it just hides the list.
                if (query.isEmpty()) {
                    binding.ivEditDelete.visibility = View.GONE
                    selectedSigner = null
                    // 如果有焦点则加载第一页数据
                    if (binding.etSignerSearch.hasFocus()) {
                        keyword = ""
                        resetSearchState()
                        searchJob = lifecycleOwner?.lifecycleScope?.launch {
                            delay(500) // 延时500ms
                            searchUsers("", binding, false)
                        }
                    } else {
                        binding.recyclerViewSigners.visibility = View.GONE
                        resetSearchState()
                    }
                } else {
                    // Paging is reset before the new keyword is stored, because resetSearchState
                    // blanks keyword.
                    resetSearchState()
                    keyword = query
                    // The delay is the debounce: if another character arrives within 500 ms, this
                    // job is cancelled during the delay and never queries.
                    searchJob = lifecycleOwner?.lifecycleScope?.launch {
                        delay(500)
                        searchUsers(query, binding, false)
                    }
                }
            }
        })
        // 搜索框焦点变化监听 - 获得焦点时显示默认列表
        binding.etSignerSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val query = binding.etSignerSearch.text.toString().trim()
                if (query.isEmpty()) {
                    keyword = ""
                    resetSearchState()
                    // Gaining focus with an empty box loads the default list at once, with no
                    // debounce.
                    searchJob = lifecycleOwner?.lifecycleScope?.launch {
                        searchUsers("", binding, false)
                    }
                } else {
                    // Gaining focus with text already present shows the existing list instead of
                    // searching again.
                    binding.recyclerViewSigners.visibility = View.VISIBLE
                }
            }
        }
        // 删除按钮事件
        binding.ivEditDelete.singleClick {
            // setText("") also runs afterTextChanged, which clears the selection and, if the box
            // has focus, starts a fresh search.
            binding.etSignerSearch.setText("")
            selectedSigner = null
            binding.ivEditDelete.visibility = View.GONE
            resetSearchState()
        }
    }

    private fun onSignerSelected(binding: DialogAssignSignerBinding, user: UserInfo) {
        selectedSigner = user
        // 回显
        ignoreTextChange = true
        binding.etSignerSearch.setText("${user.getDisplayName()} ${user.username}")
        binding.etSignerSearch.setSelection(binding.etSignerSearch.text.length)
        ignoreTextChange = false

        KeyboardUtils.hideSoftInput(binding.etSignerSearch)
        // The list is hidden after a pick; it reappears on the next search or when the box regains
        // focus with text.
        binding.recyclerViewSigners.visibility = View.GONE
        // 全局删除按钮显示
        binding.ivEditDelete.visibility = View.VISIBLE
    }


    private fun setupButtons(binding: DialogAssignSignerBinding, dialog: CustomDialog) {
        // Close and Cancel behave the same: onCancel runs, then the dialog is dismissed and the
        // selection is discarded.
        binding.ivClose.singleClick {
            onCancel?.invoke()
            dialog.dismiss()
        }
        binding.btnCancel.singleClick {
            onCancel?.invoke()
            dialog.dismiss()
        }
        binding.btnConfirm.singleClick {
            // Passes the selection current at tap time, which is null if none was picked or it was
            // cleared.
            onConfirm?.invoke(selectedSigner)
            dialog.dismiss()
        }
    }

    private fun restoreSelectedSigner(binding: DialogAssignSignerBinding) {
        // Runs after the text listener is attached, so the guard is needed here too; only the
        // display name is shown, unlike the name plus username written on selection.
        selectedSigner?.let { signer ->
            val name = signer.getDisplayName()
            ignoreTextChange = true
            binding.etSignerSearch.setText(name)
            binding.etSignerSearch.setSelection(name.length)
            ignoreTextChange = false
            binding.ivEditDelete.visibility = View.VISIBLE
        }
    }

}
