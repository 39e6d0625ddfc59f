package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs WorkOrderModule in SingletonComponent, so its providers are shared by the whole app.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.rallalor.crm.management.module.workorder.di.WorkOrderModule"
)
public class _com_rallalor_crm_management_module_workorder_di_WorkOrderModule {
}
