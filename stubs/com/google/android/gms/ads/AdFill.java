// Part of the stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't be had
// here: every ad load reports no fill through its callback on the main looper, unless a test has
// called fillNextLoad(), which makes the next load (one only) deliver an ad instead.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdFill {
    private static boolean fillNext;

    private AdFill() {
    }

    /** For tests only: the next load, of any kind, fills. */
    public static synchronized void fillNextLoad() {
        fillNext = true;
    }

    /** Answers one load: runs onFill or onNoFill (with a no-fill error) on the main looper. */
    public static void answer(final Runnable onFill, final NoFill onNoFill) {
        final boolean fill;
        synchronized (AdFill.class) {
            fill = fillNext;
            fillNext = false;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    onFill.run();
                } else {
                    // 3 is the SDK's no-fill error code.
                    onNoFill.onNoFill(new LoadAdError(3, "No fill."));
                }
            }
        });
    }

    public interface NoFill {
        void onNoFill(LoadAdError error);
    }
}
