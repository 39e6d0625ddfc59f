package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs SelectLeadViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.management.module.contract.vm.SelectLeadViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_management_module_contract_vm_SelectLeadViewModel_HiltModules_KeyModule {
}
