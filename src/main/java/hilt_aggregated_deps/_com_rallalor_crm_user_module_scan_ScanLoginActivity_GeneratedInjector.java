/*
 * Adds ScanLoginActivity_GeneratedInjector to Hilt's ActivityComponent entry points by way of the
 * annotation; the empty class only carries metadata.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.rallalor.crm.user.module.scan.ScanLoginActivity_GeneratedInjector"
)
public class _com_rallalor_crm_user_module_scan_ScanLoginActivity_GeneratedInjector {
}
