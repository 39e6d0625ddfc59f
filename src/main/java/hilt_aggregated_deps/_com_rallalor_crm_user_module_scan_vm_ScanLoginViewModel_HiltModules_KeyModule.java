/*
 * Hilt installs ScanLoginViewModel's KeyModule into ActivityRetainedComponent because of this
 * annotation; nothing else in the class takes part.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.user.module.scan.vm.ScanLoginViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_user_module_scan_vm_ScanLoginViewModel_HiltModules_KeyModule {
}
