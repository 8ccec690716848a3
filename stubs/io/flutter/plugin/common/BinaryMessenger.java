// Stand-in for the Flutter engine's BinaryMessenger (the engine is not served here). Channels hand
// Java objects along as they are: there is no byte encoding.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sends a message from the platform side to the Dart side of a channel. */
    void send(String channel, Object message);

    /** Sets the handler of a channel (a method call handler or a stream handler); null removes it. */
    void setMessageHandler(String channel, Object handler);
}
