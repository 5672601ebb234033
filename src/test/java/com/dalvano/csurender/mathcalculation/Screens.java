package com.dalvano.csurender.mathcalculation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** What the tests read off the app's screens. */
final class Screens {

    static View row(ListActivity list, int position) {
        return list.getListAdapter().getView(position, null, list.getListView());
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static int background(View parent, int id) {
        return shadowOf(parent.findViewById(id).getBackground()).getCreatedFromResId();
    }

    static boolean adLoaded(Activity screen) {
        return ((AdView) screen.findViewById(R.id.adView)).getTag() instanceof AdRequest;
    }
}
