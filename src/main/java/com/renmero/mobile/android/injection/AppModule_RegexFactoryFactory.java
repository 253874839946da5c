/*
 * Dagger factory for a function from String to Regex, met by a RegexFactory built directly so no
 * dependency from the graph is needed.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.util.text.RegexFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_RegexFactoryFactory implements Factory<Function1<String, Regex>> {
    /**
     * A new RegexFactory comes back on every call; nothing in this class caches or reuses it.
     */
    @Override
    public final RegexFactory get() {
        return new RegexFactory();
    }

    public static final class InstanceHolder {
    }
}
