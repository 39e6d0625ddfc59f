package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs SubordinateMerchantViewModel's KeyModule in ActivityRetainedComponent, next to its
 * BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.service.module.merchant.vm.SubordinateMerchantViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_service_module_merchant_vm_SubordinateMerchantViewModel_HiltModules_KeyModule {
}
