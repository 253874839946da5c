/*
 * Declares a class with no body that implements the member-less AppsFlyerReporterService.
 */
package com.renmero.mobile.android.service.analytics.reporters.appsflyer

public class AppsFlyerReporterServiceImp : AppsFlyerReporterService
