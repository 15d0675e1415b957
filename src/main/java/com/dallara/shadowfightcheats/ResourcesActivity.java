/*
 * Lets the user pick gems and gold amounts, then starts GeneratorAcitivty with them. Plus and
 * minus image buttons change the GEMS_VALUE and GOLD_VALUE counters in fixed steps between a
 * minimum and a maximum. Non-editable fields mirror the counters, and the button images switch to
 * disabled art at the limits. A single onClick sends each view id to its handler. Generate reads
 * both fields and the incoming player tag, tries an interstitial, and starts the next screen with
 * all three as string extras.
 */
package com.dallara.shadowfightcheats;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

	public class ResourcesActivity extends Activity implements View.OnClickListener{

		// Intent extra keys
		public static final String USER_PLAYER_TAG = "com.prank.player";
		public static final String USER_GEMS  = "com.prank.gems";
		public static final String USER_GOLD  = "com.prank.gold";
		
		// admob
		 private InterstitialAd mInterstitialAd;
		
		// button var
		private ImageView bt_gems_plus, bt_gems_moins, bt_gold_plus, bt_gold_moins;
		private Button btn_generate;
		
		// Intent vars
		private String st_gems, st_gold, st_player;
		
		// var
		private Integer GEMS_VALUE = 50000;
		private Integer GEMS_MAX_VALUE = 500000;
		private Integer GEMS_MIN_VALUE = 50000;
		
		private Integer GOLD_VALUE = 10000;
		private Integer GOLD_MAX_VALUE = 100000;
		private Integer GOLD_MIN_VALUE = 10000;
		
		
		
		// text edit view var
		private EditText et_gems, et_gold;
		
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	                   super.onCreate(savedInstanceState);
	                   setContentView(R.layout.resources_activity);
	                   // Ads are prepared before the controls are looked up.
	                   prepareAds();
	                   
	                   initControl();
	                   
	                   // get username
	        		  Intent intent = getIntent();
	        		  // Read after initControl, and used only when generate builds the outgoing
	        		  // intent.
	        		  st_player = intent.getStringExtra(USER_PLAYER_TAG);
	         }
	         
	       
	         
	         private void initControl(){
	        	 btn_generate = (Button)findViewById(R.id.btnGenerate);
	        	 et_gems = (EditText) findViewById(R.id.et_gems);
	        	 // Concatenating with "" turns the Integer into text for the field.
	        	 et_gems.setText("" + GEMS_VALUE); 
	        	 bt_gems_plus = (ImageView)findViewById(R.id.bt_gems_plus);
	        	 bt_gems_moins = (ImageView)findViewById(R.id.bt_gems_moins);

	        	 et_gold = (EditText) findViewById(R.id.et_gold);
	        	 et_gold.setText("" + GOLD_VALUE);
	        	 bt_gold_plus = (ImageView)findViewById(R.id.bt_gold_plus);
	        	 bt_gold_moins = (ImageView)findViewById(R.id.bt_gold_moins);
	        	 
	        	 // The fields accept no taps or focus, so only the plus and minus buttons change
	        	 // the amounts.
	        	 et_gems.setClickable(false);
	        	 et_gems.setFocusable(false);
	        	 et_gold.setClickable(false);
	        	 et_gold.setFocusable(false);
	        	 
	        	 //listener
	        	 bt_gems_moins.setOnClickListener(this);
	        	 bt_gems_plus.setOnClickListener(this);
	        	 bt_gold_plus.setOnClickListener(this);
	        	 bt_gold_moins.setOnClickListener(this);
	        	 btn_generate.setOnClickListener(this);
	        
	         }
	         
	         @Override
	         public void onClick(View v) {
	         	// Ids not listed fall through and do nothing.
	         	switch(v.getId()){
	         	case R.id.bt_gold_moins:
	         		// Gold moves in steps of 10000 and gems in steps of 50000.
	         		decrementGold(et_gold, 10000);
	         		break;
	         		
	         	case R.id.bt_gold_plus:
	         		incrementGold(et_gold, 10000);
	         		break;
	         		
	         	case R.id.bt_gems_moins:
	         		decrementGems(et_gems, 50000);
	         		break;
	         	case R.id.bt_gems_plus:
	         		incrementGems(et_gems, 50000);
	         		break;
	         	
	         	case R.id.btnGenerate:
	         		generate();
	         		break;
	         	}
	         	
	         }
	         
	         private void generate(){
	        	// The fields always mirror the counters, so their text holds the chosen amounts.
	        	st_gems =  et_gems.getText().toString();
	        	st_gold =  et_gold.getText().toString();
	        	 
					Intent i = new Intent(getApplicationContext(), GeneratorAcitivty.class);
					
					i.putExtra(USER_PLAYER_TAG, st_player);
					i.putExtra(USER_GEMS,  st_gems);
					i.putExtra(USER_GOLD,  st_gold);
					
					// show an interstitial before, it starts
					showInterstitial();
					
					startActivity(i);
	         }
	         
	         
	         
	          
	         private void incrementGems(EditText et,Integer i){
	        	 // Adds a step only while below the maximum; for example, 450000 + 50000 gives
	        	 // 500000, after which the next check shows the disabled plus image.
	        	 if(GEMS_VALUE < GEMS_MAX_VALUE){
	        		 
	        		 GEMS_VALUE = GEMS_VALUE + i;
	        		 et.setText("" + GEMS_VALUE); 
	        	 }
	        	 
	        	 if(GEMS_VALUE >= GEMS_MAX_VALUE){
	        		 bt_gems_plus.setImageResource(R.drawable.bt_disabled_plus);
	        	 }
	        	 
	        	 // Any value above one step means a decrement is possible; after the first
	        	 // increment, 100000 > 50000 restores the active minus image.
	        	 if(GEMS_VALUE >i){
	        		 bt_gems_moins.setImageResource(R.drawable.but_moins);
	        	 }
	        	 
	         }
	         
	         private void decrementGems(EditText et,Integer i){
	        		 // Subtracts only while above the minimum; for example, 100000 - 50000 gives
	        		 // 50000, which then shows the disabled minus image.
	        		 if(GEMS_VALUE > GEMS_MIN_VALUE){
	        			 GEMS_VALUE = GEMS_VALUE - i;
	       		 et.setText("" + GEMS_VALUE); 
	       	 }
	        	 
	       	 if(GEMS_VALUE <= GEMS_MIN_VALUE){
	       		bt_gems_moins.setImageResource(R.drawable.bt_disabled_moins);
	       	 }
	       	 
	       	 // For example, 500000 down to 450000 passes this test and restores the active plus
	       	 // image.
	       	 if(GEMS_VALUE >i){
	       		bt_gems_plus.setImageResource(R.drawable.but_plus);
	       	 }
	        	 
	         }
	         
	         
	         
	         private void incrementGold(EditText et,Integer i){
	        	 // Mirrors incrementGems with 10000 steps; for example, 90000 + 10000 reaches
	        	 // 100000 and the plus image turns disabled.
	        	 if(GOLD_VALUE < GOLD_MAX_VALUE){
	        		 
	        		 GOLD_VALUE = GOLD_VALUE + i;
	        		 et.setText("" + GOLD_VALUE); 
	        	 }
	        	 
	        	 if(GOLD_VALUE >= GOLD_MAX_VALUE){
	        		 bt_gold_plus.setImageResource(R.drawable.bt_disabled_plus);
	        	 }
	        	 
	        	 if(GOLD_VALUE >i){
	        		 bt_gold_moins.setImageResource(R.drawable.but_moins);
	        	 }
	        	 
	         }
	         
	         
	         private void decrementGold(EditText et,Integer i){
	        	 // For example, 20000 - 10000 reaches the 10000 minimum and the minus image turns
	        	 // disabled.
	        	 if(GOLD_VALUE > GOLD_MIN_VALUE){
	        		 
	        		 GOLD_VALUE = GOLD_VALUE - i;
	       		 et.setText("" + GOLD_VALUE); 
	       	 }
	        	 
	        	 if(GOLD_VALUE <= GOLD_MIN_VALUE){
	        		 bt_gold_moins.setImageResource(R.drawable.bt_disabled_moins);
	       	 }
	       	 
	       	 // Any value above one step restores the active plus image; for example, 100000 down
	       	 // to 90000 passes here.
	       	 if(GOLD_VALUE >i){
	       		bt_gold_plus.setImageResource(R.drawable.but_plus);
	       	 }
	        	 
	         }
	         
	     // Admob Interstitial
	     		     
	     		     
	     		     public void showInterstitial() {
	     		     	// Skipped when the ad is not yet created or not loaded.
	     		     	if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
	     		     		mInterstitialAd.show();
	     		        }
	     		     }
	     		     
	     		private void prepareAds(){
	     			 // Look up the AdView as a resource and load a request.

	     			NativeExpressAdView adView = (NativeExpressAdView)this.findViewById(R.id.adView);
	     			// The test device id is the literal string given here.
	     			AdRequest	 adRequest = new AdRequest.Builder()
	     			.addTestDevice("YOUR_DEVICE_ID")
	     			.build();
	     			adView.loadAd(adRequest);
	     			
	     		    // Prepare the Interstitial 
	     			mInterstitialAd = new InterstitialAd(this);
	     			mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
	     			requestNewInterstitial();	
	     			 
	     			// Reloads after each close so a later generate can show an ad again.
	     			mInterstitialAd.setAdListener(new AdListener() {
	     				@Override
	     				public void onAdClosed() {
	     					requestNewInterstitial();	
	     				}
	     			});  
	     	 }
	     		       
	     		private void requestNewInterstitial() {
	     			// Each reload marks the emulator as a test device.
	     			AdRequest	 adRequest = new AdRequest.Builder()
	     			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // emulator test device
	     			.build();
	     			
	     			mInterstitialAd.loadAd(adRequest);
	     	}
	     		

	}
