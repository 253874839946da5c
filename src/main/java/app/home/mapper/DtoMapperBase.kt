/*
 * Empty open class with an injectable constructor, scoped reusable by Dagger.
 */
package app.home.mapper

import dagger.Reusable
import javax.inject.Inject

@Reusable
open class DtoMapperBase @Inject constructor()
