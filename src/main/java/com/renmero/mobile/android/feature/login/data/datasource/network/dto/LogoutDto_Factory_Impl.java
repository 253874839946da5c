/*
 * Implements the nested LogoutDto.Factory interface, whose create method takes a CharSequence and
 * is declared to return a LogoutDto.
 */
package com.renmero.mobile.android.feature.login.data.datasource.network.dto;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LogoutDto_Factory_Impl implements LogoutDto.Factory {
  @Override
  public final LogoutDto create(CharSequence sequence) {
    throw null;
  }
}
