// Stand-in for the Unity Ads SDK (not served here). There is no ad network, so no placement is
// ever ready and nothing is shown.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId) {
    }
}
