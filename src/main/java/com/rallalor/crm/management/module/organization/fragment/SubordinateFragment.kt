/*
 * Shows employees in a vertical RecyclerView, using the OrganizationViewModel it shares with its
 * host activity. setupRecyclerView creates the adapter and fills it with placeholder rows, and
 * each list the view model's employeeList emits then replaces those rows. The observer reads the
 * adapter, so initView must run before initObserve.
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
class SubordinateFragment : Hilt_SubordinateFragment<OrganizationEmployeeFragmentBinding, OrganizationViewModel>() {

    /**
     * Assigned only in setupRecyclerView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: EmployeeAdapter

    // Shared with the host activity
    override val mViewModel: OrganizationViewModel by activityViewModels()

    override fun createVB(): OrganizationEmployeeFragmentBinding {
        return OrganizationEmployeeFragmentBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        setupRecyclerView()
    }

    override fun initObserve() {
        // Tied to viewLifecycleOwner, so updates stop when the fragment's view is destroyed and
        // resume for a recreated view.
        mViewModel.employeeList.observe(viewLifecycleOwner) { employees ->
            adapter.submitList(employees)
        }
    }

    private fun setupRecyclerView() {
        adapter = EmployeeAdapter()
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because, inside run, a bare adapter resolves to the
            // RecyclerView's own property.
            this.adapter = this@SubordinateFragment.adapter
        }

        // Placeholder entries shown until real data arrives
        adapter.submitList(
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

    companion object {
        fun newInstance(): SubordinateFragment {
            return SubordinateFragment()
        }
    }

}
