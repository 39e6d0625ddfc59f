package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs WriteFollowUpViewModel's KeyModule in ActivityRetainedComponent, next to its
 * BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.management.module.followup.vm.WriteFollowUpViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_management_module_followup_vm_WriteFollowUpViewModel_HiltModules_KeyModule {
}
