/*
 * Declares a class with no members, constructor or behavior.
 */
package com.renmero.mobile.android.lib.config.data.cache

class ConfigCacheMapper
