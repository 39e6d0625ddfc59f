package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs FollowUpRecordViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.management.module.leaddetail.vm.FollowUpRecordViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_management_module_leaddetail_vm_FollowUpRecordViewModel_HiltModules_BindsModule {
}
