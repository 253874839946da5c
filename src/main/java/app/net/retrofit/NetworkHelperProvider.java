/*
 * Hands out a new BaseErrorHandler per get(); InstanceHolder keeps one shared instance of this
 * field-less provider.
 */
package app.net.retrofit;

public final class NetworkHelperProvider implements dagger.internal.Factory {
  @Override
  public Object get() {
    return new BaseErrorHandler();
  }

  public static final class InstanceHolder {
    public static final NetworkHelperProvider INSTANCE = new NetworkHelperProvider();
  }
}
