// Stand-in for the ad network SDK (an ad service: not rebuilt here, nor served): see ADManage for what its ads do.
package com.superad.ad_lib;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import com.superad.ad_lib.listener.SuperNativeADListener;

public class SuperNativeExpressAD {
    public SuperNativeExpressAD(Activity activity, ViewGroup container, long adId, SuperNativeADListener listener) {
        if (!ADManage.started(listener::onError)) {
            return;
        }
        listener.onADLoad();
        ADManage.placeholder(container, Color.GREEN);
        listener.onRenderSuccess();
        listener.onADShow();
    }
}
