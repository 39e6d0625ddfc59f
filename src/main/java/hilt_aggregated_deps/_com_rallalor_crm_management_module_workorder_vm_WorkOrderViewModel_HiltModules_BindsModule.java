package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs WorkOrderViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.management.module.workorder.vm.WorkOrderViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_management_module_workorder_vm_WorkOrderViewModel_HiltModules_BindsModule {
}
