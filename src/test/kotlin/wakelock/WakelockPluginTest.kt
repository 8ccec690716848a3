/*
 * Checks that WakelockPlugin's toggle changes the real window flag and that isEnabled reports it.
 * It also checks that a call made after the activity is gone answers with an error.
 */
package wakelock

import android.app.Activity
import android.view.WindowManager
import io.flutter.EngineStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WakelockPluginTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val host = EngineStandIn(activity)
    /**
     * Only the engine is attached at construction; each test attaches the activity itself.
     */
    private val plugin = WakelockPlugin().also { it.onAttachedToEngine(host.binding) }

    /**
     * Reads FLAG_KEEP_SCREEN_ON straight from the window's attributes, so the check does not rely
     * on the plug-in's own answer.
     */
    private fun keepsScreenOn() =
        activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0

    @Test
    fun toggleSetsAndClearsTheFlagThatIsEnabledReads() {
        plugin.onAttachedToActivity(host)
        // A successful toggle answers null.
        assertEquals("wakelock: success(null)", host.call("wakelock", "toggle", mapOf("enable" to true)))
        assertEquals("wakelock: success(true)", host.call("wakelock", "isEnabled", null))
        assertTrue(keepsScreenOn())
        host.call("wakelock", "toggle", mapOf("enable" to false))
        assertEquals("wakelock: success(false)", host.call("wakelock", "isEnabled", null))
        assertFalse(keepsScreenOn())
    }

    @Test
    fun callsWithNoActivityAnswerAnError() {
        plugin.onAttachedToActivity(host)
        // Once detached, the wakelock has no activity, and the call is expected to answer with a
        // WakeLockException error.
        plugin.onDetachedFromActivity()
        assertEquals("wakelock: error(WakeLockException, wakelock requires a foreground activity)",
            host.call("wakelock", "isEnabled", null))
    }
}
