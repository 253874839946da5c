/*
 * Unwraps the suggestion list from the network response, for use as an RxJava map step.
 */
package app.search.suggestions

import app.search.network.SuggestionsDto
import io.reactivex.functions.Function

object DtoToSuggestionsMapper : Function<SuggestionsDto, List<String>> {

    override fun apply(dto: SuggestionsDto): List<String> = dto.suggestions
}
