/*
 * Dagger factory whose get() returns a new SnackbarBuilderFactoryImpl on each call. InstanceHolder
 * keeps a single shared instance of this factory, created when the holder class is first used.
 */
package app.activity.web;

import dagger.internal.Factory;

/** Creates instances of {@link SnackbarBuilderFactoryImpl}. */
public final class SnackbarBuilderFactoryImplFactory implements Factory<SnackbarBuilderFactoryImpl> {
  public static final class InstanceHolder {
    public static final SnackbarBuilderFactoryImplFactory INSTANCE = new SnackbarBuilderFactoryImplFactory();
  }

  @Override
  public SnackbarBuilderFactoryImpl get() { return new SnackbarBuilderFactoryImpl(); }
}
