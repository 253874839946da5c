/*
 * Declares an empty interface that types can implement, though it requires no members.
 */
package com.renmero.mobile.android.core.ui.salt.notification

interface SaltNotificationObservable {

}
