/*
 * No actions here; the private constructor stops instances, and the companion is empty.
 */
package com.renmero.mobile.android

class SettingsGraphDirections private constructor() {
  companion object
}
