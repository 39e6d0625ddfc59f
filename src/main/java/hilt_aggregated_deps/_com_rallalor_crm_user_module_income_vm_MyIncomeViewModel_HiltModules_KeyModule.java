/*
 * Marker class whose annotation makes Hilt install MyIncomeViewModel's KeyModule into the
 * ActivityRetainedComponent when it assembles the dependency graph.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.user.module.income.vm.MyIncomeViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_user_module_income_vm_MyIncomeViewModel_HiltModules_KeyModule {
}
