/*
 * Keeps the screen on by setting FLAG_KEEP_SCREEN_ON on the window of whichever activity is
 * currently assigned. Every public call needs that activity to be set first and throws
 * WakeLockException otherwise.
 */
package wakelock

import android.app.Activity
import android.view.WindowManager

/**
 * Reads and toggles the keep-screen-on flag of the current activity's window.
 */
class ScreenWakeLock {
    var activity: Activity? = null

    fun getFlagState(): Messages.IsEnabledMessage {
        if (activity == null) throw WakeLockException()
        val result = Messages.IsEnabledMessage()
        result.setEnabled(isFlagSet())
        return result
    }

    fun setKeepOn(message: Messages.ToggleMessage) {
        if (activity == null) throw WakeLockException()
        val wasOn = isFlagSet()
        // A null enable value throws here, and the flag is only touched when its state actually
        // changes.
        if (message.getEnable()!!) {
            if (!wasOn) {
                activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        } else {
            if (wasOn) {
                activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    private fun isFlagSet(): Boolean {
        val attrs = activity!!.window.attributes
        // Masks out the one bit, so a non-zero result means the flag is set.
        return ((attrs.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                != 0)
    }
}
