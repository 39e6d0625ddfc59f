package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs WorkOrderDetailViewModel's KeyModule in ActivityRetainedComponent, next to its
 * BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.management.module.workorder.vm.WorkOrderDetailViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_management_module_workorder_vm_WorkOrderDetailViewModel_HiltModules_KeyModule {
}
