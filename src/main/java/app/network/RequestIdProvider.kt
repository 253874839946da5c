/*
 * Exposes the session store, where RequestIdInterceptor saves the last request id from the server.
 */
package app.network

import app.preference.store.SessionStore

class RequestIdProvider(val preferenceStore: SessionStore)
