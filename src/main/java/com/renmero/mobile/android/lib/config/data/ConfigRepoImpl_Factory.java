/*
 * Dagger Factory binding for ConfigRepoImpl, annotated with scope and qualifier metadata; get is
 * the single method the graph calls.
 */
package com.renmero.mobile.android.lib.config.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigRepoImpl_Factory implements Factory<ConfigRepoImpl> {
    @Override
    public final ConfigRepoImpl get() {
        throw null;
    }
}
