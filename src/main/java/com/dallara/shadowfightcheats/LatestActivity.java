/*
 * Receives the player, gems and gold strings and runs a 100-step progress display before showing
 * the result. The extras are read with GeneratorAcitivty's key constants. A background thread
 * counts from 1 to 100 at 300 ms per step and posts the percentage text to the UI thread. At step
 * 100 it tries the interstitial, swaps the progress layout for the result layout and fills in the
 * success message. The share button passes the three values to GlobalMethods.methodShare and shows
 * a toast.
 */
package com.dallara.shadowfightcheats;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.dallara.shadowfightcheats.Tools.GlobalMethods;

public class LatestActivity extends Activity{

	// Progress bar
	private int progressHumanStatus = 0;
	private LinearLayout linearHumanResult, linearProgress;
	private TextView tv_progress, tv_dialog_text;
	private ProgressBar progressBar;
			
		/**
		 * Built on the main thread with the activity, so posted runnables can update views.
		 */
		private Handler handler = new Handler();
	
	private InterstitialAd mInterstitialAd;
			
			// resources variables 
			private String u_player;
			private String u_gems;
			private String u_gold;
	    
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	                   super.onCreate(savedInstanceState);
	                   setContentView(R.layout.latest_activity);
	                   
						// Prepare Admob
						prepareAds();
	                   
	                   initControl();
	         }
	         
	         
	         
	         private void initControl(){
	        	 Intent intent = getIntent();
	    		 // These keys must match the ones GeneratorAcitivty writes; a missing extra yields
	    		 // null.
	    		 u_gems = intent.getStringExtra(GeneratorAcitivty.USER_GEMS);
	    		 u_gold = intent.getStringExtra(GeneratorAcitivty.USER_GOLD);
	    		 u_player = intent.getStringExtra(GeneratorAcitivty.USER_PLAYER_TAG);
	        	 
	        	 Button btn_share = (Button)findViewById(R.id.bt_dialog_button);
					tv_progress = (TextView)findViewById(R.id.tv_progress2);
	        	 linearHumanResult = (LinearLayout)findViewById(R.id.linear_human_result);
	        	 linearProgress = (LinearLayout)findViewById(R.id.linear_progress);
	        	 tv_dialog_text = (TextView)findViewById(R.id.tv_dialog_text);

	        	 
	        	 
	     		  // Action to share your score
	     		 btn_share.setOnClickListener(new View.OnClickListener(){
	        		 public void onClick(View v){
	        			 // Passes the values as received, which may be null if an extra was
	        			 // missing.
	        			 GlobalMethods.methodShare(LatestActivity.this, u_player,u_gems,u_gold); 
	        	 	  Toast.makeText(getApplicationContext(), "Share your score", Toast.LENGTH_SHORT).show();
	        		 }
	     		}); 

						
				progressHumanStatus = 0;
				// Start lengthy operation in a background thread
				new Thread(new Runnable() {
					public void run() {
						// 100 steps of 300 ms take about 30 seconds to reach the result.
						while (progressHumanStatus < 100) {
							progressHumanStatus += 1;
							// A final local copy lets each posted runnable show its own step, not
							// a later value of the shared field.
							final int status = progressHumanStatus;
							// Display the current value in the text view
							handler.post(new Runnable() {
								public void run() {
									// to show the progress bar
									linearProgress.setVisibility(View.VISIBLE);
									
									tv_progress.setText("Please wait. this will take a few seconds : "+status+"%");
									// Only the last posted step switches to the result view.
									if(status == 100){
										
										// Display the interstitial ad
										showInterstitial();
										
										// When finished, display the result
										 linearHumanResult.setVisibility(View.VISIBLE);
										 linearProgress.setVisibility(View.GONE); // to hide the progress bar
										
										 // to get the success dialog message
										 tv_dialog_text.setText(String.format(getResources().getString(R.string.tv_success), u_player,u_gems,u_gold));
									}
								}
							});
							try {
								// Sleep for 300 milliseconds.
								// Just to display the progress slowly
								Thread.sleep(300);
								} catch (InterruptedException e) {
								// An interruption is printed and the loop simply continues.
								e.printStackTrace();
							}
						}
					}
				}).start();
			}
	        
	         
	    public void showInterstitial() {
	    	// Shows nothing unless prepareAds has created the ad and it has finished loading.
	    	if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
	    		mInterstitialAd.show();
	        }
	    }
	         
	 private void prepareAds(){
		 // Look up the AdView as a resource and load a request.

			NativeExpressAdView adView = (NativeExpressAdView)this.findViewById(R.id.adView);
			AdRequest	 adRequest = new AdRequest.Builder()
			.addTestDevice("YOUR_DEVICE_ID")
			.build();
			adView.loadAd(adRequest);
			
		    // Prepare the Interstitial 
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
			requestNewInterstitial();	
			 
			// Loads a fresh ad after each close, so the next show can succeed.
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					requestNewInterstitial();	
				}
			});  
	 }
		       
	private void requestNewInterstitial() {
			// Each load marks the emulator as a test device.
			AdRequest	 adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // emulator test device
			.build();
			
			mInterstitialAd.loadAd(adRequest);
	}
	

}
