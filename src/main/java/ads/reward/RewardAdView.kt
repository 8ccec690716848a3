/*
 * Shows a rewarded video ad as a Flutter platform view and relays its events to Flutter.
 * Construction parses the ad id, opens a method channel and creates a SuperRewardVideoAD with this
 * view as its listener. The overrides below forward SDK callbacks over that channel under
 * Flutter-side names such as onReady or onFinish. getView hands Flutter the container, and dispose
 * empties it.
 */
package ads.reward

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.superad.ad_lib.SuperRewardVideoAD
import com.superad.ad_lib.listener.AdError
import com.superad.ad_lib.listener.SuperRewardVideoADListener
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import kotlin.properties.Delegates

class RewardAdView(
    val activity: Activity,
    messenger: BinaryMessenger?,
    id: Int,
    creationParams: String
) : PlatformView, SuperRewardVideoADListener {
    // 当前类名
    private val viewName = "RewardAdView"

    // 广告id
    private var adId by Delegates.notNull<Long>()

    // adView
    private var rewardVideoAd: SuperRewardVideoAD? = null

    // 广告容器
    private var container: FrameLayout? = FrameLayout(activity).apply {
        layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    // 监听
    private var channel: MethodChannel? = null

    init {
        // creationParams must be a number in text, such as "1024", or toLong throws
        // NumberFormatException. adId has to be set before loadAd reads it, because a notNull
        // delegate throws when it is read unassigned.
        adId = creationParams.toLong()
        // The channel is set before the ad is created so that callbacks can reach it. A null
        // messenger leaves channel null, and then no event is sent.
        channel = messenger?.let { MethodChannel(it, "com.plugins.ad.plugin_super_ad/$viewName") }
        loadAd()
    }

    override fun onADLoad() {
        channel?.invokeMethod("onReady", "")
    }

    override fun onError(error: AdError?)  {
        // A null error sends nothing. Otherwise Flutter gets a map with the SDK code and message.
        error?.let {
            val message = mapOf<String, Any>(
                "code" to it.code,
                "message" to it.msg
            )

            channel?.invokeMethod("onError", message)
        }
    }

    override fun onADClose() {
        channel?.invokeMethod("onClose", "")
    }

    override fun onADClick() {
        channel?.invokeMethod("onClick", "")
    }

    override fun onADShow() {
        channel?.invokeMethod("onShow", "")
    }

    override fun onAdTypeNotSupport() {
        // This is reported through onError with the fixed code -1.
        val message = mapOf<String, Any>(
            "code" to -1,
            "message" to "onAdTypeNotSupport"
        )
        channel?.invokeMethod("onError", message)
    }

    override fun onVideoComplete() {
        channel?.invokeMethod("onFinish", "")
    }

    override fun onReward(map: MutableMap<String, Any>?) {
        // The reward map from the SDK is not passed on. Flutter only learns that a reward
        // happened.
        channel?.invokeMethod("onReward", "")
    }

    /** 加载广告 */
    private fun loadAd() {
        //创建激励视频广告实例
        rewardVideoAd = SuperRewardVideoAD(activity, adId, this)
    }

    override fun getView(): View {
        return container!!
    }

    override fun dispose() {
        container?.removeAllViews()
    }
}
