/*
 * Dagger factory for a function from Integer to UriMatcher, satisfied by a UriMatcherFactory built
 * in place with no graph dependencies.
 */
package com.renmero.mobile.android.injection;

import android.content.UriMatcher;
import android.net.UriMatcherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_UriMatcherFactoryFactory implements Factory<Function1<Integer, UriMatcher>> {
    /**
     * Each call yields a new UriMatcherFactory; the class holds no state to share between calls.
     */
    @Override
    public final UriMatcherFactory get() {
        return new UriMatcherFactory();
    }

    public static final class InstanceHolder {
    }
}
