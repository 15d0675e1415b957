/*
 * Builds a plain-text message from a name, gem and coin amounts, the app's name and its Play Store
 * link, then opens the system share chooser so the user picks an app to send it with.
 */
package com.dallara.shadowfightcheats.Tools;

import android.app.Activity;
import android.content.Intent;

import com.dallara.shadowfightcheats.R;

public class GlobalMethods {
    public static void methodShare(Activity act, String name, String gems, String coins) {
        // The link is built from the running package name.
        String shareText = "Congratulations " + name + " , You get : " + gems + " Free Shadow Fight 2 Gems , & " + coins + " Coins  for free Using app ' " + act.getString(R.string.app_name) + "'. \n" + "https://play.google.com/store/apps/details?id=" + act.getPackageName();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, act.getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        // The chooser lets the user pick a target each time, rather than a saved default app.
        act.startActivity(Intent.createChooser(sharingIntent, "Share Using"));
    }
}
