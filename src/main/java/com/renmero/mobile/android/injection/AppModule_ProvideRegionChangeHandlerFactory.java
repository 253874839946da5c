/*
 * Dagger factory for the RegionChangeHandler binding; no fields or provider references are held,
 * leaving get as the only member it defines.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.common.RegionChangeHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideRegionChangeHandlerFactory implements Factory<RegionChangeHandler> {
    @Override
    public final RegionChangeHandler get() {
        throw null;
    }
}
