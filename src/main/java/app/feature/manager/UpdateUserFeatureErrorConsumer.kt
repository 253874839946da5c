/*
 * Handles a failed save from updateUserFeature: logs the id and value, then fails the returned
 * subject; features are not loaded again, so the earlier values stay in effect.
 */
package app.feature.manager

import io.reactivex.functions.Consumer
import io.reactivex.subjects.CompletableSubject
import timber.log.Timber

class UpdateUserFeatureErrorConsumer(
    private val featuresRepository: FeaturesRepository,
    private val featureId: String,
    private val enabled: Boolean,
    private val observer: CompletableSubject
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e, "Failed to update user feature '$featureId' to $enabled")
        observer.onError(e)
    }
}
