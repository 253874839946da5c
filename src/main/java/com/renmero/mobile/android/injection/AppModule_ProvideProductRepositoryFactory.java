/*
 * Dagger factory typed to ProductRepository under the Factory contract; with no fields or
 * constructor inputs, get is the only path to a repository here.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.lib.product.domain.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
    @Override
    public final ProductRepository get() {
        throw null;
    }
}
