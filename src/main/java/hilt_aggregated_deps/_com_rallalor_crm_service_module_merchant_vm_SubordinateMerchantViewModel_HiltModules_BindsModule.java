package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs SubordinateMerchantViewModel's BindsModule in ViewModelComponent; Hilt pairs it with
 * the KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.service.module.merchant.vm.SubordinateMerchantViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_service_module_merchant_vm_SubordinateMerchantViewModel_HiltModules_BindsModule {
}
