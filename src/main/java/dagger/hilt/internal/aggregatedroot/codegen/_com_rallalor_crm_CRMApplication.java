package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Marks CRMApplication as the HiltAndroidApp root whose component tree
 * CRMApplication_ComponentTreeDeps describes.
 */
@AggregatedRoot(
    root = "com.rallalor.crm.CRMApplication",
    rootPackage = "com.rallalor.crm",
    originatingRoot = "com.rallalor.crm.CRMApplication",
    originatingRootPackage = "com.rallalor.crm",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "CRMApplication",
    originatingRootSimpleNames = "CRMApplication"
)
public class _com_rallalor_crm_CRMApplication {
}
