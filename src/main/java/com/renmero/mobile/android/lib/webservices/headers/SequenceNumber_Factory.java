/*
 * Dagger Factory that builds SequenceNumber through its no-argument constructor, so the binding
 * has no dependencies to resolve and, with empty scope metadata, no scope.
 */
package com.renmero.mobile.android.lib.webservices.headers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SequenceNumber_Factory implements Factory<SequenceNumber> {
    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider, dagger.internal.Provider
    public final SequenceNumber get() {
        // Each call returns a separate instance; nothing here keeps one, so any state must be
        // shared by injecting a single result.
        return new SequenceNumber();
    }
}
