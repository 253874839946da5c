/*
 * Dagger factory that builds a LocalConfigLoader from the bundled raw configuration resource and a
 * Gson instance, both resolved from providers at each get call.
 */
package app.configuration;

import android.content.res.Resources;

import com.morrisons.atm.mobile.android.R;

import java.io.InputStream;

import app.config.local.LocalConfigLoader;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ConfigurationReaderFactory implements dagger.internal.Factory {

  public final Provider<Resources> resourcesProvider;

  public final Provider<Gson> gsonProvider;

  public ConfigurationReaderFactory(
      Provider<Resources> resourcesProvider, Provider<Gson> gsonProvider) {
    this.resourcesProvider = resourcesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocalConfigLoader get() {
    Resources resources = resourcesProvider.get();
    Gson gson = gsonProvider.get();
    // Each call opens a new stream and passes it open to the loader without closing it here; if
    // the resource is missing, openRawResource throws Resources.NotFoundException.
    InputStream inputStream = resources.openRawResource(R.raw.configuration);
    return new LocalConfigLoader(inputStream, gson);
  }
}
