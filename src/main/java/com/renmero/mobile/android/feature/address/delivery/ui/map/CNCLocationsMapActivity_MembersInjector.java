/*
 * Dagger members injector for the collection-location map activity; injectMembers has an empty
 * body, so applying it leaves the instance unchanged.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CNCLocationsMapActivity_MembersInjector implements MembersInjector<CNCLocationsMapActivity> {
  @Override
  public void injectMembers(CNCLocationsMapActivity instance) {
  }
}
