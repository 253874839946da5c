/*
 * Provider that builds a new OrderPreferencesHolder over the session store on each get call.
 */
package app.orderdetails.ui

import app.preference.store.SessionStore

class HeaderFactory<T>(private val preferences: SessionStore) :
    javax.inject.Provider<OrderPreferencesHolder> {
    override fun get(): OrderPreferencesHolder = OrderPreferencesHolder(preferences)
}
