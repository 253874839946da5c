/*
 * Wraps a SessionStore in an open class, and LocalStoreRepository reaches the store id through it.
 */
package app.store.local.preference

import app.preference.store.SessionStore

open class LocalStore(val preferenceStore: SessionStore)
