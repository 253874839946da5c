/*
 * Holds the session store, a lazily created device-token fetcher and a shared lock object that
 * callers can synchronize on.
 */
package app.network

import app.email.resolver.factory.GetDeviceToken
import app.preference.store.SessionStore

class RegistrationTokenCache(val preferenceStore: SessionStore,
                             val getRegistrationTokenFromServer: dagger.Lazy<GetDeviceToken>)
{
  /**
   * Lock object.
   */
  val lock = Any()
}
