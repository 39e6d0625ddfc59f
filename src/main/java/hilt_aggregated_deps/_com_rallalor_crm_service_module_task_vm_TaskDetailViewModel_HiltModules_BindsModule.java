package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs TaskDetailViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.service.module.task.vm.TaskDetailViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_service_module_task_vm_TaskDetailViewModel_HiltModules_BindsModule {
}
