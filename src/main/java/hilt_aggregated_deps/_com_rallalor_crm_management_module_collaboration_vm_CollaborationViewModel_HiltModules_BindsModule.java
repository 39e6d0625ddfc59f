package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs CollaborationViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.management.module.collaboration.vm.CollaborationViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_management_module_collaboration_vm_CollaborationViewModel_HiltModules_BindsModule {
}
