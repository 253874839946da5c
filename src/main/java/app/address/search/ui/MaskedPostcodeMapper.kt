/*
 * Adapts maskPostcode to the transform function that joinToString expects.
 */
package app.address.search.ui

internal class MaskedPostcodeMapper(private val viewModel: AutocompleteViewModel) : (String) -> CharSequence {

    override fun invoke(postcode: String): CharSequence = viewModel.maskPostcode(postcode)
}
