/*
 * Hosts a banner ad as a Flutter platform view. The constructor reads size, ad id and a download
 * flag from the creation map, builds an empty FrameLayout and hands it to the ad SDK together with
 * this object as listener. SDK callbacks are then passed on to Dart by name over a method channel.
 * getView returns the container, and dispose empties it.
 */
package banner

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.superad.ad_lib.SuperBannerAD
import com.superad.ad_lib.listener.AdError
import com.superad.ad_lib.listener.SuperUnifiedBannerADListener
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import kotlin.properties.Delegates

class BannerPlatformView(val activity: Activity, messenger: BinaryMessenger?, viewId: Int, param: Map<String?, Any?>) : PlatformView,SuperUnifiedBannerADListener {

    // widget type
    private val viewType = "BannerAdView"

    private var bannerAd: SuperBannerAD? = null

    /**
     * The notNull delegate throws IllegalStateException if this is read before it is set; the init
     * block assigns it before createBannerAd reads it.
     */
    private var adId: Long by Delegates.notNull()

    private var downloadConfirm: Boolean =false
    private var viewWidth: Float = 0F
    private var viewHeight: Float = 0F
    private var container: FrameLayout

    private var channel: MethodChannel? = null


    /**
     * createBannerAd must stay last, because it reads adId and container, which are set above.
     */
    init{
        // The map must carry viewWidth and viewHeight as Double and adId as a String of digits, so
        // "945123" becomes 945123L; a missing key or a different type throws, and the view is not
        // built.
        viewWidth = (param["viewWidth"] as Double).toFloat()
        viewHeight = (param["viewHeight"] as Double).toFloat()
        adId =  (param["adId"] as String).toLong()
        downloadConfirm = param["downloadConfirm"] as Boolean

        container = FrameLayout(activity)
        container.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        container.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The channel name does not include viewId, so every banner instance sends on the same
        // name.
        channel = messenger?.let { MethodChannel(it, "com.plugins.ad.plugin_super_ad/BannerAdView") }
        createBannerAd()
    }

    override fun onADClick() {
        channel?.invokeMethod("onClick","")
    }

    override fun onADClose() {
        channel?.invokeMethod("onClose","")
    }

    override fun onADLoad() {
        channel?.invokeMethod("onLoad","")
    }

    override fun onADShow() {
        channel?.invokeMethod("onShow","")
    }

    /**
     * Reported through the same onError method and map shape as SDK errors, using code -1.
     */
    override fun onAdTypeNotSupport() {
        val map = mapOf(
            "code" to -1,
            "message" to "onAdTypeNotSupport"
        )
        channel?.invokeMethod("onError", map)
    }

    /**
     * A null error sends nothing to Dart.
     */
    override fun onError(adError: AdError?) {
        if (adError != null) {
            val map = mapOf(
                "code" to adError.code,
                "message" to adError.msg
            )
            channel?.invokeMethod("onError", map)
        }
    }

    override fun onRenderFail() {
        channel?.invokeMethod("onRenderFail","")
    }

    override fun onRenderSuccess() {
        channel?.invokeMethod("onRenderSuccess","")
    }

    /**
     * Passing this object as listener routes the SDK's callbacks to the overrides above.
     */
    private fun createBannerAd(){
        bannerAd = SuperBannerAD(activity,container,adId,this)
    }

    override fun getView(): View {
        return this.container
    }

    /**
     * Only removes the child views from the container.
     */
    override fun dispose() {
        container.removeAllViews()
    }
}
