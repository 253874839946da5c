/*
 * Keeps an AppSettings provider given at construction in a public final field; the class body
 * declares no other members.
 */
package app.inject;

import app.config.reader.AppSettings;

import javax.inject.Provider;

public final class ConfigurationRepositoryMembersInjector
    implements UpdateViewModel.Factory {

  public final Provider<AppSettings> configurationProvider;

  public ConfigurationRepositoryMembersInjector(Provider<AppSettings> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }
}
