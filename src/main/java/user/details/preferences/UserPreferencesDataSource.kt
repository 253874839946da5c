/*
 * Persists a loaded UserResult through the injected SessionStore; UserDetailsRepository calls this
 * before emitting availability.
 */
package user.details.preferences

import app.preference.store.SessionStore
import javax.inject.Inject
import user.model.UserResult

open class UserPreferencesDataSource @Inject constructor(val preferenceStore: SessionStore) {

    fun saveUserResult(result: UserResult) {
        preferenceStore.saveUserResult(result)
    }
}
