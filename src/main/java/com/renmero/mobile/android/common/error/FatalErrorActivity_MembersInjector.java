/*
 * Sets FatalErrorActivity's crashlyticsUtil field. On each call, injectMembers asks the provider
 * for a value and passes it to the static helper, which writes the field directly. The activity's
 * field must therefore be visible from this package.
 */
package com.renmero.mobile.android.common.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.renmero.mobile.android.core.util.CrashlyticsUtil;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FatalErrorActivity_MembersInjector implements MembersInjector<FatalErrorActivity> {
  /**
   * Queried once per injectMembers call, so each injection gets whatever instance the provider
   * hands out at that moment.
   */
  private final Provider<CrashlyticsUtil> crashlyticsUtilProvider;

  public FatalErrorActivity_MembersInjector(Provider<CrashlyticsUtil> crashlyticsUtilProvider) {
    this.crashlyticsUtilProvider = crashlyticsUtilProvider;
  }

  @Override
  public void injectMembers(FatalErrorActivity instance) {
    injectCrashlyticsUtil(instance, crashlyticsUtilProvider.get());
  }

  /**
   * Static, so code that already holds a CrashlyticsUtil can set the field without a provider; any
   * earlier value is overwritten.
   */
  public static void injectCrashlyticsUtil(FatalErrorActivity instance, CrashlyticsUtil crashlyticsUtil) {
    instance.crashlyticsUtil = crashlyticsUtil;
  }
}
