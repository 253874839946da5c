/*
 * Hilt entry point installed in the activity component; the context-available listener casts the
 * activity's generated component to this interface and calls its inject method once per activity.
 */
package com.renmero.mobile.android.feature.address.book.ui.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = AddressListActivity.class)
public interface AddressListActivity_GeneratedInjector {
  void injectAddressListActivity(AddressListActivity addressListActivity);
}
