package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs PatrolRecordViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.service.module.patrolrecord.vm.PatrolRecordViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_service_module_patrolrecord_vm_PatrolRecordViewModel_HiltModules_BindsModule {
}
