package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs SelectLeadViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.management.module.contract.vm.SelectLeadViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_management_module_contract_vm_SelectLeadViewModel_HiltModules_BindsModule {
}
