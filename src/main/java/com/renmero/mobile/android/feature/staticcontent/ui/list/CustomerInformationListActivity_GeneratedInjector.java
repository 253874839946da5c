/*
 * Hilt entry point for injecting a CustomerInformationListActivity.
 * Hilt_CustomerInformationListActivity casts its component to this type and calls inject on
 * itself.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.list;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface CustomerInformationListActivity_GeneratedInjector {
  void inject(CustomerInformationListActivity customerInformationListActivity);
}
