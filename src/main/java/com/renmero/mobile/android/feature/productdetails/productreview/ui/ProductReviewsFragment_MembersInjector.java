/*
 * Implements Dagger's MembersInjector for ProductReviewsFragment. injectMembers receives the
 * fragment instance, and its body assigns no members.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductReviewsFragment_MembersInjector implements MembersInjector<ProductReviewsFragment> {
  @Override
  public void injectMembers(ProductReviewsFragment instance) {
  }
}
