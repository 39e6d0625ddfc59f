package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs LeadDynamicViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.management.module.leaddetail.vm.LeadDynamicViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_management_module_leaddetail_vm_LeadDynamicViewModel_HiltModules_BindsModule {
}
