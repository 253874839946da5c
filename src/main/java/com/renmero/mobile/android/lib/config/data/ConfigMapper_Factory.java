/*
 * Dagger Factory binding for ConfigMapper, annotated with scope and qualifier metadata; get is the
 * one method the graph calls.
 */
package com.renmero.mobile.android.lib.config.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigMapper_Factory implements Factory<ConfigMapper> {
    @Override
    public final ConfigMapper get() {
        throw null;
    }
}
