/*
 * Shows departments in a RecyclerView and forwards taps to the activity-scoped
 * OrganizationViewModel: a row tap selects a department, and a tap on its sub-level view enters
 * it. initView builds the adapter and seeds three fixed departments. After that, each
 * departmentList emission replaces the whole list. Because the adapter is lateinit, initView must
 * have run before the first emission reaches updateDepartmentList.
 */
package com.rallalor.crm.management.module.organization.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.crm.management.R
import com.rallalor.crm.management.databinding.OrganizationDepartmentFragmentBinding
import com.rallalor.crm.management.module.organization.adapter.DepartmentAdapter
import com.rallalor.crm.management.module.organization.model.DepartmentModel
import com.rallalor.crm.management.module.organization.vm.OrganizationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepartmentFragment : Hilt_DepartmentFragment<OrganizationDepartmentFragmentBinding, OrganizationViewModel>() {
    private lateinit var departmentAdapter: DepartmentAdapter

    /**
     * Scoped to the host activity, so every fragment of that activity asking for
     * OrganizationViewModel shares one instance and its state.
     */
    override val mViewModel by activityViewModels<OrganizationViewModel>()

    override fun initData() {
    }

    private fun updateDepartmentList(list: List<DepartmentModel>?) {
        departmentAdapter.submitList(list)
    }

    private fun setupRecyclerView() {
        departmentAdapter = DepartmentAdapter()
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = departmentAdapter
        }
        // position indexes the adapter's current items, so it follows whichever list was submitted
        // last.
        departmentAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.selectDepartment(departmentAdapter.items[position])
        }
        // Fires only for the tvSubLevel view inside a row, apart from the whole-row click above.
        departmentAdapter.addOnItemChildClickListener(R.id.tvSubLevel) { _, _, position ->
            mViewModel.enterSubDepartment(departmentAdapter.items[position])
        }
        departmentAdapter.submitList(
            arrayListOf(
                DepartmentModel("1", "研发部"),
                DepartmentModel("2", "市场部"),
                DepartmentModel("3", "人力部"),
            )
        )
    }

    override fun initObserve() {
        mViewModel.departmentList.observe(viewLifecycleOwner) { updateDepartmentList(it) }
    }

    override fun initView() {
        setupRecyclerView()
    }

    override fun createVB(): OrganizationDepartmentFragmentBinding {
        return OrganizationDepartmentFragmentBinding.inflate(layoutInflater)
    }

    companion object {
        fun newInstance(): DepartmentFragment {
            return DepartmentFragment().apply {}
        }
    }
}
