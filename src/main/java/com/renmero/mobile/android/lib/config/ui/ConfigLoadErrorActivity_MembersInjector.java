/*
 * Dagger members injector for ConfigLoadErrorActivity, marked generated, with empty qualifier
 * metadata; injectMembers takes the activity whose injected members it fills.
 */
package com.renmero.mobile.android.lib.config.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ConfigLoadErrorActivity_MembersInjector implements MembersInjector<ConfigLoadErrorActivity> {
    @Override // dagger.MembersInjector
    public final void injectMembers(ConfigLoadErrorActivity configLoadErrorActivity) {
        throw null;
    }
}
