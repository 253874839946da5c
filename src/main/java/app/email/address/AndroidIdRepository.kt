/*
 * Holds the Android id, which may be null; GetDeviceId then falls back to a time-based id.
 */
package app.email.address

class AndroidIdRepository(val androidId:String?)
