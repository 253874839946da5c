/*
 * Implements Dagger's MembersInjector contract for OrderDetailsFragment, whose injectMembers takes
 * an existing fragment instance, and carries empty qualifier metadata.
 */
package com.renmero.mobile.android.feature.orderdetails.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    throw null;
  }
}
