/*
 * Empty interface with a companion object on which companion extensions can be declared.
 */
package com.renmero.mobile.android.service.analytics.reporters.salesforce

interface SalesforceReportable {

    companion object;
}
