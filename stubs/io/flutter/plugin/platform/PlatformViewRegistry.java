// Stand-in for the Flutter engine's PlatformViewRegistry (the engine is not served here): the members this project calls.
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
    /** Returns false when viewType already had a factory. */
    boolean registerViewFactory(String viewType, PlatformViewFactory factory);
}
