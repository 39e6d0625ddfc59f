package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs PublicPoolViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.management.module.publicpool.vm.PublicPoolViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_management_module_publicpool_vm_PublicPoolViewModel_HiltModules_BindsModule {
}
