/*
 * Dagger factory class registered for GetOrderReceiptUseCase, implementing Factory for that type
 * and marked with the generated qualifier and scope metadata annotations.
 */
package com.renmero.mobile.android.feature.orderdetails.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetOrderReceiptUseCase_Factory implements Factory<GetOrderReceiptUseCase> {
  @Override
  public GetOrderReceiptUseCase get() {
    throw null;
  }
}
