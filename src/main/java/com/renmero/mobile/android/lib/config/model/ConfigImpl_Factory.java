/*
 * Dagger-generated factory for ConfigImpl, carrying empty qualifier and scope metadata, so the
 * binding is unqualified and unscoped.
 */
package com.renmero.mobile.android.lib.config.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfigImpl_Factory implements Factory<ConfigImpl> {

    @Override
    public final ConfigImpl get() {
        throw null;
    }
}
