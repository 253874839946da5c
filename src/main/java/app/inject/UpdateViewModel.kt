/*
 * Builds a single update screen state once, at construction, from the assisted update type and the
 * app settings, and exposes it as live data.
 */
package app.inject

import androidx.lifecycle.MutableLiveData
import app.common.viewmodel.DisposableViewModel
import app.config.reader.AppSettings
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class UpdateViewModel @AssistedInject constructor(
        @Assisted updateType: UpdateType,
        val config: AppSettings
) : DisposableViewModel() {

    val updateState = MutableLiveData<UpdateViewState>()

    init {
        // MUST_UPDATE shows the minimum-supported-version message and cannot be dismissed;
        // SHOULD_UPDATE shows the warning message and can be. A missing message becomes an empty
        // string, and updateUrl stays null.
        updateState.value = UpdateViewState(
                when (updateType) {
                    UpdateType.MUST_UPDATE -> config.minSupportVersionMessageAndroid
                    UpdateType.SHOULD_UPDATE -> config.warningVersionMessageAndroid
                }.orEmpty(),
                updateType == UpdateType.SHOULD_UPDATE
        )
    }

    @AssistedInject.Factory
    interface Factory
}
