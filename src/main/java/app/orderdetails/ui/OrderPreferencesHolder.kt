/*
 * Disposable view model that exposes the session store it was built with.
 */
package app.orderdetails.ui

import app.common.viewmodel.DisposableViewModel
import app.preference.store.SessionStore

open class OrderPreferencesHolder(val preferences: SessionStore) :
    DisposableViewModel()
