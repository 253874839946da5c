/*
 * Applies Dagger member injection to a ManageAllNotificationsFragment. It takes a
 * ShoppingNavigator from the held provider and writes it into the fragment's shoppingNavigator
 * field.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the fragment's injected field from its provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class ManageAllNotificationsFragment_MembersInjector implements MembersInjector<ManageAllNotificationsFragment> {
  private final Provider<com.renmero.mobile.android.core.common.navigation.ShoppingNavigator> shoppingNavigatorProvider;

  public ManageAllNotificationsFragment_MembersInjector(Provider<com.renmero.mobile.android.core.common.navigation.ShoppingNavigator> shoppingNavigatorProvider) {
    this.shoppingNavigatorProvider = shoppingNavigatorProvider;
  }

  @Override
  public void injectMembers(ManageAllNotificationsFragment instance) {
    // Calls the provider on every injectMembers call; whether the navigator is new or shared
    // depends on how the provider is bound.
    injectShoppingNavigator(instance, shoppingNavigatorProvider.get());
  }

  /**
   * Static, so the field can be set from an explicit navigator without an injector instance.
   */
  public static void injectShoppingNavigator(ManageAllNotificationsFragment instance, com.renmero.mobile.android.core.common.navigation.ShoppingNavigator shoppingNavigator) {
    instance.shoppingNavigator = shoppingNavigator;
  }
}
