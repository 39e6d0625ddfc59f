package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers InviteCodePreviewActivity's injector with ActivityComponent so its fields get
 * injected.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.rallalor.crm.service.module.invite.InviteCodePreviewActivity_GeneratedInjector"
)
public class _com_rallalor_crm_service_module_invite_InviteCodePreviewActivity_GeneratedInjector {
}
