package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs EmployeeSelectionViewModel's KeyModule in ActivityRetainedComponent, next to its
 * BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.resource.common.vm.EmployeeSelectionViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_resource_common_vm_EmployeeSelectionViewModel_HiltModules_KeyModule {
}
