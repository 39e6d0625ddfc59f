package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs MerchantShareViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.service.module.merchant.vm.MerchantShareViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_service_module_merchant_vm_MerchantShareViewModel_HiltModules_BindsModule {
}
