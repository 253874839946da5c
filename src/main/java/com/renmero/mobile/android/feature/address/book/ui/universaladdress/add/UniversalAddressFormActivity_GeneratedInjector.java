/*
 * Hilt entry point installed in the activity component; the form activity's context listener casts
 * the generated component to this interface and calls its single inject method to populate the
 * activity.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = UniversalAddressFormActivity.class)
public interface UniversalAddressFormActivity_GeneratedInjector {
  void injectUniversalAddressFormActivity(UniversalAddressFormActivity universalAddressFormActivity);
}
