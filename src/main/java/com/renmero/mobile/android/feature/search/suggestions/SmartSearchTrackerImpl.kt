/*
 * Remembers only the latest search and turns it into a suggestion type. With no record, or once
 * the configured timeout has passed, the type is Primary; otherwise a submitted term gives
 * FollowOn and a typed term gives Refined. Each query change or submit replaces the record,
 * publishes the current type to a StateFlow and schedules a recheck after the timeout, so the flow
 * falls back to Primary when the record expires.
 */
package com.renmero.mobile.android.feature.search.suggestions

import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.search.suggestions.SmartSearchTracker
import com.renmero.mobile.android.lib.search.suggestions.SuggestionType
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
internal class SmartSearchTrackerImpl(
    private val timeProvider: TimeProvider,
    private val config: Config,
) : SmartSearchTracker {

    private val scope: CoroutineScope = GlobalScope
    /**
     * Null until the first query; each new event overwrites it.
     */
    private var lastRecord: LastSearchRecord? = null

    private val suggestionTypeFlow = MutableStateFlow<SuggestionType>(SuggestionType.Primary)
    private var suggestionJob: Job? = null

    override fun getSuggestionType(): SuggestionType {
        var suggestionType: SuggestionType = SuggestionType.Primary
        val record = lastRecord
        if (record != null) {
            // The configured timeout is in seconds; zero means it never expires.
            val offset: Long = config.searchSuggestionTimeoutSeconds() * 10_00
            val currentTime = timeProvider.currentTimeMillis()
            // E.g. a 30-second timeout gives 30000 ms; a record at 1000 checked at 25000 has 24000
            // elapsed and still counts, while at 31000 it has expired.
            val timePassedSinceLastSearch = currentTime - record.timestamp

            if (offset == 0L || timePassedSinceLastSearch < offset) {
                suggestionType = when (record.boughtSomething) {
                    true -> SuggestionType.FollowOn(record.term)
                    false -> SuggestionType.Refined(record.term)
                }
            }
        }
        Timber.d("Search Suggestion Type: '$suggestionType'")
        return suggestionType
    }

    override fun onQueryChanged(term: String) {
        Timber.d("Searched for: '$term'.")
        lastRecord = LastSearchRecord(term, timeProvider.currentTimeMillis(), boughtSomething = false)
        emitSuggestionType()
    }

    override fun onSearchSubmitted(term: String) {
        Timber.d("Bought something! (from: '$term').")
        lastRecord = LastSearchRecord(term, timeProvider.currentTimeMillis(), boughtSomething = true)
        emitSuggestionType()
    }

    override fun getSuggestionTypeFlow(): StateFlow<SuggestionType> = suggestionTypeFlow

    private fun emitSuggestionType() {
        // Cancelling the previous timer means only the newest record's expiry triggers a recheck.
        suggestionJob?.cancel()
        suggestionTypeFlow.value = getSuggestionType()
        suggestionJob = scope.launch {
            val offset: Long = config.searchSuggestionTimeoutSeconds() * 10_00
            // When the wait ends, the elapsed time is at least the offset, so the recheck yields
            // Primary; with a zero timeout it republishes the same type.
            delay(offset)
            suggestionTypeFlow.value = getSuggestionType()
        }
    }
}
