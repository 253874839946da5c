/*
 * Turns one ProductInfoHelper pair into a footer line by inserting its first and second values
 * into the footer string resource.
 */
package app.email

import com.morrisons.atm.mobile.android.R

class FooterItemFormatter(private val deps: EmailDependencies) :
    (ProductInfoHelper.StringPair) -> CharSequence {
    override fun invoke(pair: ProductInfoHelper.StringPair): CharSequence {
        return deps.resources.getString(R.string.email_us_message_footer_item, pair.first, pair.second)
    }

}
