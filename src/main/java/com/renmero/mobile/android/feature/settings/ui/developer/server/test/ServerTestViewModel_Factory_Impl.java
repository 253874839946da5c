/*
 * Dagger-generated implementation of ServerTestViewModel.Factory, whose create method takes a url
 * string and is declared to return a ServerTestViewModel.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.server.test;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ServerTestViewModel_Factory_Impl implements ServerTestViewModel.Factory {
  @Override
  public final ServerTestViewModel create(String url) {
    throw null;
  }
}
