package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs PublicPoolViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.management.module.publicpool.vm.PublicPoolViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_management_module_publicpool_vm_PublicPoolViewModel_HiltModules_KeyModule {
}
