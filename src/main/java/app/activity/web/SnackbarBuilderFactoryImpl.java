/*
 * Implements the assisted factory by wrapping the given view in a new SnackbarBuilder on every
 * create call.
 */
package app.activity.web;

import android.view.View;

/**
 * Returns a new {@link SnackbarBuilder}.
 */
public final class SnackbarBuilderFactoryImpl implements SnackbarBuilder.SnackbarBuilderFactory {
  @Override
  public SnackbarBuilder create(View view) {
    return new SnackbarBuilder(view);
  }
}
