package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs OrganizationViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.management.module.organization.vm.OrganizationViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_management_module_organization_vm_OrganizationViewModel_HiltModules_BindsModule {
}
