// Stand-in for the Pangle ad SDK's TTSplashAd: a plain "Ad" view; reports onAdShow once the
// view is attached to a window, and onAdTimeOver when its countdown has run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    static final long COUNTDOWN_MS = 3000;

    private final TextView view;
    private AdInteractionListener listener;
    private boolean shown;

    TTSplashAd(Context context) {
        view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                reportShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        if (view.isAttachedToWindow()) {
            view.post(this::reportShow);
        }
    }

    /**
     * onAdClicked and onAdSkip are never called in this stub, unlike the Pangle SDK, which reports
     * taps on the ad and on its skip button.
     */
    private void reportShow() {
        if (!shown && listener != null) {
            shown = true;
            listener.onAdShow(view, 0);
            view.postDelayed(listener::onAdTimeOver, COUNTDOWN_MS);
        }
    }
}
