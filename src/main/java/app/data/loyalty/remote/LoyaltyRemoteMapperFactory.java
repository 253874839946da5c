/*
 * Stateless Dagger factory with one shared instance in InstanceHolder; each get() returns a new
 * LoyaltyInfoConverter.
 */
package app.data.loyalty.remote;

import dagger.internal.Factory;

public final class LoyaltyRemoteMapperFactory implements Factory {

  public static final class InstanceHolder {
    public static final LoyaltyRemoteMapperFactory INSTANCE = new LoyaltyRemoteMapperFactory();
  }

  @Override public Object get() {
    return new LoyaltyInfoConverter();
  }
}
