/*
 * Dagger Factory binding for UpdateProductUIConfigsUseCase, annotated with Dagger's generated,
 * scope and qualifier metadata; get is the entry point the graph calls for this use case.
 */
package com.renmero.mobile.android.lib.product.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateProductUIConfigsUseCase_Factory implements Factory<UpdateProductUIConfigsUseCase> {
    @Override
    public UpdateProductUIConfigsUseCase get() {
        throw null;
    }
}
