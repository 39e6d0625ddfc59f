package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs AddCollaboratorViewModel's KeyModule in ActivityRetainedComponent, next to its
 * BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.management.module.addcollaborator.vm.AddCollaboratorViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_management_module_addcollaborator_vm_AddCollaboratorViewModel_HiltModules_KeyModule {
}
