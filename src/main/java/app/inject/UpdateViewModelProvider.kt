/*
 * Creates an UpdateViewModel directly from an activity, reading the update type from its intent
 * and the settings from its update handler.
 */
package app.inject

import com.renmero.mobile.android.feature.versioning.UpdateActivity
import javax.inject.Provider

class UpdateViewModelProvider(private val source: UpdateActivity) : Provider<UpdateViewModel> {

    override fun get(): UpdateViewModel {
        val factory = source.updateHandler
        // If the extra is absent or not an UpdateType, this cast throws.
        val updateType = source.intent.getSerializableExtra("update_type") as UpdateType
        // Throws if the handler is not this injector type.
        val configRepository = (factory as ConfigurationRepositoryMembersInjector).configurationProvider.get()
        return UpdateViewModel(updateType, configRepository)
    }
}
