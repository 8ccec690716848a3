// Stand-in for the ad network SDK (an ad service: not rebuilt here, nor served): the members this project calls.
package com.superad.ad_lib.listener;

public interface SuperNativeUnifiedADListener {
    void onADLoad();

    void onRenderSuccess();

    void onRenderFail();

    void onADShow();

    void onADClick();

    void onADClose();

    void onError(AdError error);

    void onAdTypeNotSupport();
}
