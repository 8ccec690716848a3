// Stand-in for the Flutter engine's PlatformViewFactory (the engine is not served here): the members this project calls.
package io.flutter.plugin.platform;

import android.content.Context;
import io.flutter.plugin.common.StandardMessageCodec;

public abstract class PlatformViewFactory {
    /** The creation params come as Java objects, so the codec is not used. */
    protected PlatformViewFactory(StandardMessageCodec createArgsCodec) {
    }

    /** Makes the view that the Dart side asked for, with its creation params. */
    public abstract PlatformView create(Context context, int viewId, Object args);
}
