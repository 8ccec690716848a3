// Stand-in for the ad network SDK (an ad service: not rebuilt here, nor served): the members this project calls.
package com.superad.ad_lib.listener;

public interface ADInitListener {
    void onSuccess();

    void onError(int code, String message);
}
