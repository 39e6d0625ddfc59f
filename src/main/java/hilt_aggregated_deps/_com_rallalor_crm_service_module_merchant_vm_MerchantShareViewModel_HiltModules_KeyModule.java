package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs MerchantShareViewModel's KeyModule in ActivityRetainedComponent, next to its
 * BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.service.module.merchant.vm.MerchantShareViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_service_module_merchant_vm_MerchantShareViewModel_HiltModules_KeyModule {
}
