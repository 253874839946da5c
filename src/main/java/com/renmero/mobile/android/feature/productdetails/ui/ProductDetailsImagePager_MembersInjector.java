/*
 * Dagger members injector for ProductDetailsImagePager; injectMembers has an empty body, so
 * calling it changes nothing on the pager view.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsImagePager_MembersInjector implements MembersInjector<ProductDetailsImagePager> {
    @Override
    public void injectMembers(ProductDetailsImagePager productDetailsImagePager) {
    }
}
