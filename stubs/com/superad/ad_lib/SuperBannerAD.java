// Stand-in for the ad network SDK (an ad service: not rebuilt here, nor served): see ADManage for what its ads do.
package com.superad.ad_lib;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import com.superad.ad_lib.listener.SuperUnifiedBannerADListener;

public class SuperBannerAD {
    public SuperBannerAD(Activity activity, ViewGroup container, long adId, SuperUnifiedBannerADListener listener) {
        if (!ADManage.started(listener::onError)) {
            return;
        }
        listener.onADLoad();
        ADManage.placeholder(container, Color.BLUE);
        listener.onRenderSuccess();
        listener.onADShow();
    }
}
