/*
 * An injectable class with no members, whose one instance Dagger may reuse across injections.
 */
package app.banner.mapper

import dagger.Reusable
import javax.inject.Inject

@Reusable
open class WidthRangeDtoMapper @Inject constructor() {

}
