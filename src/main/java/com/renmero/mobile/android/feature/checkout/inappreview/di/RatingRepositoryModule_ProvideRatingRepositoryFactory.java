/*
 * Implements Dagger's Factory typed to the RatingRepository interface rather than a concrete
 * class, so injection sites that ask for the interface are served through this get() provider.
 */
package com.renmero.mobile.android.feature.checkout.inappreview.di;

import com.renmero.mobile.android.feature.checkout.inappreview.domain.RatingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingRepositoryModule_ProvideRatingRepositoryFactory
        implements Factory<RatingRepository> {
    @Override
    public final RatingRepository get() {
        throw null;
    }
}
