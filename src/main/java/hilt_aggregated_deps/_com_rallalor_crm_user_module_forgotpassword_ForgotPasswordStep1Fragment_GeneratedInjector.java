package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers ForgotPasswordStep1Fragment's injector in FragmentComponent, so its host activity must
 * be Hilt-enabled too.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.rallalor.crm.user.module.forgotpassword.ForgotPasswordStep1Fragment_GeneratedInjector"
)
public class _com_rallalor_crm_user_module_forgotpassword_ForgotPasswordStep1Fragment_GeneratedInjector {
}
