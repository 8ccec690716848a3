/*
 * Hosts a native express ad in a FrameLayout that Flutter embeds as a platform view, and relays
 * each ad listener callback to Dart over a method channel. Construction parses the adId argument,
 * opens the channel and only then creates the ad with the container and this object as listener,
 * so the channel is in place before any callback can reach Dart. Errors reach Dart as a map of
 * code and message, while every other event carries an empty string.
 */
package app.views

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.superad.ad_lib.SuperNativeExpressAD
import com.superad.ad_lib.listener.AdError
import com.superad.ad_lib.listener.SuperNativeADListener
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import kotlin.properties.Delegates

internal class ExpressNativeView(
    val activity: Activity,
    messenger: BinaryMessenger?,
    id: Int,
    param: Map<String?, Any?>
) : PlatformView, SuperNativeADListener {

    private val viewType = "ExpressNativeView"
    private var adId: Long by Delegates.notNull()
    private val container: FrameLayout = FrameLayout(activity)
    private var channel: MethodChannel? = null
    private var nativeExpressAd: SuperNativeExpressAD? = null

    init {
        container.layoutParams?.width = FrameLayout.LayoutParams.WRAP_CONTENT
        container.layoutParams?.height = FrameLayout.LayoutParams.WRAP_CONTENT
        // adId must arrive as a numeric String, so "123" becomes 123L; a missing key or a
        // non-String value throws here, and the view is never built.
        adId = (param["adId"] as String).toLong()
        channel = messenger?.let { MethodChannel(it, "com.plugins.ad.plugin_super_ad/NativeExpressAdView") }
        createAd()
    }

    override fun onADClick() {
        channel?.invokeMethod("onClick", "")
    }

    override fun onADClose() {
        channel?.invokeMethod("onADClose", "")
    }

    override fun onADLoad() {
        channel?.invokeMethod("onReady", "")
    }

    override fun onADShow() {
        channel?.invokeMethod("onShow", "")
    }

    override fun onAdTypeNotSupport() {
        val errParam = mapOf(Pair("code", -1), Pair("message", "onAdTypeNotSupport"))
        channel?.invokeMethod("onError", errParam)
    }

    /**
     * A null error is dropped, so Dart gets no onError call for it.
     */
    override fun onError(error: AdError?) {
        if (error != null) {
            val errParam = mapOf(Pair("code", error.code), Pair("message", error.msg))
            channel?.invokeMethod("onError", errParam)
        }
    }

    override fun onRenderFail() {
        channel?.invokeMethod("onRenderFail", "")
    }

    override fun onRenderSuccess() {
        channel?.invokeMethod("onRenderSuccess", "")
    }

    private fun createAd() {
        nativeExpressAd = SuperNativeExpressAD(activity, container, adId, this)
    }

    override fun getView(): View? {
        return container
    }

    override fun dispose() {
        container.removeAllViews()
    }

}
