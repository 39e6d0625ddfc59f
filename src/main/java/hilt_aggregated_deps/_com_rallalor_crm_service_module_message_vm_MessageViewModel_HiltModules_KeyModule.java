package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs MessageViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.service.module.message.vm.MessageViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_service_module_message_vm_MessageViewModel_HiltModules_KeyModule {
}
