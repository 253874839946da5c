/*
 * Declares a class with no body that implements the member-less FacebookReporterServices.
 */
package com.renmero.mobile.android.service.analytics.reporters.facebook

public class FacebookReporterServicesImpl : FacebookReporterServices
