// Stand-in for the ad network SDK (an ad service: not rebuilt here, nor served): see ADManage for what its ads do.
// Its video plays to the end at once, so it completes and rewards right after it shows.
package com.superad.ad_lib;

import android.app.Activity;
import com.superad.ad_lib.listener.SuperRewardVideoADListener;
import java.util.HashMap;
import java.util.Map;

public class SuperRewardVideoAD {
    public SuperRewardVideoAD(Activity activity, long adId, SuperRewardVideoADListener listener) {
        if (!ADManage.started(listener::onError)) {
            return;
        }
        listener.onADLoad();
        listener.onADShow();
        listener.onVideoComplete();
        Map<String, Object> reward = new HashMap<>();
        reward.put("adId", adId);
        listener.onReward(reward);
    }
}
