/*
 * Shows a splash ad as a Flutter platform view and relays its events to Flutter. Construction
 * reads the ad id from the creation map, opens a method channel and creates a SuperSplashAD. It
 * passes the activity, the container and this view as the listener. The overrides forward SDK
 * callbacks under Flutter-side names; for example, onADDismissed becomes onClose.
 */
package ads.splash

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.superad.ad_lib.SuperSplashAD
import com.superad.ad_lib.listener.AdError
import com.superad.ad_lib.listener.SuperSplashADListener
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import kotlin.properties.Delegates

class SplashAdView(
    val activity: Activity,
    messenger: BinaryMessenger?,
    id: Int,
    creationParams: Map<String?, Any?>
) : PlatformView, SuperSplashADListener {
    // 当前类名
    private val viewName = "SplashAdView"

    // 广告id
    private var adId by Delegates.notNull<Long>()

    // adView
    private var splashAd: SuperSplashAD? = null

    // 广告容器
    private var container: FrameLayout? = FrameLayout(activity).apply {
        layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    // 监听
    private var channel: MethodChannel? = null

    init {
        // The map must hold "adId" as a String of digits, such as "2048". A missing key or a
        // non-String value fails the cast, and non-numeric text fails toLong. adId is set before
        // loadAd reads it.
        adId = (creationParams["adId"] as String).toLong()
        // The channel is set before the ad is created so that callbacks can reach it. A null
        // messenger leaves every event unsent.
        channel = messenger?.let { MethodChannel(it, "com.plugins.ad.plugin_super_ad/$viewName") }
        loadAd()
    }

    override fun onADClicked() {
        channel?.invokeMethod("onClick", "")
    }

    override fun onADDismissed() {
        channel?.invokeMethod("onClose", "")
    }

    override fun onADShow() {
        channel?.invokeMethod("onShow", "")
    }

    override fun onAdLoad() {
        channel?.invokeMethod("onReady", "")
    }

    override fun onError(error: AdError?) {
        // A null error sends nothing.
        error?.let {
            val message = mapOf<String, Any>(
                "code" to it.code,
                "message" to it.msg
            )
            channel?.invokeMethod("onError", message)
        }

    }

    override fun onAdTypeNotSupport() {
        // This is reported through onError with the fixed code -1.
        val message = mapOf<String, Any>(
            "code" to -1,
            "message" to "onAdTypeNotSupport"
        )
        channel?.invokeMethod("onError", message)
    }

    /** 加载广告 */
    private fun loadAd() {
        //创建开屏广告实例
        splashAd = SuperSplashAD(activity, container, adId, this)
    }

    /**
     * The container handed to SuperSplashAD is the same view that Flutter embeds.
     */
    override fun getView(): View {
        return container!!
    }

    /**
     * Dispose only clears the container's children.
     */
    override fun dispose() {
        container?.removeAllViews()
    }
}
