package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs MessageDetailViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.service.module.message.vm.MessageDetailViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_service_module_message_vm_MessageDetailViewModel_HiltModules_BindsModule {
}
