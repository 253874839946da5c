/*
 * Dagger factory bound to IModelTypeResolver that builds a ModelTypeResolver itself; the class
 * holds no fields, so nothing is drawn from the graph.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.common.ui.epoxy.ModelTypeResolver;
import com.renmero.mobile.android.lib.product.ui.epoxy.IModelTypeResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FopFactoryModule_ProvideAlternativesBottomPaddingSolverFactory implements Factory<IModelTypeResolver> {
    /**
     * A fresh ModelTypeResolver is returned per call, its concrete type narrowing the declared
     * IModelTypeResolver.
     */
    @Override
    public final ModelTypeResolver get() {
        return new ModelTypeResolver();
    }

    public static final class InstanceHolder {
    }
}
