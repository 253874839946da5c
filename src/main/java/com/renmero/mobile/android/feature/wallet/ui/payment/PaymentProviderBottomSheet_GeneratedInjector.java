/*
 * Entry point installed in FragmentComponent. Hilt_PaymentProviderBottomSheet casts its component
 * to this type and calls injectPaymentProviderBottomSheet on the first attach to fill the sheet's
 * dependencies.
 */
package com.renmero.mobile.android.feature.wallet.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentProviderBottomSheet.class
)
@InstallIn({
    FragmentComponent.class
})
@GeneratedEntryPoint
public interface PaymentProviderBottomSheet_GeneratedInjector {
  void injectPaymentProviderBottomSheet(PaymentProviderBottomSheet paymentProviderBottomSheet);
}
