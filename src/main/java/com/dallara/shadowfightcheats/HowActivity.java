/*
 * Shows the bundled tuto.html asset in a WebView with JavaScript on; a plain WebViewClient keeps
 * link navigation inside the view instead of handing it to another app.
 */
package com.dallara.shadowfightcheats;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class HowActivity extends Activity{
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
                   super.onCreate(savedInstanceState);
                   setContentView(R.layout.how_activity);
                 
                   
                   initControl();
         }
         
         private void initControl(){
        	 WebView wv = (WebView) findViewById(R.id.wv);
        	 wv.setWebViewClient(new WebViewClient());
        	 wv.getSettings().setJavaScriptEnabled(true);
        	 
        	 String folderPath = "file:///android_asset/";
        	 String fileName = "tuto.html";
        	 String file = folderPath + fileName;
        	 
        	 wv.loadUrl(file);
        	 
         }
         
}
