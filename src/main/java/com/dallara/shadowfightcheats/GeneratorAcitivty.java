/*
 * Plays a scripted console sequence and then hands the user's values on to LatestActivity. A
 * background thread raises progressStatus by one every 800 ms until it reaches 39. After each step
 * it posts work to the main thread through handler. That work appends a console line and, at
 * chosen steps, changes the status text. At step 39 it shows the failure text, reveals the result
 * layout and tries an interstitial, while the button forwards the three incoming extras.
 */
package com.dallara.shadowfightcheats;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class GeneratorAcitivty extends Activity{
	// Intent extra keys
	public static final String USER_PLAYER_TAG = "com.prank.player";
	/**
	 * These key strings match those in ResourcesActivity, so the extras it writes are read here
	 * under the same names.
	 */
	public static final String USER_GEMS  = "com.prank.gems";
	public static final String USER_GOLD  = "com.prank.gold";
	
	// resources variables 
	private String u_player;
	private String u_gems;
	private String u_gold;
	 private InterstitialAd mInterstitialAd;
	 private AdView mAdView;
	 
		// console var
		private TextView tv_console, tv_progress,tv_progress2 ,tv_coins;
		private Button btn_verification;
		private ScrollView scrollv1;
		private ProgressBar progressBar;
		/**
		 * Read at index progressStatus by showConsoleText; the worker raises that counter to at
		 * least 1 before its first post, so the first entry is not read.
		 */
		private String[] consoleArray  = new String[]{"",">Preparing Generator!",">Connecting to servers...",">Connecting to ShadowFight servers...",
				">Validating user...",">Validating blocks 389-693",">Validating blocks 694-873",">Validating blocks 1024-2048",
				">Connecting to ShadowFight servers... Server found",">Establishing connection...",">Establishing connection....",">Establishing connection.....",
				">Connection successfull on port 8****1",
				">Downloading data...",">Downloading data....",">Downloading data.....",
				">Extracting data...",">Extracting data....",">Extracting data.....",">Extracting data......100%",
				">Calculating CRC values... 45%",">Calculating CRC values... 87%",">Calculating CRC values... 100%",
				">CRC Check... 100%",">Gathering Data (user) ... 100%",">ACL-GE: 4de98398929dcb6729cec2d98922",">VF2: 4de98398929dcb6729cec2d98922",
				">Packing Data... 38%",">Packing Data... 76%",">Packing Data... 90%",">Packing Data... 100%",
				">Sending...",">Sending....",">Sending.....",">Sending...... Done",
				">Validating...",">Validating....",">Validating.....",">We are unable to verify you are human",""};
		
		/**
		 * Written by the worker thread and read by the posted runnables when they run, not when
		 * they were posted, so a runnable sees whatever value the counter holds by then.
		 */
		private int progressStatus =0;
		private int progressHumanStatus = 0;
		
		private String console ="";
		
		private LinearLayout linearResult, linearHumanResult, linearProgress;
		
	private int p = 0;
	
	/**
	 * Created as the activity is constructed on the main thread, so runnables posted to it touch
	 * the views on the UI thread.
	 */
	private Handler handler = new Handler();
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
                   super.onCreate(savedInstanceState);
                   setContentView(R.layout.generator_activity);
                   // Prepare Admob
				prepareAds();
                   initControl();
                   
                   // block user scrolling of the console
                   scrollv1.setOnTouchListener(new View.OnTouchListener() {
            		    public boolean onTouch(View v, MotionEvent event) {
            		        return true;
            		    }
            		});
                   
 
                   // 39 steps of 800 ms give about 31.2 seconds before the final step at 39.
                   new Thread(new Runnable(){
                       public void run(){
                           while(progressStatus < 39){
                               progressStatus += 1;
                               // Views may only be changed on the main thread, so each step posts
                               // its UI work rather than doing it here.
                               handler.post(new Runnable(){
                                 	public void run(){
										progressBar.setVisibility(View.VISIBLE);
										showProgressText();
										showConsoleText();
									}
                               });
                               try
                               {
                                   Thread.sleep(800);
                               }
                               catch(InterruptedException e)
                               {
                                   // An interruption is only printed; the loop goes on to the next
                                   // step without the pause.
                                   e.printStackTrace();
                               }
                           }           
                       }
                   }).start();

                   btn_verification.setOnClickListener(new View.OnClickListener(){
                   	 public void onClick(View v){
                   		 showResult();
                   	 }
                   });
                   
         }
         
         private void initControl(){
        	 tv_console = (TextView)findViewById(R.id.tv_console);
        	 scrollv1 = (ScrollView)findViewById(R.id.scrollv1);
        	 progressBar = (ProgressBar)findViewById(R.id.progressBar1);
        	 tv_progress = (TextView)findViewById(R.id.tv_progress);
        	 linearResult = (LinearLayout)findViewById(R.id.linearResult);
        	 // tv
        	 tv_coins = (TextView)findViewById(R.id.tv_coins);
        	 btn_verification = (Button)findViewById(R.id.btnVerification);
        	 
        	 // getStringExtra returns null for a missing key, and these fields then stay null.
        	 Intent intent = getIntent();
			 u_player = intent.getStringExtra(USER_PLAYER_TAG);
			 u_gems = intent.getStringExtra(USER_GEMS);
			 u_gold = intent.getStringExtra(USER_GOLD);
        	 
         }
         
         
         
            /**
             * Matches exact step values only, so steps in between keep the previous text; for
             * example, steps 11 to 14 still show "Requesting Servers...".
             */
            private void showProgressText(){

       	    	if(progressStatus ==5){
       	    		tv_progress.setText("WORKING...");
       	    	}
       	    	else if(progressStatus ==10){
       	    		tv_progress.setText("Requesting Servers...");
       	    	}
       	    	else if(progressStatus ==15){
       	    		// If u_player is null, string concatenation prints "null" here.
       	    		tv_progress.setText("Attemping Connection for " + u_player + "...");
       	    	}
       	    	
       	    	else if(progressStatus ==20){
       	    		tv_progress.setText("Calculating CRC values... 100%");
       	    	}
       	    	
       	    	else if(progressStatus ==23){
       	    		tv_progress.setText("CRC Check... 100%");
       	    	}
       	    	
       	    	else if(progressStatus ==26){
       	    		tv_progress.setText("Gathering Data (user) ... 100%");
       	    	}
       	    		
       	    	else if(progressStatus ==31){
    	    		tv_progress.setText("Sending...");
    	    	}
       	    	else if(progressStatus ==32){
    	    		tv_progress.setText("Sending....");
    	    	}
       	    	else if(progressStatus ==33){
    	    		tv_progress.setText("Sending.....");
    	    	}
       	    	
       	    	else if(progressStatus ==36){
    	    		tv_progress.setText("Validating...");
    	    	}
       	    	
       	    	else if(progressStatus ==39){
    	    		// The loop stops once progressStatus reaches 39, so this is the final step.
    	    		tv_progress.setText("Verification failed");
    	    		tv_progress.setTextColor(Color.RED);
    	    		progressBar.setVisibility(View.GONE); // to hide the progress bar
    	    		
    	    		tv_coins.setText("We are unable to verify you are human");
    	    		linearResult.setVisibility(View.VISIBLE);

    	    		// When the sequence is done, display ads
    				showInterstitial();
    	    	}

       	    }
                         
         
         
            private void showConsoleText(){
           	   // The whole current text is read back and the new line is appended, so the console
           	   // only grows, with a blank line after each entry.
           	   console = tv_console.getText().toString();
           	   
           	   tv_console.setText(console + " " + consoleArray[progressStatus]  + " " +"\n \n");
        	   
              	  // Keeps the newest line in view, since the touch listener blocks manual
              	  // scrolling.
              	  scrollv1.fullScroll(View.FOCUS_DOWN); 
           }
            
         
      
            private void showResult(){
        		// display result page to the user
        		Intent i = new Intent(getApplicationContext(), LatestActivity.class);

        		// pass data to the result activity
        		i.putExtra(USER_GEMS, u_gems);
        		i.putExtra(USER_GOLD, u_gold);
        		i.putExtra(USER_PLAYER_TAG, u_player);
        		
        		// interstitiel ad 
				showInterstitial();
				
        		startActivity(i);	
        	}
 
	
    public void showInterstitial() {
    	// The field is null until prepareAds runs; isLoaded guards against showing before the load
    	// completes.
    	if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
    		mInterstitialAd.show();
       }
    }
    
    private void requestNewInterstitial() {
		// Each load builds a fresh request that marks the emulator as a test device.
		AdRequest	 adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // emulator test device
		.build();
		
		mInterstitialAd.loadAd(adRequest);
	}
    
    private void prepareAds(){
  	  // Load the banner Ad
 		MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admob_app_id));
 		mAdView = (AdView) findViewById(R.id.adView);
 		
 				AdRequest	 adRequest = new AdRequest.Builder().build();
 				
 		mAdView.loadAd(adRequest);
 		
 	    // Prepare the Interstitial 
 		mInterstitialAd = new InterstitialAd(this);
 		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
 		requestNewInterstitial();	

 		// Reloading after each close means a later showInterstitial can find a loaded ad again.
 		mInterstitialAd.setAdListener(new AdListener() {
 			@Override
 			public void onAdClosed() {
 				requestNewInterstitial();
 			}
 		});  
    	}
}
