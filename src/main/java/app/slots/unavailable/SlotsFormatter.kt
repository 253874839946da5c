/*
 * Declares a final class with an empty body and no members.
 */
package app.slots.unavailable

class SlotsFormatter  {

}
