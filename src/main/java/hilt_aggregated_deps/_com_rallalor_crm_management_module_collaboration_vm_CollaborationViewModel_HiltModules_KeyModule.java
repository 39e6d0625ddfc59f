package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs CollaborationViewModel's KeyModule in ActivityRetainedComponent, next to its
 * BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.management.module.collaboration.vm.CollaborationViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_management_module_collaboration_vm_CollaborationViewModel_HiltModules_KeyModule {
}
