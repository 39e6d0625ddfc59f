package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs MerchantDetailViewModel's KeyModule in ActivityRetainedComponent, next to its
 * BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.service.module.merchantdetail.vm.MerchantDetailViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_service_module_merchantdetail_vm_MerchantDetailViewModel_HiltModules_KeyModule {
}
