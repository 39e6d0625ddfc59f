package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs InviteCodeViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.service.module.invite.vm.InviteCodeViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_service_module_invite_vm_InviteCodeViewModel_HiltModules_KeyModule {
}
