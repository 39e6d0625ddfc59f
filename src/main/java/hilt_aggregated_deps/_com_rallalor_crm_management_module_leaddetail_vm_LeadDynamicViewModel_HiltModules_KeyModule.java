package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs LeadDynamicViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.management.module.leaddetail.vm.LeadDynamicViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_management_module_leaddetail_vm_LeadDynamicViewModel_HiltModules_KeyModule {
}
