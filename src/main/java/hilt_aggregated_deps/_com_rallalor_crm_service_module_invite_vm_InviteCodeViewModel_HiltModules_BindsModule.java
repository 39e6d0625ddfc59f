package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs InviteCodeViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.service.module.invite.vm.InviteCodeViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_service_module_invite_vm_InviteCodeViewModel_HiltModules_BindsModule {
}
