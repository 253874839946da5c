package app.di.pm

import java.util.UUID

/**
 * Default [UuidGenerator] using [UUID.randomUUID].
 */
class RandomUuidGenerator : UuidGenerator
{
  // Each call returns a new random (version 4) UUID.
  override fun generate(): UUID = UUID.randomUUID()
}
