package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs WorkOrderViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.management.module.workorder.vm.WorkOrderViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_management_module_workorder_vm_WorkOrderViewModel_HiltModules_KeyModule {
}
