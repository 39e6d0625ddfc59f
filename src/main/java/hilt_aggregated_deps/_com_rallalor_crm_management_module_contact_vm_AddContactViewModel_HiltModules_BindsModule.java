package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs AddContactViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.management.module.contact.vm.AddContactViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_management_module_contact_vm_AddContactViewModel_HiltModules_BindsModule {
}
