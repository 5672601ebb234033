/*
 * Stand-in for Google Mobile Ads' AdView, which no registry here serves. An ad service is not
 * rebuilt: this view holds the place of the banner in the layouts, at a banner's height (50dp),
 * and keeps the last request it was asked to load as its tag. It shows no ad and reaches no server.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int banner = Math.round(50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(banner, heightMeasureSpec));
    }

    /**
     * Keeps the request only; the real one fetches an ad.
     */
    public void loadAd(AdRequest request) {
        setTag(request);
    }
}
