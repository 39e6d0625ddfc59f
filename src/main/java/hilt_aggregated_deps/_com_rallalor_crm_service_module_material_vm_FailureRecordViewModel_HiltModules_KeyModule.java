package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs FailureRecordViewModel's KeyModule in ActivityRetainedComponent, next to its
 * BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.service.module.material.vm.FailureRecordViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_service_module_material_vm_FailureRecordViewModel_HiltModules_KeyModule {
}
