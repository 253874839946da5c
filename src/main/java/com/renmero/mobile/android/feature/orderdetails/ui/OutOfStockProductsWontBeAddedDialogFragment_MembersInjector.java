/*
 * Implements Dagger's MembersInjector contract for OutOfStockProductsWontBeAddedDialogFragment,
 * the type that injectMembers receives, with empty qualifier metadata and no scope metadata
 * annotation.
 */
package com.renmero.mobile.android.feature.orderdetails.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OutOfStockProductsWontBeAddedDialogFragment_MembersInjector implements MembersInjector<OutOfStockProductsWontBeAddedDialogFragment> {
  @Override
  public void injectMembers(OutOfStockProductsWontBeAddedDialogFragment instance) {
    throw null;
  }
}
