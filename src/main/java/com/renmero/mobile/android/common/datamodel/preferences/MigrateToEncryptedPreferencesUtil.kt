/*
 * Declares an open class with no members, so subclasses inherit no behaviour from it.
 */
package com.renmero.mobile.android.common.datamodel.preferences

open class MigrateToEncryptedPreferencesUtil
