/*
 * Dagger members injector for ProductDetailsComposeActivity; injectMembers has an empty body, so
 * calling it changes nothing on the activity.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsComposeActivity_MembersInjector implements MembersInjector<ProductDetailsComposeActivity> {
    @Override
    public void injectMembers(ProductDetailsComposeActivity productDetailsComposeActivity) {
    }
}
