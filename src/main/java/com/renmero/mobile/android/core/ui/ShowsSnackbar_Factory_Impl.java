/*
 * Implements ShowsSnackbar.Factory, whose create method takes a view and a message and returns a
 * ShowsSnackbar.
 */
package com.renmero.mobile.android.core.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ShowsSnackbar_Factory_Impl implements ShowsSnackbar.Factory {
  @Override
  public final ShowsSnackbar create(View view, CharSequence message) {
    throw null;
  }
}
