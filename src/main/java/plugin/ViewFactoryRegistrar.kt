/*
 * Registers each ad platform view factory under its view type string, so that a Dart widget asking
 * for that type gets a native view built by the matching factory. Every factory receives the same
 * messenger and the activity current at registration. AdPlusPlugin calls this on every activity
 * attach and reattach.
 */
package plugin

import android.app.Activity
import app.views.ExpressNativeViewFactory
import app.views.NativeUnifiedViewFactory
import ads.reward.RewardAdViewFactory
import ads.splash.SplashAdViewFactory
import banner.BannerViewFactory
import io.flutter.embedding.engine.plugins.FlutterPlugin
import plugin.interstitial.FullUnifiedInterstitialViewFactory
import plugin.interstitial.HalfUnifiedInterstitialViewFactory

object ViewFactoryRegistrar {
    /**
     * The binding's platformViewRegistry is the one Flutter looks up when a Dart platform view
     * names a view type.
     */
    fun registerViews(binding: FlutterPlugin.FlutterPluginBinding, activity: Activity) {
        // The banner type string is the same one BannerPlatformView uses as its method channel
        // name.
        binding.platformViewRegistry.registerViewFactory("com.plugins.ad.plugin_super_ad/BannerAdView",
            BannerViewFactory(binding.binaryMessenger,activity))
        binding.platformViewRegistry.registerViewFactory("com.plugins.ad.plugin_super_ad/SplashAdView",
            SplashAdViewFactory(binding.binaryMessenger,activity))
        binding.platformViewRegistry.registerViewFactory("com.plugins.ad.plugin_super_ad/NativeExpressAdView",
            ExpressNativeViewFactory(binding.binaryMessenger,activity))
        binding.platformViewRegistry.registerViewFactory("com.plugins.ad.plugin_super_ad/NativeUnifiedAdView",
            NativeUnifiedViewFactory(binding.binaryMessenger,activity))
        binding.platformViewRegistry.registerViewFactory("com.plugins.ad.plugin_super_ad/RewardAdView",
            RewardAdViewFactory(binding.binaryMessenger,activity))
        // The type strings must match the Dart side exactly, including case; this one ends in "AD"
        // and the half interstitial one ends in "Ad".
        binding.platformViewRegistry.registerViewFactory("com.plugins.ad.plugin_super_ad/FullUnifiedInterstitialAD",
            FullUnifiedInterstitialViewFactory(binding.binaryMessenger,activity))
        binding.platformViewRegistry.registerViewFactory("com.plugins.ad.plugin_super_ad/HalfUnifiedInterstitialAd",
            HalfUnifiedInterstitialViewFactory(binding.binaryMessenger,activity))
    }

}
