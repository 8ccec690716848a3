/*
 * Builds a RewardAdView for each Flutter platform view request. It passes the activity and
 * messenger given to this factory, not the context argument.
 */
package ads.reward

import android.app.Activity
import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class RewardAdViewFactory(
    private val messenger: BinaryMessenger,
    private val activity: Activity
) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    /**
     * 创建原生广告组件
     */
    override fun create(context: Context?, id: Int, args: Any?): PlatformView {
        // args, decoded by StandardMessageCodec, must be the ad id as a String, or the cast
        // throws.
        val creationParams = args as String
        return RewardAdView(activity, messenger, id, creationParams)
    }
}
