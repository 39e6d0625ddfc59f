package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs EmployeesMultipleSelectionViewModel's BindsModule in ViewModelComponent; Hilt pairs it
 * with the KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.resource.common.vm.EmployeesMultipleSelectionViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_resource_common_vm_EmployeesMultipleSelectionViewModel_HiltModules_BindsModule {
}
