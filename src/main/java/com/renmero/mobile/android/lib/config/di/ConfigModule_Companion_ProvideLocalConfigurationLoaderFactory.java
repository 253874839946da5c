/*
 * Dagger-generated factory typed to LocalConfigurationLoader. Its empty qualifier and scope
 * metadata annotations declare no qualifier and no scope for the binding.
 */
package com.renmero.mobile.android.lib.config.di;

import com.renmero.mobile.android.lib.config.data.local.LocalConfigurationLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfigModule_Companion_ProvideLocalConfigurationLoaderFactory implements Factory<LocalConfigurationLoader> {

    @Override
    public final LocalConfigurationLoader get() {
        throw null;
    }
}
