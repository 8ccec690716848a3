/*
 * Loads a rewarded video ad outside any platform view and reports its events through
 * AdEventPlugin. initAd stores the context and ad id in this singleton, then creates a
 * SuperRewardVideoAD bound to the one shared listener. Most callbacks send AdParams(adType,
 * name).toMap() with the SDK callback name. Error cases build the map by hand.
 */
package ads.reward

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.superad.ad_lib.SuperRewardVideoAD
import com.superad.ad_lib.listener.AdError
import com.superad.ad_lib.listener.SuperRewardVideoADListener
import app.params.AdParams
import kotlin.properties.Delegates
import plugin.AdEventPlugin

/** 激励视频 */
@SuppressLint("StaticFieldLeak")
object RewardVideoAdManager{
    /** 广告类型 */
    private val adType = "RewardVideoAd"

    /** 广告id */
    private var adId by Delegates.notNull<Long>()

    /** 应用上下文 */
    private lateinit var context: Context

    /** 激励视频广告 */
    private var rewardVideoAd: SuperRewardVideoAD? = null

    /** 激励视频广告回调 */
    private var listener = object : SuperRewardVideoADListener {
        override fun onADLoad() {
            AdEventPlugin.sendEvent(AdParams(adType, "onADLoad").toMap())
        }

        // The event uses the keys adType, onAdMethod, code and message. It carries the SDK's own
        // code and message.
        override fun onError(error: AdError) {
            AdEventPlugin.sendEvent(
                mapOf(
                    "adType" to adType,
                    "onAdMethod" to "onError",
                    "code" to error.code,
                    "message" to error.msg
                )
            )
        }

        override fun onADClose() {
            AdEventPlugin.sendEvent(AdParams(adType, "onADClose").toMap())
        }

        override fun onADClick() {
            AdEventPlugin.sendEvent(AdParams(adType, "onADClick").toMap())
        }

        override fun onADShow() {
            AdEventPlugin.sendEvent(AdParams(adType, "onADShow").toMap())
        }

        override fun onVideoComplete() {
            AdEventPlugin.sendEvent(AdParams(adType, "onVideoComplete").toMap())
        }

        override fun onReward(map: MutableMap<String, Any>?) {
            AdEventPlugin.sendEvent(AdParams(adType, "onReward").toMap())
        }

        override fun onAdTypeNotSupport() {
            // This is also sent as onError, but the code is the string "0" and the message is
            // fixed rather than taken from the SDK.
            AdEventPlugin.sendEvent(
                mapOf(
                    "adType" to adType,
                    "onAdMethod" to "onError",
                    "code" to "0",
                    "message" to "未知原因"
                )
            )
        }
    }

    /**
     * Each call overwrites the stored context and id and creates a new ad, which replaces the
     * reference to the earlier one.
     */
    fun initAd(context: Context, id: Long) {
        this.context = context
        this.adId = id
        createRewardVideoAd()
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException. This reads adId, so it
     * only runs after initAd has set it.
     */
    private fun createRewardVideoAd() {
        //创建激励视频广告实例
        rewardVideoAd = SuperRewardVideoAD(context as Activity, adId, listener)
    }
}
