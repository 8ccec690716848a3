// Stand-in for the ad network SDK (an ad service: not rebuilt here, nor served): the members this project calls.
package com.superad.ad_lib.listener;

public interface SuperHalfUnifiedInterstitialADListener {
    void onAdLoad();

    void onRenderSuccess();

    void onRenderFail();

    void onAdShow();

    void onAdClicked();

    void onADClosed();

    void onError(AdError error);

    void onAdTypeNotSupport();
}
