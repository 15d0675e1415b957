package com.dallara.shadowfightcheats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowActivityTest {

    @Test
    public void loadsTheTutorialAsset() throws Exception {
        HowActivity activity = Robolectric.buildActivity(HowActivity.class).setup().get();

        WebView wv = (WebView) activity.findViewById(R.id.wv);
        assertEquals("file:///android_asset/tuto.html", shadowOf(wv).getLastLoadedUrl());
        activity.getAssets().open("tuto.html").close();
    }
}
