package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs MyIncomeViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.user.module.income.vm.MyIncomeViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_user_module_income_vm_MyIncomeViewModel_HiltModules_BindsModule {
}
