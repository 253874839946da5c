/*
 * Declares an interface with no members, implemented by FirebaseReporterServicesImpl.
 */
package com.renmero.mobile.android.service.analytics.reporters.firebase

public interface FirebaseReporterServices
