package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs AddContactViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.management.module.contact.vm.AddContactViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_management_module_contact_vm_AddContactViewModel_HiltModules_KeyModule {
}
