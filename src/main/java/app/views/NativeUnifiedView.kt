/*
 * Hosts a native unified ad in a FrameLayout that Flutter embeds as a platform view, and forwards
 * each ad listener callback to Dart over a method channel. Construction parses adId, opens the
 * channel, creates the ad with the container and this object as listener, and then asks it to
 * show, so the channel exists before any callback. Errors reach Dart as a map of code and message,
 * while other events send an empty string.
 */
package app.views

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.superad.ad_lib.SuperNativeUnifiedAD
import com.superad.ad_lib.listener.AdError
import com.superad.ad_lib.listener.SuperNativeUnifiedADListener
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import kotlin.properties.Delegates

internal class NativeUnifiedView(
    val activity: Activity,
    messenger: BinaryMessenger?,
    id: Int,
    params: Map<String?, Any?>
) : PlatformView, SuperNativeUnifiedADListener {

    private val viewType = "NativeUnifiedAdView"
    private var adId: Long by Delegates.notNull()
    private val viewWidth = params["viewWidth"]
    private val viewHeight = params["viewHeight"]
    private val container: FrameLayout = FrameLayout(activity)
    private var channel: MethodChannel? = null
    private var unifiedAd: SuperNativeUnifiedAD? = null

    init {
        container.layoutParams?.width = FrameLayout.LayoutParams.MATCH_PARENT
        container.layoutParams?.height = FrameLayout.LayoutParams.WRAP_CONTENT
        // adId must be a numeric String such as "42"; a missing or non-String value throws here,
        // and no view is created.
        adId = (params["adId"] as String).toLong()
        channel = messenger?.let { MethodChannel(it, "com.plugins.ad.plugin_super_ad/NativeUnifiedAdView") }
        unifiedAd = SuperNativeUnifiedAD(container, this.activity, adId, this)
        // showAd must run after unifiedAd is assigned on the line above, or its safe call would do
        // nothing.
        showAd()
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

    private fun showAd() {
        unifiedAd?.showAd()
    }

    override fun getView(): View? {
        return container
    }

    /**
     * Only the container's child views are removed; the ad object and channel are left as they
     * are.
     */
    override fun dispose() {
        container.removeAllViews()
    }

}
