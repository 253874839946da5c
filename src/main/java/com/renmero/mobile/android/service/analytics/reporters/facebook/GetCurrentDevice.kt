/*
 * Declares an empty class marked with javax.inject Singleton, so an injector shares one instance
 * per scope.
 */
package com.renmero.mobile.android.service.analytics.reporters.facebook

import javax.inject.Singleton

@Singleton
public class GetCurrentDevice
