/*
 * Builds a NativeUnifiedView for each Flutter platform-view request, passing the decoded creation
 * arguments as a map together with the shared messenger and activity.
 */
package app.views

import android.app.Activity
import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

internal class NativeUnifiedViewFactory(
    private val messenger: BinaryMessenger,
    private val activity: Activity
) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {

    @Suppress("UNCHECKED_CAST")
    override fun create(context: Context?, id: Int, args: Any?): PlatformView {
        // Null or non-map arguments throw at this cast.
        val param = args as Map<String?, Any?>
        return NativeUnifiedView(this.activity, this.messenger, id, param)
    }
}
