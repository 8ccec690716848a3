/*
 * Creates a FullUnifiedInterstitialView for each platform view Dart requests, passing along the
 * messenger and activity given to the factory; the context argument of create is not used.
 */
package plugin.interstitial

import android.app.Activity
import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class FullUnifiedInterstitialViewFactory(
    private val messenger: BinaryMessenger,
    private val activity: Activity
) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    @Suppress("UNCHECKED_CAST")
    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        // Throws if Dart sent no creation params or sent something other than a map; keys and
        // values are not checked.
        val param = args as Map<String?, Any?>
        return FullUnifiedInterstitialView(
            activity = activity,
            messenger = messenger,
            viewId = viewId,
            param = param
        )
    }
}
