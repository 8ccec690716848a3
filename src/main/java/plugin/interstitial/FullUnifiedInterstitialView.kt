/*
 * Hosts the full-screen interstitial ad as a Flutter platform view and forwards the SDK's
 * callbacks to Dart over a method channel. The constructor reads the ad id from the creation
 * params, opens the channel and builds the ad with the view itself as listener. Each callback
 * method below then maps one SDK event to one invokeMethod call. The returned view is an empty
 * FrameLayout, and dispose only clears its children.
 */
package plugin.interstitial

import android.app.Activity
import android.widget.FrameLayout
import android.view.View
import android.view.ViewGroup
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import com.superad.ad_lib.SuperFullUnifiedInterstitialAD
import com.superad.ad_lib.listener.AdError
import com.superad.ad_lib.listener.SuperFullUnifiedInterstitialADListener
import kotlin.properties.Delegates

class FullUnifiedInterstitialView(
    val activity: Activity,
    messenger: BinaryMessenger,
    viewId: Int,
    param: Map<String?, Any?>
) : PlatformView, SuperFullUnifiedInterstitialADListener {


    private val viewType = "FullUnifiedInterstitialAdView"


    private var adId: Long by Delegates.notNull()

    private var ad: SuperFullUnifiedInterstitialAD? = null

    private val container: FrameLayout = FrameLayout(activity)
    private var channel: MethodChannel? = null

    init {
        // Throws if the creation params lack a numeric "adId"; the codec sends small ids as Int.
        adId = (param["adId"] as Number).toLong()
        container.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        container.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The channel name carries no view id, so every instance talks to Dart on the same
        // channel, and this spelling ending in AD must match the Dart side exactly. It is set
        // before createAd so that callbacks reaching the listener find it; without it the ?. call
        // would drop them.
        channel = MethodChannel(
            messenger,
            "com.plugins.ad.plugin_super_ad/FullUnifiedInterstitialAD"
        )
        createAd()
    }


    /**
     * Events without data send an empty string as the argument.
     */
    override fun onADClosed() {
        channel?.invokeMethod(
            "onClose",
            ""
        )
    }

    override fun onAdClicked() {
        channel?.invokeMethod(
            "onClick",
            ""
        )
    }

    override fun onAdLoad() {
        channel?.invokeMethod(
            "onReady",
            ""
        )
    }

    override fun onAdShow() {
        channel?.invokeMethod(
            "onShow",
            ""
        )
    }

    /**
     * Reported through onError with code -1 and the callback's name as the message.
     */
    override fun onAdTypeNotSupport() {
        channel?.invokeMethod(
            "onError",
            mapOf(
                "code" to -1,
                "message" to "onAdTypeNotSupport"
            )
        )
    }

    /**
     * A null error sends nothing to Dart.
     */
    override fun onError(e: AdError?) {
        if (e != null) {
            channel?.invokeMethod(
                "onError",
                mapOf(
                    "code" to e.code,
                    "message" to e.msg,
                )
            )
        }
    }

    override fun onRenderFail() {
        channel?.invokeMethod(
            "onRenderFail",
            ""
        )
    }

    override fun onRenderSuccess() {
        channel?.invokeMethod(
            "onRenderSuccess",
            ""
        )
    }

    private fun createAd() {
        ad = SuperFullUnifiedInterstitialAD(activity, adId, this)
    }

    override fun getView(): View {
        return container
    }

    override fun dispose() {
        container.removeAllViews()
    }
}
