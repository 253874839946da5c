/*
 * Pairs a cutoff time with its type; data-class equality lets a scheduler detect an unchanged
 * cutoff.
 */
package app.cutoff

import org.joda.time.DateTime

data class ScheduledCutoff(val date: DateTime, val type: CutoffType)
