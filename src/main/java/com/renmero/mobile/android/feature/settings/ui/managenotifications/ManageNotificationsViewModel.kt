/*
 * A Hilt-provided ViewModel that only exposes its constructor-injected PageViewEventReporterHelper
 * as a public property, with no state or methods.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications

import androidx.lifecycle.ViewModel

import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ManageNotificationsViewModel @Inject constructor(
    val pageViewEventReporterHelper: PageViewEventReporterHelper
) : ViewModel() {

}
