package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs FailureRecordViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.service.module.material.vm.FailureRecordViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_service_module_material_vm_FailureRecordViewModel_HiltModules_BindsModule {
}
