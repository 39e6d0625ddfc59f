package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs MainViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.module.main.vm.MainViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_module_main_vm_MainViewModel_HiltModules_BindsModule {
}
