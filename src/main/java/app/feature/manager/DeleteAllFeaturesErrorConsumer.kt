/*
 * Handles a failed clear of user values: logs the error, then fails the subject returned by
 * clearUserFeatures, without loading features again.
 */
package app.feature.manager

import io.reactivex.functions.Consumer
import io.reactivex.subjects.CompletableSubject
import timber.log.Timber

class DeleteAllFeaturesErrorConsumer(
    private val featuresRepository: FeaturesRepository,
    private val observer: CompletableSubject
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e, "Failed to delete all user features")
        observer.onError(e)
    }
}
