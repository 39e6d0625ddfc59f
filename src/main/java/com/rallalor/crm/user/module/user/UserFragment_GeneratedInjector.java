/*
 * Entry point in the fragment component; Hilt_UserFragment casts its component to this type and
 * calls it to inject UserFragment's fields.
 */
package com.rallalor.crm.user.module.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = UserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserFragment_GeneratedInjector {
    void injectUserFragment(UserFragment userFragment);
}
