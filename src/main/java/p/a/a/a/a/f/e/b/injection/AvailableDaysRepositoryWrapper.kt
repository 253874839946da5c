/*
 * Wraps an availability overview fetcher in one read-only property and adds nothing else.
 */
package p.a.a.a.a.f.e.b.injection

import availability.AvailabilityOverviewFetcher

class AvailableDaysRepositoryWrapper(val availableDaysRepository: AvailabilityOverviewFetcher)
