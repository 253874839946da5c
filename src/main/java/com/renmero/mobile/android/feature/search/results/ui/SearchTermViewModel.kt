/*
 * Injectable view model exposing the current search term as mutable LiveData that callers write
 * and observe.
 */
package com.renmero.mobile.android.feature.search.results.ui

import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import javax.inject.Inject

class SearchTermViewModel
@Inject
constructor() : AutoClearViewModel() {

    val searchTerm = MutableLiveData<String>()
}
