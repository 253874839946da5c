/*
 * Dagger members injector for ProductDetailsFragment; injectMembers has an empty body, so calling
 * it sets nothing on the fragment.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
    @Override
    public void injectMembers(ProductDetailsFragment productDetailsFragment) {
    }
}
