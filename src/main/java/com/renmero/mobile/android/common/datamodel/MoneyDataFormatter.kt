/*
 * Declares a class with no body, state or behavior.
 */
package com.renmero.mobile.android.common.datamodel

class MoneyDataFormatter
