/*
 * Builds a SplashAdView for each Flutter platform view request. It uses the stored activity and
 * messenger, not the context argument.
 */
package ads.splash

import android.app.Activity
import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class SplashAdViewFactory(
    private val messenger: BinaryMessenger,
    private val activity: Activity
) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    /**
     * 创建原生广告组件
     */
    override fun create(context: Context?, id: Int, args: Any?): PlatformView {
        // The cast is unchecked, so the key and value types are only tested when SplashAdView
        // reads adId.
        val creationParams = args as Map<String?, Any?>
        return SplashAdView(activity, messenger, id, creationParams)
    }
}
