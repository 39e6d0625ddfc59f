package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs CommissionMerchantViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.user.module.commission.vm.CommissionMerchantViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_user_module_commission_vm_CommissionMerchantViewModel_HiltModules_BindsModule {
}
