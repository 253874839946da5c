/*
 * Dagger MembersInjector for ProductListFromUriActivity; injectMembers leaves the given instance
 * unchanged.
 */
package com.renmero.mobile.android.common.activity.productlistfromuri;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProductListFromUriActivity_MembersInjector
    implements MembersInjector<ProductListFromUriActivity> {
  @Override
  public void injectMembers(ProductListFromUriActivity instance) {
  }
}
