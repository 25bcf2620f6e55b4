/*
 * Activity base that creates a 340 by 50 Unity banner for the "Banner_Android" placement, adds it
 * to the given layout and starts loading it. Every listener callback is empty, so load failures
 * and clicks have no effect. Each loadBanner call replaces the public banner field and adds
 * another view.
 */
package app.ui.listeners;

import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class BannerActivity extends AppCompatActivity  {

    public BannerView banner ;

    public void loadBanner(RelativeLayout layout){
        banner = new BannerView(this,  "Banner_Android", new UnityBannerSize(340, 50));

        banner.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerAdView) {
            }

            @Override
            public void onBannerClick(BannerView bannerAdView) {
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
            }

            @Override
            public void onBannerLeftApplication(BannerView bannerAdView) {
            }
        });
        layout.addView(banner);
        banner.load();


    }

}
