/*
 * Factory for StaticContentDtoMapper, which takes no inputs, so get() just constructs a new
 * mapper.
 */
package app.content.api.mapper;

import app.staticcontent.page.Factory;

public final class SettingsRepositoryProvider implements Factory<StaticContentDtoMapper> {
  @Override
  public StaticContentDtoMapper get() {
    return new StaticContentDtoMapper();
  }

  // Shared instance of this dependency-free factory
  public static final class Holder {
    /**
     * Created when Holder is first loaded.
     */
    public static final SettingsRepositoryProvider INSTANCE = new SettingsRepositoryProvider();
  }
}
