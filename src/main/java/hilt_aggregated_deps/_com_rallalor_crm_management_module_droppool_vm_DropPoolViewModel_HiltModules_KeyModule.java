package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs DropPoolViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.management.module.droppool.vm.DropPoolViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_management_module_droppool_vm_DropPoolViewModel_HiltModules_KeyModule {
}
