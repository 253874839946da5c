/*
 * Implements Dagger's Factory contract for DynamicSaveAndShareUpdateObserverImpl. It carries
 * qualifier and scope metadata annotations and has no fields, so get() receives no dependencies.
 */
package com.renmero.mobile.android.feature.recipes.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DynamicSaveAndShareUpdateObserverImpl_Factory implements Factory<DynamicSaveAndShareUpdateObserverImpl> {

    @Override
    public DynamicSaveAndShareUpdateObserverImpl get() {
        throw null;
    }
}
