/*
 * Dagger members injector for ProductDetailsActivity; injectMembers has an empty body, so calling
 * it sets nothing on the activity.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsActivity_MembersInjector implements MembersInjector<ProductDetailsActivity> {
    @Override
    public void injectMembers(ProductDetailsActivity productDetailsActivity) {
    }
}
