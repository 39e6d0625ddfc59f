package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs TaskListViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.service.module.task.vm.TaskListViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_service_module_task_vm_TaskListViewModel_HiltModules_KeyModule {
}
