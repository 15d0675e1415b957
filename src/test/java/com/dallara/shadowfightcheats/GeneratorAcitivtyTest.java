package com.dallara.shadowfightcheats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeneratorAcitivtyTest {

    @Test
    public void consoleRunsStepByStepThenVerifyOpensTheResult() throws Exception {
        Intent intent = new Intent()
                .putExtra(GeneratorAcitivty.USER_PLAYER_TAG, "Neo")
                .putExtra(GeneratorAcitivty.USER_GEMS, "100000")
                .putExtra(GeneratorAcitivty.USER_GOLD, "30000");
        GeneratorAcitivty activity = Robolectric.buildActivity(GeneratorAcitivty.class, intent).setup().get();
        TextView status = (TextView) activity.findViewById(R.id.tv_progress);

        List<String> seen = new ArrayList<>();
        long end = System.currentTimeMillis() + 60000;
        while (!"Verification failed".equals(status.getText().toString()) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            String text = status.getText().toString();
            if (!text.isEmpty() && (seen.isEmpty() || !seen.get(seen.size() - 1).equals(text))) {
                seen.add(text);
            }
        }

        assertEquals(Arrays.asList("WORKING...", "Requesting Servers...", "Attemping Connection for Neo...",
                "Calculating CRC values... 100%", "CRC Check... 100%", "Gathering Data (user) ... 100%",
                "Sending...", "Sending....", "Sending.....", "Validating...", "Verification failed"), seen);
        String console = ((TextView) activity.findViewById(R.id.tv_console)).getText().toString();
        assertTrue(console.contains(">Preparing Generator!"));
        assertTrue(console.contains(">We are unable to verify you are human"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearResult).getVisibility());

        activity.findViewById(R.id.btnVerification).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LatestActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Neo", started.getStringExtra(GeneratorAcitivty.USER_PLAYER_TAG));
        assertEquals("100000", started.getStringExtra(GeneratorAcitivty.USER_GEMS));
        assertEquals("30000", started.getStringExtra(GeneratorAcitivty.USER_GOLD));
    }
}
