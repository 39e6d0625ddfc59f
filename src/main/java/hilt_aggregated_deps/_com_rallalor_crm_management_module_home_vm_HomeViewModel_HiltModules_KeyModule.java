package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs HomeViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.management.module.home.vm.HomeViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_management_module_home_vm_HomeViewModel_HiltModules_KeyModule {
}
