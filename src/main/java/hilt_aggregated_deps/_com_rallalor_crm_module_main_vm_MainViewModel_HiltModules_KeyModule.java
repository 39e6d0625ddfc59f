package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs MainViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.module.main.vm.MainViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_module_main_vm_MainViewModel_HiltModules_KeyModule {
}
