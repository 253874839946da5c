/*
 * Hilt entry point that the activity component implements so that a ClickAndCollectAddressActivity
 * instance can be injected.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface ClickAndCollectAddressActivity_GeneratedInjector {
  /**
   * Called at most once per activity, from the context-available listener.
   */
  void injectClickAndCollectAddressActivity(ClickAndCollectAddressActivity activity);
}
