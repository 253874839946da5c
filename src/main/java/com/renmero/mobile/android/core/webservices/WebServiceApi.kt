/*
 * Declares an empty WebServiceApi class with no members, state or behaviour.
 */
package com.renmero.mobile.android.core.webservices

class WebServiceApi
