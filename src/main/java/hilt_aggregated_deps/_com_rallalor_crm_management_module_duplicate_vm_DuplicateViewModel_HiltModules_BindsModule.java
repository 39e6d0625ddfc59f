package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs DuplicateViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.management.module.duplicate.vm.DuplicateViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_management_module_duplicate_vm_DuplicateViewModel_HiltModules_BindsModule {
}
