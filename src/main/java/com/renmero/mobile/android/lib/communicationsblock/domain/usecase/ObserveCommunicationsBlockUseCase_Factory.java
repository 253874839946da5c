/*
 * Dagger Factory binding for ObserveCommunicationsBlockUseCase, annotated with scope and qualifier
 * metadata; the dependency graph requests the use case through get, the one method declared here.
 */
package com.renmero.mobile.android.lib.communicationsblock.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveCommunicationsBlockUseCase_Factory implements Factory<ObserveCommunicationsBlockUseCase> {
    @Override
    public final ObserveCommunicationsBlockUseCase get() {
        throw null;
    }
}
