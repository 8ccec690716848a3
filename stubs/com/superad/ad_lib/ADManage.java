// Stand-in for the ad network SDK (an ad service: not rebuilt here, nor served): it starts for any non-empty
// app id and shows no real ads. Each ad made after a good start goes through its ordinary life at
// once (load, a plain placeholder view in its container where it has one, render, show); an ad made
// before reports an AdError. Clicks and closes come only from a user, so it makes up none.
package com.superad.ad_lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.superad.ad_lib.listener.ADInitListener;
import com.superad.ad_lib.listener.AdError;
import java.util.function.Consumer;

public class ADManage {
    static final int NO_APP_ID = 1001;
    static final int NOT_STARTED = 1002;
    private static boolean started;

    /** Starts the SDK; a later start with no app id leaves it stopped. */
    public void initSDK(Context context, String appId, ADInitListener listener) {
        started = appId != null && !appId.isEmpty();
        if (started) {
            listener.onSuccess();
        } else {
            listener.onError(NO_APP_ID, "app id is empty");
        }
    }

    /** Whether an ad may load: before a good start it is handed its AdError instead. */
    static boolean started(Consumer<AdError> onError) {
        if (!started) {
            onError.accept(new AdError(NOT_STARTED, "SDK not started: call initSDK first"));
        }
        return started;
    }

    /** Shows an ad's placeholder in its container: one plain view of the ad kind's colour. */
    static void placeholder(ViewGroup container, int color) {
        View view = new View(container.getContext());
        view.setBackgroundColor(color);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
