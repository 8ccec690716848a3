/*
 * Signals that a wakelock call ran while no activity was assigned.
 */
package wakelock

class WakeLockException : Exception("wakelock requires a foreground activity")
