// Stand-in for the ad network SDK (an ad service: not rebuilt here, nor served): see ADManage for what its ads do.
package com.superad.ad_lib;

import android.app.Activity;
import com.superad.ad_lib.listener.SuperHalfUnifiedInterstitialADListener;

public class SuperHalfUnifiedInterstitialAD {
    public SuperHalfUnifiedInterstitialAD(Activity activity, long adId, SuperHalfUnifiedInterstitialADListener listener) {
        if (!ADManage.started(listener::onError)) {
            return;
        }
        listener.onAdLoad();
        listener.onRenderSuccess();
        listener.onAdShow();
    }
}
