package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs LockClientViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.management.module.editclient.vm.LockClientViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_management_module_editclient_vm_LockClientViewModel_HiltModules_BindsModule {
}
