package app.data.loyalty.remote;

import q0.b.c;

public final class LoyaltyRemoteMapperFactory implements c {

  public static final class InstanceHolder {
    public static final LoyaltyRemoteMapperFactory INSTANCE = new LoyaltyRemoteMapperFactory();
  }

  /**
   * Returns a new LoyaltyInfoConverter per call; no instance is reused.
   */
  @Override public Object get() {
    return new LoyaltyInfoConverter();
  }
}
