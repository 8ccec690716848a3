// Stand-in for the Flutter engine's StandardMessageCodec (the engine is not served here). Channels
// here hand Java objects along as they are, so this codec encodes nothing.
package io.flutter.plugin.common;

public class StandardMessageCodec {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
