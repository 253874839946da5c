/*
 * Dagger Factory binding for CommunicationsBlockDtoMapper, carrying Dagger's scope and qualifier
 * metadata annotations; the dependency graph asks for the mapper through get, the class's only
 * member.
 */
package com.renmero.mobile.android.lib.communicationsblock.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunicationsBlockDtoMapper_Factory implements Factory<CommunicationsBlockDtoMapper> {
    @Override
    public final CommunicationsBlockDtoMapper get() {
        throw null;
    }
}
