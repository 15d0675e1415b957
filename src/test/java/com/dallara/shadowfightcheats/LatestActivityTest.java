package com.dallara.shadowfightcheats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LatestActivityTest {

    @Test
    public void countsToHundredThenShowsAndSharesTheResult() throws Exception {
        Intent intent = new Intent()
                .putExtra(ResourcesActivity.USER_PLAYER_TAG, "Neo")
                .putExtra(ResourcesActivity.USER_GEMS, "100000")
                .putExtra(ResourcesActivity.USER_GOLD, "30000");
        LatestActivity activity = Robolectric.buildActivity(LatestActivity.class, intent).setup().get();
        View result = activity.findViewById(R.id.linear_human_result);

        long end = System.currentTimeMillis() + 60000;
        while (result.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linear_progress).getVisibility());
        assertEquals("Please wait. this will take a few seconds : 100%",
                ((TextView) activity.findViewById(R.id.tv_progress2)).getText().toString());
        assertEquals("Well done Neo! 100000 gems and 30000 gold are on their way.",
                ((TextView) activity.findViewById(R.id.tv_dialog_text)).getText().toString());

        activity.findViewById(R.id.bt_dialog_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("Neo") && text.contains("100000") && text.contains("30000"));
    }
}
