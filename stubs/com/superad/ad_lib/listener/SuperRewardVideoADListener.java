// Stand-in for the ad network SDK (an ad service: not rebuilt here, nor served): the members this project calls.
package com.superad.ad_lib.listener;

import java.util.Map;

public interface SuperRewardVideoADListener {
    void onADLoad();

    void onADShow();

    void onVideoComplete();

    void onReward(Map<String, Object> map);

    void onADClick();

    void onADClose();

    void onError(AdError error);

    void onAdTypeNotSupport();
}
