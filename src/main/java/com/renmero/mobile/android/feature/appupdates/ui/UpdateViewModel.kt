/*
 * Holds the update screen state, built once from the status that the activity passes through the
 * assisted factory. It also exposes config so the activity can read the store URL.
 */
package com.renmero.mobile.android.feature.appupdates.ui

import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.feature.appupdates.usecase.UpdateStatus
import com.renmero.mobile.android.lib.config.model.Config
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class UpdateViewModel @AssistedInject constructor(
    @Assisted updateStatus: UpdateStatus.Available,
    val config: Config
) : AutoClearViewModel() {

    val updateState = MutableLiveData<UpdateViewState>()

    init {
        updateState.value = UpdateViewState(
            updateMessage = updateStatus.message,
            canDismiss = updateStatus is UpdateStatus.Available.Optional,
            updateUrl = null
        )
    }

    @AssistedFactory interface Factory {
        fun create(updateStatus: UpdateStatus.Available): UpdateViewModel
    }
}
