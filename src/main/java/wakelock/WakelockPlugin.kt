/*
 * Serves the "wakelock" method channel by passing its two calls to a ScreenWakeLock. That
 * ScreenWakeLock is created when the plug-in attaches to the engine, and the activity callbacks
 * give it the current activity or null. Any WakeLockException it throws goes back to Dart as an
 * error result.
 */
package wakelock

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/** Starts the ScreenWakeLock: answers "toggle" and "isEnabled" on the "wakelock" channel. */
class WakelockPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {
  private lateinit var channel: MethodChannel
  private lateinit var wakelock: ScreenWakeLock

  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(binding.binaryMessenger, "wakelock")
    channel.setMethodCallHandler(this)
    // Created here, which is why the activity callbacks below depend on onAttachedToEngine having
    // run first.
    wakelock = ScreenWakeLock()
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    try {
      when (call.method) {
        "toggle" -> {
          val message = Messages.ToggleMessage()
          // `argument` gives null when "enable" is missing, and that null is passed on unchanged.
          message.setEnable(call.argument<Boolean>("enable"))
          wakelock.setKeepOn(message)
          result.success(null)
        }
        "isEnabled" -> result.success(wakelock.getFlagState().getEnabled())
        else -> result.notImplemented()
      }
    } catch (e: WakeLockException) {
      // The exception name becomes the error code and its message the error message; no details
      // are sent.
      result.error("WakeLockException", e.message, null)
    }
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    wakelock.activity = binding.getActivity()
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    wakelock.activity = binding.getActivity()
  }

  /**
   * The activity is cleared during a configuration change, until the reattach hands over the new
   * one.
   */
  override fun onDetachedFromActivityForConfigChanges() {
    wakelock.activity = null
  }

  override fun onDetachedFromActivity() {
    wakelock.activity = null
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // Only the channel handler is removed here; the wakelock keeps whatever activity it last had.
    channel.setMethodCallHandler(null)
  }
}
