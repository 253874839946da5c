/*
 * Dagger-generated implementation of ProductListFromUriViewModel.Factory, the interface whose
 * create(List) method is declared to return a ProductListFromUriViewModel.
 */
package com.renmero.mobile.android.common.activity.productlistfromuri;

import dagger.internal.DaggerGenerated;

import java.util.List;

@DaggerGenerated
public final class ProductListFromUriViewModel_Factory_Impl implements ProductListFromUriViewModel.Factory {
    @Override
    public final ProductListFromUriViewModel create(List list) {
        throw null;
    }
}
