/*
 * Builds a BannerPlatformView for each Flutter view request, passing on the messenger and activity
 * captured at construction; creation arguments arrive decoded by StandardMessageCodec.
 */
package banner

import android.app.Activity
import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class BannerViewFactory(private val messenger: BinaryMessenger, private val activity: Activity) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {

    override fun create(context: Context?, viewId: Int, args: Any?): PlatformView {
        // The arguments must be a map; null or any other type throws here.
        val params = args as Map<String?, Any?>
        return BannerPlatformView(activity,messenger, viewId, params)
    }
}
