// Stand-in for the ad network SDK (an ad service: not rebuilt here, nor served): see ADManage for what its ads do.
// It loads when made and puts its placeholder in the container on showAd().
package com.superad.ad_lib;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import com.superad.ad_lib.listener.SuperNativeUnifiedADListener;

public class SuperNativeUnifiedAD {
    private final ViewGroup container;
    private final SuperNativeUnifiedADListener listener;
    private final boolean loaded;

    public SuperNativeUnifiedAD(ViewGroup container, Activity activity, long adId, SuperNativeUnifiedADListener listener) {
        this.container = container;
        this.listener = listener;
        loaded = ADManage.started(listener::onError);
        if (loaded) {
            listener.onADLoad();
        }
    }

    /** Shows a loaded ad; one that failed to load shows nothing. */
    public void showAd() {
        if (loaded) {
            ADManage.placeholder(container, Color.MAGENTA);
            listener.onRenderSuccess();
            listener.onADShow();
        }
    }
}
