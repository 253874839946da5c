/*
 * Replaces the page title in the view state and leaves a null state null.
 */
package com.renmero.mobile.android.feature.home.ui

import androidx.annotation.MainThread

@MainThread
private fun HomeViewModel.setPageTitle(pageTitle: String) {
    viewStateLiveData.value = viewStateLiveData.value?.copy(pageTitle = pageTitle)
}
