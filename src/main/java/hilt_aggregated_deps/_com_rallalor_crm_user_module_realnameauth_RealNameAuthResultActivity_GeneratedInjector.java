/*
 * Hilt reads this annotation to add RealNameAuthResultActivity_GeneratedInjector to
 * ActivityComponent's entry points; the class body itself holds nothing.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.rallalor.crm.user.module.realnameauth.RealNameAuthResultActivity_GeneratedInjector"
)
public class _com_rallalor_crm_user_module_realnameauth_RealNameAuthResultActivity_GeneratedInjector {
}
