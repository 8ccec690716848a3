/*
 * Runs both plug-ins against EngineStandIn as a scripted demo and prints what comes back. The ad
 * plug-in is registered first, then its three full-screen ad methods are called, then one platform
 * view of each type is created, and finally the wakelock flag is toggled on and off. Everything
 * the plug-ins answer piles up in `host.sent`, and printNew prints it in stages so each block of
 * output follows the calls that caused it.
 */
import android.app.Activity
import android.view.ViewGroup
import io.flutter.EngineStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import plugin.AdPlusPlugin
import wakelock.WakelockPlugin

/**
 * Does the Flutter host's part: attaches both plug-ins to the engine stand-in and to an activity,
 * then plays the Dart side and prints every answer, event and view channel call as it comes.
 * Run with `mvn -q -Pexample test [-DappId=…] [-DadId=…]`.
 */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        // Both ids come from -D system properties and fall back to fixed defaults when those are
        // absent.
        val appId = System.getProperty("appId") ?: "example-app"
        val adId = System.getProperty("adId") ?: "1001"
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = EngineStandIn(activity)
        val ads = AdPlusPlugin()
        // The engine must be attached before the activity: WakelockPlugin creates its
        // ScreenWakeLock in onAttachedToEngine, so onAttachedToActivity run first would touch an
        // uninitialised lateinit.
        ads.onAttachedToEngine(host.binding)
        ads.onAttachedToActivity(host)
        val wakelock = WakelockPlugin()
        wakelock.onAttachedToEngine(host.binding)
        wakelock.onAttachedToActivity(host)
        var printed = 0
        // Prints only the entries added since the last call, using `printed` as a cursor into
        // `sent`.
        fun printNew() {
            host.sent.drop(printed).forEach(::println)
            printed = host.sent.size
        }

        // Listen before any ad call, because ad events reach `sent` only while the event channel
        // is being listened to.
        host.listen("com.plugins.ad.plugin_super_ad/adEvent")
        // Registers with the app id first, since ads made before a successful register report an
        // error with code 1002 instead of running.
        host.call("ad_plus", "register", mapOf("appId" to appId))
        host.call("ad_plus", "getPlatformVersion", null)
        for (method in listOf("FullUnifiedInterstitialAd", "HalfUnifiedInterstitialAd", "RewardVideoAd")) {
            host.call("ad_plus", method, mapOf("adId" to adId))
        }
        printNew()
        // Each view type takes its own creation parameters: RewardAdView takes a bare id string,
        // and the two interstitial views take the id as a Long.
        val views = mapOf(
            "BannerAdView" to mapOf("viewWidth" to 320.0, "viewHeight" to 50.0, "adId" to adId, "downloadConfirm" to false),
            "SplashAdView" to mapOf("adId" to adId),
            "NativeExpressAdView" to mapOf("adId" to adId),
            "NativeUnifiedAdView" to mapOf("adId" to adId, "viewWidth" to 320.0, "viewHeight" to 200.0),
            "RewardAdView" to adId,
            "FullUnifiedInterstitialAD" to mapOf("adId" to adId.toLong()),
            "HalfUnifiedInterstitialAd" to mapOf("adId" to adId.toLong()),
        )
        for ((type, params) in views) {
            val view = host.createView("com.plugins.ad.plugin_super_ad/$type", params)
            printNew()
            // The count is 1 where the ad added its placeholder to the container and 0 where it
            // failed to start.
            println("$type: ${(view.view as ViewGroup).childCount} child view(s) in its container")
        }
        // Turns the flag on and then off, so isEnabled should answer true and then false.
        for (enable in listOf(true, false)) {
            host.call("wakelock", "toggle", mapOf("enable" to enable))
            host.call("wakelock", "isEnabled", null)
        }
        printNew()
    }
}
