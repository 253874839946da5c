/*
 * Implements SnackbarBuilder.Factory, but create ignores its View argument and always throws a
 * NullPointerException, so it returns no builder.
 */
package com.renmero.mobile.android.core.common.activity;

import android.view.View;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SnackbarBuilder_Factory_Impl implements SnackbarBuilder.Factory {
  @Override
  public SnackbarBuilder create(View contentView) {
    throw null;
  }
}
