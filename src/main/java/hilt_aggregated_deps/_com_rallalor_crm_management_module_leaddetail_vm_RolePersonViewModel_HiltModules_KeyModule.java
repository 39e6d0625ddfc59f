package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs RolePersonViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.management.module.leaddetail.vm.RolePersonViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_management_module_leaddetail_vm_RolePersonViewModel_HiltModules_KeyModule {
}
