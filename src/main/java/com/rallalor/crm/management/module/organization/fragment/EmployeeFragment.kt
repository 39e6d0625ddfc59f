/*
 * Shows employees in a RecyclerView and reports a row tap to the activity-scoped
 * OrganizationViewModel through selectEmployee. initView creates the adapter and seeds it with ten
 * entries built from one id and name. After that, every employeeList emission replaces the whole
 * list. Since the adapter is lateinit, setupRecyclerView has to run before the first emission
 * reaches updateEmployeeList.
 */
package com.rallalor.crm.management.module.organization.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.crm.management.databinding.OrganizationEmployeeFragmentBinding
import com.rallalor.crm.management.module.organization.adapter.EmployeeAdapter
import com.rallalor.crm.management.module.organization.model.EmployeeModel
import com.rallalor.crm.management.module.organization.vm.OrganizationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmployeeFragment : Hilt_EmployeeFragment<OrganizationEmployeeFragmentBinding, OrganizationViewModel>() {
    private lateinit var employeeAdapter: EmployeeAdapter

    /**
     * Taken from the host activity, so this fragment and DepartmentFragment in the same activity
     * share one OrganizationViewModel.
     */
    override val mViewModel by activityViewModels<OrganizationViewModel>()

    override fun initData() {
    }

    private fun updateEmployeeList(list: List<EmployeeModel>?) {
        employeeAdapter.submitList(list)
    }

    private fun setupRecyclerView() {
        employeeAdapter = EmployeeAdapter()
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = employeeAdapter
        }
        // position indexes employeeAdapter.items, the list most recently submitted, so the model
        // passed on matches the tapped row.
        employeeAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.selectEmployee(employeeAdapter.items[position])
        }
        employeeAdapter.submitList(
            arrayListOf(
                EmployeeModel("1", "张三"),
                EmployeeModel("1", "张三"),
                EmployeeModel("1", "张三"),
                EmployeeModel("1", "张三"),
                EmployeeModel("1", "张三"),
                EmployeeModel("1", "张三"),
                EmployeeModel("1", "张三"),
                EmployeeModel("1", "张三"),
                EmployeeModel("1", "张三"),
                EmployeeModel("1", "张三"),
            )
        )
    }

    override fun initObserve() {
        // Tied to viewLifecycleOwner, so delivery stops once the fragment's view is destroyed and
        // no update reaches a binding that no longer exists.
        mViewModel.employeeList.observe(viewLifecycleOwner) { updateEmployeeList(it) }
    }

    override fun initView() {
        setupRecyclerView()
    }

    override fun createVB(): OrganizationEmployeeFragmentBinding {
        return OrganizationEmployeeFragmentBinding.inflate(layoutInflater)
    }

    companion object {
        fun newInstance(): EmployeeFragment {
            return EmployeeFragment().apply {}
        }
    }
}
