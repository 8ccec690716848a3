// Stand-in for the ad network SDK (an ad service: not rebuilt here, nor served): see ADManage for what its ads do.
package com.superad.ad_lib;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import com.superad.ad_lib.listener.SuperSplashADListener;

public class SuperSplashAD {
    public SuperSplashAD(Activity activity, ViewGroup container, long adId, SuperSplashADListener listener) {
        if (!ADManage.started(listener::onError)) {
            return;
        }
        listener.onAdLoad();
        ADManage.placeholder(container, Color.rgb(255, 152, 0));
        listener.onADShow();
    }
}
