/*
 * Opens a results screen for one search keyword and shows the results through a
 * MyLeadsListFragment placed in the layout's container. start puts the keyword into the
 * "search_keyword" extra, and initView reads it back from that extra. initView shows the keyword
 * in the search box and then builds the fragment with that keyword. Both the back icon and the
 * search header close the screen.
 */
package com.rallalor.crm.management.module.search

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.rallalor.base.extension.singleClick
import com.rallalor.crm.management.databinding.ActivitySearchResultBinding
import com.rallalor.crm.management.module.client.MyLeadsListFragment
import com.rallalor.crm.management.module.client.model.ClientStatus
import com.rallalor.crm.management.module.search.vm.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 搜索结果展示页面
 * 使用 MyLeadsListFragment 来展示搜索结果
 */
@AndroidEntryPoint
class SearchResultActivity : Hilt_SearchResultActivity<ActivitySearchResultBinding, SearchViewModel>() {
    
    /**
     * The lazy delegate yields one ViewModel instance scoped to this activity, which mViewModel
     * returns on every call.
     */
    private val viewModelLazy = viewModels<SearchViewModel>()
    /**
     * The viewModels delegate creates the ViewModel on the first read, so no instance exists until
     * something reads mViewModel.
     */
    override val mViewModel: SearchViewModel get() = viewModelLazy.value
    
    private var leadsFragment: com.rallalor.crm.management.module.client.MyLeadsListFragment? = null
    
    companion object {
        /**
         * The extra key must match the one initView reads. If the two keys differ, the screen
         * opens with an empty keyword.
         */
        fun start(context: Context, searchKeyword: String) {
            val intent = Intent(context, SearchResultActivity::class.java).apply {
                putExtra("search_keyword", searchKeyword)
            }
            context.startActivity(intent)
        }
    }
    
    override fun createVB(): ActivitySearchResultBinding {
        return ActivitySearchResultBinding.inflate(layoutInflater)
    }
    
    /**
     * Holds an empty string until initView fills it. A missing extra also leaves it empty.
     */
    private var searchKeyword: String = ""
    
    override fun initView() {
        // 获取搜索关键词
        searchKeyword = intent.getStringExtra("search_keyword") ?: ""
        
        // 设置搜索框内容
        mBinding.etSearch.setText(searchKeyword)
        
        // setupLeadsFragment runs after searchKeyword is read above, so the fragment is built with
        // the real keyword and not the empty default.
        setupClickListeners()
        setupLeadsFragment()
    }

    override fun initData() {
        // 数据由 Fragment 内部处理
    }

    override fun initObserve() {
        // Fragment 内部处理观察
    }
    
    private fun setupClickListeners() {
        // 返回按钮
        mBinding.ivBack.singleClick {
            finish()
        }
        
        // 点击搜索框返回
        mBinding.layoutSearchHeader.singleClick {
            finish()
        }
    }
    
    /**
     * replace clears any fragment already in the container before adding the new one, so only one
     * list shows at a time.
     */
    private fun setupLeadsFragment() {
        // 默认搜索所有类型的线索
        val searchType = 2
        
        // 使用 MyLeadsListFragment 来展示线索列表
        leadsFragment = com.rallalor.crm.management.module.client.MyLeadsListFragment.newInstance(
            status = ClientStatus.ALL,
            from = searchType,
            searchKey = searchKeyword
        )
        
        // 替换 Fragment
        supportFragmentManager.beginTransaction()
            .replace(mBinding.fragmentContainer.id, leadsFragment!!)
            .commit()
    }
}
