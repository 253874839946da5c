/*
 * Stateless Dagger factory with one shared instance in InstanceHolder; each get() returns a new
 * LoyaltyAmountConverter.
 */
package app.data.loyalty.remote;

import dagger.internal.Factory;

public final class LoyaltyRemoteSourceFactory implements Factory {

  public static final class InstanceHolder {
    public static final LoyaltyRemoteSourceFactory INSTANCE = new LoyaltyRemoteSourceFactory();
  }

  @Override public Object get() {
    return new LoyaltyAmountConverter();
  }
}
