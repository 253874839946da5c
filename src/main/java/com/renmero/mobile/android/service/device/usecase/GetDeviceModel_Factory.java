/*
 * Provides GetDeviceModel to Dagger by calling its no-argument constructor on each get() call. It
 * has no injected dependencies and caches nothing between calls.
 */
package com.renmero.mobile.android.service.device.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetDeviceModel_Factory implements Factory<GetDeviceModel> {
  @Override
  public GetDeviceModel get() {
    // Every call returns a new, separate use-case object.
    return new GetDeviceModel();
  }

  public static final class InstanceHolder {
  }
}
