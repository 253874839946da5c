/*
 * Implements Dagger's Factory for the concrete RatingRepositoryImpl, giving the dependency graph a
 * get() provider for it; the class holds no fields.
 */
package com.renmero.mobile.android.feature.checkout.inappreview.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingRepositoryImpl_Factory implements Factory<RatingRepositoryImpl> {
    @Override
    public final RatingRepositoryImpl get() {
        throw null;
    }
}
