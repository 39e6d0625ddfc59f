package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs MerchantContactViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.service.module.merchantdetail.vm.MerchantContactViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_service_module_merchantdetail_vm_MerchantContactViewModel_HiltModules_BindsModule {
}
