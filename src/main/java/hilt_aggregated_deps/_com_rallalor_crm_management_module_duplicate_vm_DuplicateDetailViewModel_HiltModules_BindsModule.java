package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs DuplicateDetailViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.management.module.duplicate.vm.DuplicateDetailViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_management_module_duplicate_vm_DuplicateDetailViewModel_HiltModules_BindsModule {
}
