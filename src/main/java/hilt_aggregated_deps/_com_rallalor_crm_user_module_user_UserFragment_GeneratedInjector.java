/*
 * Registers UserFragment_GeneratedInjector as an entry point of Hilt's FragmentComponent, so
 * injection happens at fragment rather than activity scope.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.rallalor.crm.user.module.user.UserFragment_GeneratedInjector"
)
public class _com_rallalor_crm_user_module_user_UserFragment_GeneratedInjector {
}
