package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs CommissionDetailViewModel's KeyModule in ActivityRetainedComponent, next to its
 * BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.user.module.commission.vm.CommissionDetailViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_user_module_commission_vm_CommissionDetailViewModel_HiltModules_KeyModule {
}
