/*
 * Bridges one half-screen interstitial ad from the ad SDK to the app's shared event stream, in the
 * same shape as the full-screen manager. A process-wide object holds the context, the ad id and
 * the current ad. init stores the first two and then builds the ad with the single listener
 * object. Each SDK callback is turned into a map and sent through AdEventPlugin.sendEvent, tagged
 * with adType and an event name.
 */
package plugin.interstitial

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.params.AdParams
import com.superad.ad_lib.SuperHalfUnifiedInterstitialAD
import com.superad.ad_lib.listener.AdError
import com.superad.ad_lib.listener.SuperHalfUnifiedInterstitialADListener
import kotlin.properties.Delegates
import plugin.AdEventPlugin

/**
 * The object holds the given context, an Activity in practice, in a static field until the next
 * init, hence the suppressed lint warning.
 */
@SuppressLint("StaticFieldLeak")
object HalfUnifiedInterstitialManager {
    private lateinit var context: Context

    /**
     * 广告Id
     * It has no sensible default; reading it before init throws IllegalStateException.
     */
    private var adId: Long by Delegates.notNull()


    private var ad: SuperHalfUnifiedInterstitialAD? = null


    /**
     * 广告类型
     */
    val adType = "HalfUnifiedInterstitialAd"


    private val listener = object : SuperHalfUnifiedInterstitialADListener {
        override fun onADClosed() {
            AdEventPlugin.sendEvent(AdParams(adType, "onClose").toMap())
        }

        override fun onAdClicked() {
            AdEventPlugin.sendEvent(AdParams(adType, "onClick").toMap())
        }

        override fun onAdLoad() {
            AdEventPlugin.sendEvent(AdParams(adType, "onReady").toMap())
        }

        override fun onAdShow() {
            AdEventPlugin.sendEvent(AdParams(adType, "onShow").toMap())
        }

        // Unsupported ad types are reported as onError with numeric code 0, the same payload as a
        // null error below.
        override fun onAdTypeNotSupport() {
            val params = mapOf(
                "adType" to adType,
                "onAdMethod" to "onError",
                "code" to 0,
                "message" to "未知原因"
            )
            AdEventPlugin.sendEvent(params)
        }

        override fun onError(e: AdError?) {
            if(e!=null){
                val params = mapOf(
                    "adType" to adType,
                    "onAdMethod" to "onError",
                    "code" to e.code,
                    "message" to e.msg
                )
                AdEventPlugin.sendEvent(params)
            }else{
                val params = mapOf(
                    "adType" to adType,
                    "onAdMethod" to "onError",
                    "code" to 0,
                    "message" to "未知原因"
                )
                AdEventPlugin.sendEvent(params)
            }

        }

        override fun onRenderFail() {
            AdEventPlugin.sendEvent(AdParams(adType, "onRenderFail").toMap())
        }

        override fun onRenderSuccess() {
            AdEventPlugin.sendEvent(AdParams(adType, "onRenderSuccess").toMap())
        }
    }

    private fun initAd(){
        // Throws ClassCastException when init received a context that is not an Activity.
        ad = SuperHalfUnifiedInterstitialAD(context as Activity, adId, listener)
    }

    /**
     * Both fields must be assigned before initAd, which reads them; calling init again builds a
     * fresh ad.
     */
    fun init(context: Context, adId: Long) {
        this.context = context
        this.adId = adId
        initAd()
    }
}
