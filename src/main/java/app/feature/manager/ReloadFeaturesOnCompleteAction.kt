/*
 * After user values are cleared, loads all flags again on the same I/O thread, then completes the
 * subject returned by clearUserFeatures.
 */
package app.feature.manager

import io.reactivex.functions.Action
import io.reactivex.subjects.CompletableSubject

class ReloadFeaturesOnCompleteAction(
    private val featuresRepository: FeaturesRepository,
    private val observer: CompletableSubject
) : Action {

    override fun run() {
        featuresRepository.loadFeatures()
        observer.onComplete()
    }
}
