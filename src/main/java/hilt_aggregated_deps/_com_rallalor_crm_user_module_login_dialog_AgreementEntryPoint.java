/*
 * Registers AgreementEntryPoint with Hilt's SingletonComponent through the annotation, letting
 * code look it up from the application-wide graph.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.rallalor.crm.user.module.login.dialog.AgreementEntryPoint"
)
public class _com_rallalor_crm_user_module_login_dialog_AgreementEntryPoint {
}
