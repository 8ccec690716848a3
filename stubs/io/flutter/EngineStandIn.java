// Stand-in for the Flutter engine and the Dart app (neither is served here), for the example and the
// tests alike. It is the plug-ins' BinaryMessenger, PlatformViewRegistry and ActivityPluginBinding:
// it keeps each channel's handler and each view factory by name, sends method calls to a channel as
// the Dart side would, listens to or cancels an event channel, creates a view by its type name, and
// records in order, in `sent`, everything that the plug-ins send back.
package io.flutter;

import android.app.Activity;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;
import io.flutter.plugin.platform.PlatformViewRegistry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EngineStandIn implements BinaryMessenger, PlatformViewRegistry, ActivityPluginBinding {
    /** Each entry is "channel: what came back", in the order it came. */
    public final List<String> sent = new ArrayList<>();
    public final FlutterPlugin.FlutterPluginBinding binding;
    private final Activity activity;
    private final Map<String, Object> handlers = new HashMap<>();
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private int nextViewId;

    public EngineStandIn(Activity activity) {
        this.activity = activity;
        binding = new FlutterPlugin.FlutterPluginBinding(activity.getApplicationContext(), this, this);
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void send(String channel, Object message) {
        MethodCall call = (MethodCall) message;
        record(channel, call.method + "(" + call.arguments + ")");
    }

    @Override
    public void setMessageHandler(String channel, Object handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public boolean registerViewFactory(String viewType, PlatformViewFactory factory) {
        // A second factory for one type replaces the first here and returns false; Flutter's
        // registry keeps the first.
        return factories.put(viewType, factory) == null;
    }

    /** Calls a method as the Dart side would; returns the answer as recorded, or null if none came yet. */
    public String call(String channel, String method, Object arguments) {
        String[] answer = new String[1];
        // A channel with no handler throws NullPointerException here; in Flutter the Dart call
        // fails with MissingPluginException.
        MethodChannel.MethodCallHandler handler = (MethodChannel.MethodCallHandler) handlers.get(channel);
        handler.onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answer[0] = record(channel, "success(" + result + ")");
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                answer[0] = record(channel, "error(" + errorCode + ", " + errorMessage + ")");
            }

            @Override
            public void notImplemented() {
                answer[0] = record(channel, "notImplemented()");
            }
        });
        return answer[0];
    }

    /** Starts listening to an event channel; its events are recorded as they come. */
    public void listen(String channel) {
        ((EventChannel.StreamHandler) handlers.get(channel)).onListen(null, event -> record(channel, event));
    }

    public void cancel(String channel) {
        ((EventChannel.StreamHandler) handlers.get(channel)).onCancel(null);
    }

    /** Creates a platform view by its type name, as the Dart side's view widget does. */
    public PlatformView createView(String viewType, Object creationParams) {
        return factories.get(viewType).create(activity, nextViewId++, creationParams);
    }

    private String record(String channel, Object message) {
        String entry = channel + ": " + message;
        sent.add(entry);
        return entry;
    }
}
