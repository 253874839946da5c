/*
 * Dagger Factory binding for CommunicationsBlockPresentationMapper, carrying scope and qualifier
 * metadata annotations; the dependency graph requests the mapper through get, the only method
 * declared.
 */
package com.renmero.mobile.android.lib.communicationsblock.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunicationsBlockPresentationMapper_Factory implements Factory<CommunicationsBlockPresentationMapper> {
    @Override
    public final CommunicationsBlockPresentationMapper get() {
        throw null;
    }
}
