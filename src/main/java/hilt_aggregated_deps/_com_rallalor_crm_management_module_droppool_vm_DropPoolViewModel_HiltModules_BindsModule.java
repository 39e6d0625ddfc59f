package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs DropPoolViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.management.module.droppool.vm.DropPoolViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_management_module_droppool_vm_DropPoolViewModel_HiltModules_BindsModule {
}
