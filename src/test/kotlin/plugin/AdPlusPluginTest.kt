/*
 * Drives AdPlusPlugin through EngineStandIn and checks what it answers and sends. Each test gets a
 * fresh activity and plug-in, listens on the ad event channel, and compares the strings recorded
 * in `host.sent`. The stub SDK runs each ad's life at once when the ad is made, so events can be
 * asserted right after the call. Whether that SDK has started depends on the most recent register
 * call.
 */
package plugin

import android.app.Activity
import android.os.Build
import android.view.ViewGroup
import io.flutter.EngineStandIn
import io.flutter.plugin.platform.PlatformView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdPlusPluginTest {
    /**
     * Each view type has its own channel, named by this prefix followed by the type.
     */
    private val prefix = "com.plugins.ad.plugin_super_ad/"
    private val events = prefix + "adEvent"
    private lateinit var host: EngineStandIn
    /**
     * JUnit creates a new instance for each test, so every test gets its own plug-in.
     */
    private val plugin = AdPlusPlugin()

    /**
     * Listening must come after attaching, because listen looks up the handler the plug-in
     * registered for this channel.
     */
    @Before
    fun attach() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        host = EngineStandIn(activity)
        plugin.onAttachedToEngine(host.binding)
        plugin.onAttachedToActivity(host)
        host.listen(events)
    }

    /**
     * Returns the recorded answer, for example "ad_plus: success(true)".
     */
    private fun register(appId: String) = host.call("ad_plus", "register", mapOf("appId" to appId))

    /**
     * Keeps only the entries from one channel and strips the "channel: " prefix from each.
     */
    private fun sentOn(channel: String) =
        host.sent.filter { it.startsWith("$channel: ") }.map { it.removePrefix("$channel: ") }

    /**
     * Builds the expected event strings, for example adEvents("RewardVideoAd", "onADLoad") gives
     * "{adType=RewardVideoAd, onAdMethod=onADLoad}".
     */
    private fun adEvents(adType: String, vararg methods: String) =
        methods.map { "{adType=$adType, onAdMethod=$it}" }

    /** Registers, creates the view and returns it with what it sent on its own channel. */
    private fun view(type: String, params: Any): Pair<PlatformView, List<String>> {
        // Registers first because views made before a successful start stay empty.
        register("app")
        val view = host.createView(prefix + type, params)
        return view to sentOn(prefix + type)
    }

    private fun children(view: PlatformView) = (view.view as ViewGroup).childCount

    @Test
    fun registerAnswersTrueWhenTheSdkStartsAndFalseOnItsError() {
        // The stub starts for any non-empty app id and calls onError for an empty one.
        assertEquals("ad_plus: success(true)", register("app"))
        assertEquals("ad_plus: success(false)", register(""))
    }

    @Test
    fun getPlatformVersionAnswersTheReleaseAndOtherMethodsAreNotImplemented() {
        assertEquals("ad_plus: success(Android ${Build.VERSION.RELEASE})", host.call("ad_plus", "getPlatformVersion", null))
        assertEquals("ad_plus: notImplemented()", host.call("ad_plus", "nothing", null))
    }

    @Test
    fun fullUnifiedInterstitialAdSendsItsEvents() {
        register("app")
        assertEquals("ad_plus: success(true)", host.call("ad_plus", "FullUnifiedInterstitialAd", mapOf("adId" to "11")))
        // The stub fires onAdLoad, onRenderSuccess and onAdShow, which are expected here under the
        // names onReady, onRenderSuccess and onShow.
        assertEquals(adEvents("FullUnifiedInterstitialAd", "onReady", "onRenderSuccess", "onShow"), sentOn(events))
    }

    @Test
    fun halfUnifiedInterstitialAdSendsItsEvents() {
        register("app")
        assertEquals("ad_plus: success(true)", host.call("ad_plus", "HalfUnifiedInterstitialAd", mapOf("adId" to "12")))
        assertEquals(adEvents("HalfUnifiedInterstitialAd", "onReady", "onRenderSuccess", "onShow"), sentOn(events))
    }

    @Test
    fun rewardVideoAdSendsItsEvents() {
        register("app")
        assertEquals("ad_plus: success(true)", host.call("ad_plus", "RewardVideoAd", mapOf("adId" to "13")))
        assertEquals(adEvents("RewardVideoAd", "onADLoad", "onADShow", "onVideoComplete", "onReward"), sentOn(events))
    }

    @Test
    fun adEventsReachDartOnlyWhileItListens() {
        register("app")
        // After cancelling, a reward ad still runs but none of its four events are recorded.
        host.cancel(events)
        host.call("ad_plus", "RewardVideoAd", mapOf("adId" to "13"))
        assertEquals(emptyList<String>(), sentOn(events))
        host.listen(events)
        host.call("ad_plus", "RewardVideoAd", mapOf("adId" to "13"))
        // Four events means the full reward sequence arrived once listening resumed.
        assertEquals(4, sentOn(events).size)
    }

    @Test
    fun bannerViewShowsItsAd() {
        val (view, sent) = view("BannerAdView",
            mapOf("viewWidth" to 320.0, "viewHeight" to 50.0, "adId" to "1", "downloadConfirm" to true))
        // The single child is the placeholder the stub banner adds to its container.
        assertEquals(1, children(view))
        assertEquals(listOf("onLoad()", "onRenderSuccess()", "onShow()"), sent)
    }

    @Test
    fun splashViewShowsItsAd() {
        val (view, sent) = view("SplashAdView", mapOf("adId" to "2"))
        assertEquals(1, children(view))
        assertEquals(listOf("onReady()", "onShow()"), sent)
    }

    @Test
    fun nativeExpressViewShowsItsAd() {
        val (view, sent) = view("NativeExpressAdView", mapOf("adId" to "3"))
        assertEquals(1, children(view))
        assertEquals(listOf("onReady()", "onRenderSuccess()", "onShow()"), sent)
    }

    @Test
    fun nativeUnifiedViewShowsItsAd() {
        val (view, sent) = view("NativeUnifiedAdView", mapOf("adId" to "4", "viewWidth" to 300.0, "viewHeight" to 200.0))
        assertEquals(1, children(view))
        assertEquals(listOf("onReady()", "onRenderSuccess()", "onShow()"), sent)
    }

    @Test
    fun rewardViewPlaysItsAd() {
        val (_, sent) = view("RewardAdView", "5")
        assertEquals(listOf("onReady()", "onShow()", "onFinish()", "onReward()"), sent)
    }

    @Test
    fun fullUnifiedInterstitialViewShowsItsAd() {
        // The id is given as an Int here, while the example passes a Long.
        val (_, sent) = view("FullUnifiedInterstitialAD", mapOf("adId" to 6))
        assertEquals(listOf("onReady()", "onRenderSuccess()", "onShow()"), sent)
    }

    @Test
    fun halfUnifiedInterstitialViewShowsItsAd() {
        val (_, sent) = view("HalfUnifiedInterstitialAd", mapOf("adId" to 7))
        assertEquals(listOf("onReady()", "onRenderSuccess()", "onShow()"), sent)
    }

    @Test
    fun adsMadeBeforeTheSdkStartsReportTheirError() {
        // An empty app id leaves the SDK stopped, so every ad after this hands back an error.
        register("")
        host.call("ad_plus", "FullUnifiedInterstitialAd", mapOf("adId" to "11"))
        host.call("ad_plus", "RewardVideoAd", mapOf("adId" to "13"))
        val (full, reward) = sentOn(events).also { assertEquals(2, it.size) }
        // 1002 is the stub's code for an ad made before the SDK started.
        assertTrue(full, full.startsWith("{adType=FullUnifiedInterstitialAd, onAdMethod=onError, code=1002"))
        assertTrue(reward, reward.startsWith("{adType=RewardVideoAd, onAdMethod=onError, code=1002"))

        val view = host.createView(prefix + "SplashAdView", mapOf("adId" to "2"))
        // No placeholder is added because the stub returns before showing anything.
        assertEquals(0, children(view))
        val sent = sentOn(prefix + "SplashAdView").single()
        assertTrue(sent, sent.startsWith("onError({code=1002, message="))
    }

    @Test
    fun viewsMadeAfterARotationUseTheNewActivity() {
        val rotated = Robolectric.buildActivity(Activity::class.java).setup().get()
        plugin.onDetachedFromActivityForConfigChanges()
        // The lambda is converted to ActivityPluginBinding, whose only method returns the new
        // activity.
        plugin.onReattachedToActivityForConfigChanges { rotated }
        assertSame(rotated, host.createView(prefix + "SplashAdView", mapOf("adId" to "2")).view.context)
    }

    @Test
    fun aMethodCallWithNoAdIdAnswersTrueAndStartsNothing() {
        register("app")
        // With no adId the call still answers true, but no ad runs and no events are sent.
        assertEquals("ad_plus: success(true)", host.call("ad_plus", "HalfUnifiedInterstitialAd", emptyMap<String, Any>()))
        assertEquals(emptyList<String>(), sentOn(events))
    }

    @Test
    fun aNonNumericAdIdFailsViewCreation() {
        // A view id of "x3" is expected to make creation throw NumberFormatException.
        assertThrows(NumberFormatException::class.java) { view("NativeExpressAdView", mapOf("adId" to "x3")) }
    }

    @Test
    fun disposeEmptiesTheContainer() {
        val (view, _) = view("NativeExpressAdView", mapOf("adId" to "3"))
        // Disposing is expected to remove the ad's placeholder from the container.
        view.dispose()
        assertEquals(0, children(view))
    }
}
