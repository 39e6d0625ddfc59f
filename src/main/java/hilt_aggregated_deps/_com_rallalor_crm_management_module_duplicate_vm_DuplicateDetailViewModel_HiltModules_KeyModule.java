package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs DuplicateDetailViewModel's KeyModule in ActivityRetainedComponent, next to its
 * BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.management.module.duplicate.vm.DuplicateDetailViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_management_module_duplicate_vm_DuplicateDetailViewModel_HiltModules_KeyModule {
}
