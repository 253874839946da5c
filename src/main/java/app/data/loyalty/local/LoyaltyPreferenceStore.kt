/*
 * Wraps the SessionStore that keeps loyalty values on the device.
 */
package app.data.loyalty.local

import app.preference.store.SessionStore

open class LoyaltyPreferenceStore(val preferenceStore: SessionStore)
