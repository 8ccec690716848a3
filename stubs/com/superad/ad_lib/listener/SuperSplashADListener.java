// Stand-in for the ad network SDK (an ad service: not rebuilt here, nor served): the members this project calls.
package com.superad.ad_lib.listener;

public interface SuperSplashADListener {
    void onAdLoad();

    void onADShow();

    void onADClicked();

    void onADDismissed();

    void onError(AdError error);

    void onAdTypeNotSupport();
}
