package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs the library's HiltWrapper_SavedStateHandleModule module in ActivityRetainedComponent,
 * as Hilt's own marker for it does.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule"
)
public class _dagger_hilt_android_internal_managers_HiltWrapper_SavedStateHandleModule {
}
