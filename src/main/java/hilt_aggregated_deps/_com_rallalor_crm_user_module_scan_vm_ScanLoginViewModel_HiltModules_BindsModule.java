/*
 * Annotation installs ScanLoginViewModel's BindsModule into Hilt's ViewModelComponent; the class
 * exists only so Hilt can find that annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.user.module.scan.vm.ScanLoginViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_user_module_scan_vm_ScanLoginViewModel_HiltModules_BindsModule {
}
