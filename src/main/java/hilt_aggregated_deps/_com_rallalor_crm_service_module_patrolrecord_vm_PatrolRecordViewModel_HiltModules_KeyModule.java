package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs PatrolRecordViewModel's KeyModule in ActivityRetainedComponent, next to its
 * BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.service.module.patrolrecord.vm.PatrolRecordViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_service_module_patrolrecord_vm_PatrolRecordViewModel_HiltModules_KeyModule {
}
