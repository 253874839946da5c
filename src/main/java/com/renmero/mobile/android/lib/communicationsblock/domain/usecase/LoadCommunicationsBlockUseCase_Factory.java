/*
 * Dagger Factory binding for LoadCommunicationsBlockUseCase, annotated with scope and qualifier
 * metadata; callers in the dependency graph request the use case through its single get method.
 */
package com.renmero.mobile.android.lib.communicationsblock.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadCommunicationsBlockUseCase_Factory implements Factory<LoadCommunicationsBlockUseCase> {
    @Override
    public final LoadCommunicationsBlockUseCase get() {
        throw null;
    }
}
