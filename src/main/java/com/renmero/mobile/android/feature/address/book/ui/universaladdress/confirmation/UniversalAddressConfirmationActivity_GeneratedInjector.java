/*
 * Hilt entry point installed in the activity component; the confirmation activity's context
 * listener casts the generated component to this interface and calls its one inject method to fill
 * the activity's dependencies.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = UniversalAddressConfirmationActivity.class)
public interface UniversalAddressConfirmationActivity_GeneratedInjector {
  void injectUniversalAddressConfirmationActivity(
      UniversalAddressConfirmationActivity universalAddressConfirmationActivity);
}
