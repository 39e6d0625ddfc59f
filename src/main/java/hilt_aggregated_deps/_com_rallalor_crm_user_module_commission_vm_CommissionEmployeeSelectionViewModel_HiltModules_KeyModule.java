package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs CommissionEmployeeSelectionViewModel's KeyModule in ActivityRetainedComponent, next to
 * its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.user.module.commission.vm.CommissionEmployeeSelectionViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_user_module_commission_vm_CommissionEmployeeSelectionViewModel_HiltModules_KeyModule {
}
