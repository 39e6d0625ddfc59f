package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs OrganizationViewModel's KeyModule in ActivityRetainedComponent, next to its
 * BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.management.module.organization.vm.OrganizationViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_management_module_organization_vm_OrganizationViewModel_HiltModules_KeyModule {
}
