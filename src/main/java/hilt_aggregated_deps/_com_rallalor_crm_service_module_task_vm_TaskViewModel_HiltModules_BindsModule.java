package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs TaskViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.service.module.task.vm.TaskViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_service_module_task_vm_TaskViewModel_HiltModules_BindsModule {
}
