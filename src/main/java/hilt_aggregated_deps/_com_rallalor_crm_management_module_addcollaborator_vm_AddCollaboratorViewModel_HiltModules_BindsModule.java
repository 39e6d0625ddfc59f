package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs AddCollaboratorViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.management.module.addcollaborator.vm.AddCollaboratorViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_management_module_addcollaborator_vm_AddCollaboratorViewModel_HiltModules_BindsModule {
}
