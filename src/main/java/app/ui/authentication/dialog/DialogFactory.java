/*
 * Stateless Dagger factory with one shared instance; each get() returns a new ErrorUrlBuilder.
 */
package app.ui.authentication.dialog;

import dagger.internal.Factory;

public final class DialogFactory implements Factory {

  public static final class InstanceHolder {
    public static final DialogFactory INSTANCE = new DialogFactory();
  }

  @Override public Object get() {
    return new ErrorUrlBuilder();
  }
}
