package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs TaskDetailViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.service.module.task.vm.TaskDetailViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_service_module_task_vm_TaskDetailViewModel_HiltModules_KeyModule {
}
