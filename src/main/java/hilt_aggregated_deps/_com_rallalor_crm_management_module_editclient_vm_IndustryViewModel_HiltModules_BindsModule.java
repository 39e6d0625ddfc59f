package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs IndustryViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.management.module.editclient.vm.IndustryViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_management_module_editclient_vm_IndustryViewModel_HiltModules_BindsModule {
}
