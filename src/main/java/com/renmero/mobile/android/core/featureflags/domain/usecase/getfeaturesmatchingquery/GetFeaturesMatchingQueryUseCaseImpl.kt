/*
 * Narrows every flag from the repository's feature data source to those whose description, name or
 * id contains the query, ignoring case.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.getfeaturesmatchingquery

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.data.FeaturesRepository
import dagger.Reusable
import java.util.Locale
import javax.inject.Inject

@Reusable
class GetFeaturesMatchingQueryUseCaseImpl @Inject constructor(
    private val featuresRepository: FeaturesRepository
) : GetFeaturesMatchingQueryUseCase {

    override fun invoke(query: String): List<FeatureFlag> {
        // The query and every field are lowercased with the same default locale, so the match is
        // case-insensitive: for example, the query "Dark" matches a flag named "enable_dark_mode".
        val locale = Locale.getDefault()
        val queryText = query.lowercase(locale)

        // A null description counts as no match, so only the name or id can select such a flag.
        return featuresRepository.featureDataSource.getFeatureFlags().filter { feature ->
            feature.description?.lowercase(locale)?.contains(queryText) == true ||
                feature.name.lowercase(locale).contains(queryText) ||
                feature.featureId.lowercase(locale).contains(queryText)
        }
    }
}
