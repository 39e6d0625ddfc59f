/*
 * Runs a merchant search page: the user types a keyword, and the search button or the keyboard's
 * search/Enter action trims it and, if it is non-empty, swaps in a fresh MyMerchantListFragment
 * for status ALL with the launch extras and the keyword, then hides the keyboard. The launch
 * extras are read lazily from the intent, so they must be put there by start(). Every resume
 * refocuses the input and opens the keyboard after a delay. The clear icon's visibility follows
 * whether the field has text.
 */
package com.rallalor.crm.service.module.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.rallalor.base.extension.singleClick
import com.rallalor.base.utils.KeyboardUtils
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.resource.R
import com.rallalor.crm.service.databinding.ActivityMerchantSearchBinding
import com.rallalor.crm.service.module.merchant.MyMerchantListFragment
import com.rallalor.crm.service.module.merchant.model.MerchantStatusType
import com.rallalor.crm.service.module.search.vm.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 商户搜索页。
 * 输入关键字后点"搜索"或键盘回车，在列表区域显示结果。
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivityMerchantSearchBinding, SearchViewModel>() {

    /**
     * Read once on first access and defaults to 0 when the intent carries no "from" extra.
     */
    val from: Int by lazy {
        intent.getIntExtra("from", 0)
    }

    /**
     * Null when the launcher passed no list, because start() only writes the extra for a non-null
     * list; it is handed to the fragment as is.
     */
    val belowUserIds: List<String>? by lazy {
        intent.getStringArrayListExtra(EXTRA_BELOW_USER_IDS)
    }

    /**
     * Overwritten with a new instance on every search.
     */
    private var merchantListFragment: MyMerchantListFragment? = null

    override val mViewModel: SearchViewModel by viewModels()

    override fun createVB(): ActivityMerchantSearchBinding {
        return ActivityMerchantSearchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initClickListeners()
        initSearchInput()
    }

    override fun initData() {
    }

    override fun initObserve() {
    }

    override fun onResume() {
        super.onResume()
        focusSearchInput()
    }

    // ── 点击监听 ─────────────────────────────────────────────

    private fun initClickListeners() {
        mBinding.ivBack.singleClick { finish() }
        mBinding.tvSearch.singleClick { doSearch() }
        mBinding.ivClear.singleClick {
            // Clearing the text fires the watcher below, which hides this icon again; the view
            // model is then told to drop its results.
            mBinding.etSearch.text?.clear()
            mViewModel.clearResults()
        }
    }

    // ── 搜索输入 ────────────────────────────────────────────

    private fun initSearchInput() {
        mBinding.etSearch.setOnEditorActionListener { _, actionId, event ->
            handleEditorAction(actionId, event)
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every change, including the programmatic clear, so "a" shows the icon
                // and "" hides it.
                mBinding.ivClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun handleEditorAction(actionId: Int, event: android.view.KeyEvent?): Boolean {
        // Matches either the IME search action or a hardware Enter key-down; returning true
        // consumes it, and false leaves other actions to the field.
        val isSearchAction = actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
        if (isSearchAction) {
            doSearch()
            return true
        }
        return false
    }

    fun doSearch() {
        // Trimming makes whitespace-only input such as "  " count as empty, and null text becomes
        // "", so both show the hint toast.
        val keyword = mBinding.etSearch.text?.toString()?.trim().orEmpty()
        if (keyword.isEmpty()) {
            CustomToast.showToast(getString(R.string.search_hint_empty))
            return
        }
        showResultFragment(keyword)
        hideKeyboard()
    }

    // ── Fragment 展示 ──────────────────────────────────────

    private fun showResultFragment(searchKeyword: String) {
        // Searching "abc" then "abd" builds two fragments, and the second replaces the first.
        merchantListFragment = MyMerchantListFragment.newInstance(
            MerchantStatusType.ALL,
            from,
            belowUserIds,
            searchKeyword,
        )
        // Without a back stack entry, Back leaves the page instead of returning to an earlier
        // result.
        supportFragmentManager.beginTransaction()
            .replace(mBinding.fragmentContainer.id, merchantListFragment!!)
            .commit()
    }

    // ── 辅助方法 ────────────────────────────────────────────

    private fun focusSearchInput() {
        mBinding.etSearch.requestFocus()
        // The keyboard request is posted 300 ms after focus is requested rather than made at once.
        mBinding.etSearch.postDelayed({ showKeyboard() }, 300)
    }

    private fun showKeyboard() {
        KeyboardUtils.showSoftInput(mBinding.etSearch)
    }

    fun hideKeyboard() {
        mBinding.etSearch.clearFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mBinding.etSearch.windowToken, 0)
    }

    companion object {
        const val EXTRA_BELOW_USER_IDS = "below_user_ids"

        /**
         * 启动商户搜索页
         *
         * @param context 上下文
         * @param from 场景来源
         * @param belowUserIds 下级员工ID列表
         */
        fun start(
            context: Context,
            from: Int = 0,
            belowUserIds: List<String>? = null,
        ) {
            val intent = Intent(context, SearchActivity::class.java).apply {
                // This key must match the literal read by the from property.
                putExtra("from", from)
                // Wrapped in an ArrayList because the intent API takes that type.
                belowUserIds?.let { putStringArrayListExtra(EXTRA_BELOW_USER_IDS, ArrayList(it)) }
            }
            context.startActivity(intent)
        }
    }
}
