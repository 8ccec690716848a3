// Stand-in for the ad network SDK (an ad service: not rebuilt here, nor served): the members this project calls.
package com.superad.ad_lib.listener;

public class AdError {
    private final int code;
    private final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
