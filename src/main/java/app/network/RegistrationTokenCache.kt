package app.network

import app.email.resolver.factory.GetDeviceToken
import app.preference.store.SessionStore

/**
 * Nothing in this class synchronizes on lock; it only provides the shared monitor.
 */
class RegistrationTokenCache(val preferenceStore: SessionStore,
                             val getRegistrationTokenFromServer: q0.a<GetDeviceToken>)
{
  /**
   * Lock object.
   */
  val lock = Any()
}
