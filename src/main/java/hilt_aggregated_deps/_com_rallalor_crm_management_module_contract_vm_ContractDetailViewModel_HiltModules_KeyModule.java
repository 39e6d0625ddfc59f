package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ContractDetailViewModel's KeyModule in ActivityRetainedComponent, next to its
 * BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.management.module.contract.vm.ContractDetailViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_management_module_contract_vm_ContractDetailViewModel_HiltModules_KeyModule {
}
