package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers ContractActivity's injector with ActivityComponent so its fields get injected.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.rallalor.crm.management.module.contract.ContractActivity_GeneratedInjector"
)
public class _com_rallalor_crm_management_module_contract_ContractActivity_GeneratedInjector {
}
