package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs HomeViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.management.module.home.vm.HomeViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_management_module_home_vm_HomeViewModel_HiltModules_BindsModule {
}
