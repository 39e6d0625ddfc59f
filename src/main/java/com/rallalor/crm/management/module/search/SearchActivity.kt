/*
 * Lets the user type a keyword and shows the matching results in a fragment container, picking
 * which result list by the "from" value passed to start. start writes "from" and an optional list
 * of user ids into the intent, and the lazy properties read them back. initView wires the back,
 * search and clear buttons and the input field. initData focuses the field and opens the keyboard.
 * Each search trims the keyword, rejects an empty one with a toast, replaces the container's
 * content with a new fragment, then hides the keyboard.
 */
package com.rallalor.crm.management.module.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.rallalor.base.extension.singleClick
import com.rallalor.base.utils.KeyboardUtils
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.databinding.ActivitySearchBinding
import com.rallalor.crm.management.module.client.MyLeadsListFragment
import com.rallalor.crm.management.module.client.model.ClientStatus
import com.rallalor.crm.management.module.contract.ContractListFragment
import com.rallalor.crm.management.module.contract.model.ContractStatus
import com.rallalor.crm.management.module.duplicate.DuplicateCheckFragment
import com.rallalor.crm.management.module.search.vm.SearchViewModel
import com.rallalor.crm.resource.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding, SearchViewModel>() {

    /**
     * The two negative codes select the contract and duplicate-check searches. Any other value,
     * including the default 0, selects the leads list and is passed on to that fragment.
     */
    companion object {
        const val EXTRA_BELOW_USER_IDS = "below_user_ids"
        const val CONTRACT_SEARCH = -1
        const val DUPLICATE_CHECK_SEARCH = -2

        /**
         * The ids are copied into an ArrayList because the intent extra takes that type. A null
         * list leaves the extra unset, so belowUserIds later reads null.
         */
        fun start(context: Context, from: Int = 0, belowUserIds: List<String>? = null) {
            Intent(context, SearchActivity::class.java).run {
                putExtra("from", from)
                if (belowUserIds != null) {
                    putStringArrayListExtra(EXTRA_BELOW_USER_IDS, ArrayList(belowUserIds))
                }
                context.startActivity(this)
            }
        }
    }

    private var myLeadsFragment: MyLeadsListFragment? = null
    private var contractFragment: ContractListFragment? = null
    private var duplicateCheckFragment: DuplicateCheckFragment? = null

    override val mViewModel: SearchViewModel by viewModels()

    /**
     * Read from the intent on first access. A missing extra gives 0, which takes the leads branch.
     */
    val from: Int by lazy {
        intent.getIntExtra("from", 0)
    }
    val belowUserIds: List<String>? by lazy {
        intent.getStringArrayListExtra(EXTRA_BELOW_USER_IDS)
    }

    override fun onRestart() {
        super.onRestart()

    }

    override fun createVB(): ActivitySearchBinding = ActivitySearchBinding.inflate(layoutInflater)

    override fun initView() {
        initClickListeners()
        initSearchInput()
    }

    private fun initClickListeners() {
        mBinding.ivBack.singleClick { finish() }

        mBinding.tvSearch.singleClick { performSearch() }

        // Clearing the text also clears the view model's results. The clear icon then hides
        // through the text watcher below.
        mBinding.ivClear.singleClick {
            mBinding.etSearch.text?.clear()
            mViewModel.clearResults()
        }
    }

    private fun initSearchInput() {
        // Accepts the keyboard's search action or a hardware Enter key-down, so a key-up does not
        // search a second time. Returning true marks the event as handled; any other action falls
        // through to the default handling.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            val isEnterKey = actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (isEnterKey) {
                performSearch()
                true
            } else false
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val isEmpty = s.isNullOrEmpty()
                mBinding.ivClear.visibility = if (isEmpty) View.GONE else View.VISIBLE
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // The hint is set once during setup, based on the mode.
        if(from == DUPLICATE_CHECK_SEARCH) {
            mBinding.etSearch.hint = "请输入企业名称、信用代码"
        }else{
            mBinding.etSearch.hint = "请输入关键词"
        }
    }

    private fun performSearch() {
        // Null text becomes an empty string. For example, "  abc " becomes "abc", while
        // whitespace-only input shows the toast and leaves the current results on screen.
        val keyword = mBinding.etSearch.text?.toString()?.trim().orEmpty()
        if (keyword.isEmpty()) {
            CustomToast.showToast(getString(R.string.search_hint_empty))
            return
        }
        showResultFragment(keyword)
        KeyboardUtils.hideSoftInput(mBinding.etSearch)
    }

    /**
     * Every search builds a new fragment, and replace removes the previous one from the container,
     * so results never stack. The matching field holds only the latest instance.
     */
    private fun showResultFragment(searchKeyword: String) {
        when (from) {
            DUPLICATE_CHECK_SEARCH -> {
                duplicateCheckFragment = DuplicateCheckFragment.newInstance(searchKeyword)
                supportFragmentManager.beginTransaction()
                    .replace(mBinding.fragmentContainer.id, duplicateCheckFragment!!)
                    .commit()
            }
            CONTRACT_SEARCH -> {
                contractFragment = ContractListFragment.newInstance(
                    status = ContractStatus.ALL,
                    search = searchKeyword
                )
                supportFragmentManager.beginTransaction()
                    .replace(mBinding.fragmentContainer.id, contractFragment!!)
                    .commit()
            }
            else -> {
                // Only this branch passes from and belowUserIds, so the leads list can keep the
                // caller's mode and user filter.
                myLeadsFragment = MyLeadsListFragment.newInstance(
                    status = ClientStatus.ALL,
                    from = from,
                    belowUserIds = belowUserIds,
                    searchKey = searchKeyword
                )
                supportFragmentManager.beginTransaction()
                    .replace(mBinding.fragmentContainer.id, myLeadsFragment!!)
                    .commit()
            }
        }
    }

    override fun initObserve() {}

    override fun initData() {
        focusSearchInput()
    }

    private fun focusSearchInput() {
        mBinding.etSearch.requestFocus()
        // The keyboard request is posted to the view's queue 300 ms later instead of being made
        // right away during setup.
        mBinding.etSearch.postDelayed({ showSoftInputDelayed() }, 300)
    }

    private fun showSoftInputDelayed() {
        KeyboardUtils.showSoftInput(mBinding.etSearch)
    }
}
