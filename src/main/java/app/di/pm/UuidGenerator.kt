/*
 * Single-method interface; each implementation decides how the returned UUID is produced.
 */
package app.di.pm

import java.util.UUID

interface UuidGenerator
{
  fun generate(): UUID
}
