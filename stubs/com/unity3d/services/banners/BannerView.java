// Stand-in for the Unity Ads SDK's banner view (not served here). It is an empty view of the
// banner's size; there is no ad network, so load() tells the listener that the banner failed.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerAdView);
    }

    private final String placementId;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        float density = activity.getResources().getDisplayMetrics().density;
        setLayoutParams(new LayoutParams((int) (size.width * density), (int) (size.height * density)));
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onBannerFailedToLoad(this, new BannerErrorInfo("No ad network for " + placementId));
        }
    }
}
