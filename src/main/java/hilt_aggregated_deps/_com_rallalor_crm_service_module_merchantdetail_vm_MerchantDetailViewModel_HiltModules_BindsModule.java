package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs MerchantDetailViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.service.module.merchantdetail.vm.MerchantDetailViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_service_module_merchantdetail_vm_MerchantDetailViewModel_HiltModules_BindsModule {
}
