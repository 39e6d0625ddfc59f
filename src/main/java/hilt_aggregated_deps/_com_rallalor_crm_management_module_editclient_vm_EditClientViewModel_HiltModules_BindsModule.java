package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs EditClientViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.management.module.editclient.vm.EditClientViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_management_module_editclient_vm_EditClientViewModel_HiltModules_BindsModule {
}
