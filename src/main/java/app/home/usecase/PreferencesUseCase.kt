/*
 * Reusable injectable holder exposing the SessionStore as preferences.
 */
package app.home.usecase

import app.preference.store.SessionStore
import dagger.Reusable
import javax.inject.Inject

@Reusable
open class PreferencesUseCase @Inject constructor(val preferences: SessionStore)
