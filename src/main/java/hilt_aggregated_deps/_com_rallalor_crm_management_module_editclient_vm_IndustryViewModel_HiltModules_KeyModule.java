package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs IndustryViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.management.module.editclient.vm.IndustryViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_management_module_editclient_vm_IndustryViewModel_HiltModules_KeyModule {
}
