/*
 * Keeps one app-wide event stream to Dart. Attaching to the engine opens an EventChannel and sets
 * this object as its stream handler, and onListen and onCancel store or clear the sink. Any code
 * can then push a map with sendEvent. All of this state lives in the companion object, so every
 * instance shares it.
 */
package plugin

import android.content.Context
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.EventChannel

class AdEventPlugin: FlutterPlugin, EventChannel.StreamHandler {
    companion object {
        private var eventChannel: EventChannel? = null
        private var eventSink:EventChannel.EventSink? =null
        private var appContext: Context? = null

        /**
         * When no Dart listener is active the sink is null, and the event is silently dropped.
         */
        fun sendEvent(content:Map<String,Any>){
            eventSink?.success(content)
        }

    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        eventChannel = EventChannel(binding.binaryMessenger, "com.plugins.ad.plugin_super_ad/adEvent")
        eventChannel!!.setStreamHandler(this)
        appContext = binding.applicationContext

    }



    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        eventChannel!!.setStreamHandler(null)
        eventChannel = null
    }

    override fun onCancel(arguments: Any?) {
        //停止回调
        eventSink = null
    }

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        //监听回调
        eventSink = events
    }
}
