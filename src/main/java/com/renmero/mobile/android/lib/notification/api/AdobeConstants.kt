/*
 * Empty class with no members, declared in the notification api package.
 */
package com.renmero.mobile.android.lib.notification.api

class AdobeConstants
