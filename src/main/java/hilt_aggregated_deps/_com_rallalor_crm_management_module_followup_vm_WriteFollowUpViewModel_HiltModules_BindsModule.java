package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs WriteFollowUpViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.management.module.followup.vm.WriteFollowUpViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_management_module_followup_vm_WriteFollowUpViewModel_HiltModules_BindsModule {
}
