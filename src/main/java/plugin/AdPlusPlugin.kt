/*
 * Main plugin entry. It answers the "ad_plus" method channel, which initialises the ad SDK and
 * loads interstitial or reward video ads by position id, and it tracks the current activity.
 * Engine attach stores the binding and starts the event stream. Each activity attach or reattach
 * registers the ad view factories. Engine attach must therefore come first, and ad calls need an
 * attached activity.
 */
package plugin

import ads.reward.RewardVideoAdManager
import android.app.Activity
import android.content.Context
import android.os.Build
import com.superad.ad_lib.ADManage
import com.superad.ad_lib.listener.ADInitListener
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import plugin.interstitial.FullUnifiedInterstitialManager
import plugin.interstitial.HalfUnifiedInterstitialManager

/** AdPlusPlugin */
class AdPlusPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {
  private lateinit var channel: MethodChannel
  private var appContext: Context? = null
  private var activity: Activity? = null
  /**
   * Kept so that the activity callbacks can register view factories with the engine's messenger
   * and registry.
   */
  private var pluginBinding:FlutterPlugin.FlutterPluginBinding? = null

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    activity = binding.getActivity()
    // pluginBinding!! throws unless onAttachedToEngine has already run.
    ViewFactoryRegistrar.registerViews(pluginBinding!!, activity!!)
  }

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "ad_plus")
    channel.setMethodCallHandler(this)
    appContext = flutterPluginBinding.applicationContext
    this.pluginBinding = flutterPluginBinding
    //注册EventChannel
    AdEventPlugin().onAttachedToEngine(flutterPluginBinding)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    var appId:String?
    when (call.method) {
      "register"-> {
        appId = call.argument<String>("appId")
        // No reply is sent here; SdkInitCallback replies later with true or false.
        ADManage().initSDK(appContext, appId, SdkInitCallback(result))
      }
      "FullUnifiedInterstitialAd"-> {
        // The id arrives as a string, so "2001" becomes 2001L; a missing id skips loading but
        // still replies true, and a non-numeric id throws NumberFormatException.
        val posId = call.argument<String>("adId")
        if (posId != null) {
          // activity!! throws if no activity is attached.
          FullUnifiedInterstitialManager.init(activity!!, posId.toLong())
        }
        result.success(true)
      }
      "HalfUnifiedInterstitialAd"-> {
        val posId = call.argument<String>("adId")
        if (posId != null) {
          HalfUnifiedInterstitialManager.init(activity!!, posId.toLong())
        }
        result.success(true)
      }
      "RewardVideoAd"-> {
        val posId = call.argument<String>("adId")
        if (posId != null) {
          RewardVideoAdManager.initAd(activity!!, posId.toLong())
        }
        result.success(true)
      }
      "getPlatformVersion"-> result.success("Android ${Build.VERSION.RELEASE}")
      else -> result.notImplemented()
    }
  }

  override fun onDetachedFromActivity() {
    activity = null
  }

  /**
   * Cleared during a configuration change; onReattachedToActivityForConfigChanges restores it.
   */
  override fun onDetachedFromActivityForConfigChanges() {
    activity = null
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    activity = binding.getActivity()
    ViewFactoryRegistrar.registerViews(pluginBinding!!, activity!!)
  }

  /**
   * Turns the SDK init outcome into a Boolean reply; the error code and message are not sent to
   * Dart.
   */
  class SdkInitCallback(private val result: Result) : ADInitListener{
    override fun onError(code: Int, message: String) {
      result.success(false)

    }

    override fun onSuccess() {
      result.success(true)
    }

  }
}
