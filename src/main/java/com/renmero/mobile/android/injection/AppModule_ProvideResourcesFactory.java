/*
 * Dagger factory exposing Android's Resources type through the Factory contract, with no stored
 * dependencies and get as its only member.
 */
package com.renmero.mobile.android.injection;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
    @Override
    public final Resources get() {
        throw null;
    }
}
