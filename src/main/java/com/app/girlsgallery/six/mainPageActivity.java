/*
 * Start screen of the app. A tap on the main layout opens the gallery, and a tap on the banner
 * image opens the web gallery page. Each tap first checks that a network is connected or
 * connecting; if not, a long toast is shown instead. The banner fades and slides in on create and
 * again on every resume. The background is removed on pause and set again on resume.
 */
package com.app.girlsgallery.six;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class mainPageActivity extends Activity {

	/**
	 * Kept as a field so onResume can replay the banner animation.
	 */
	ImageView iv;
	
	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		RelativeLayout mainLayout = findViewById(R.id.relativeLayoutMain);
		mainLayout.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {

				if(isNetworkConnectionAvailable())
				{
					Intent intent = new Intent();
					intent.setClass(mainPageActivity.this, MainActivity.class);
					startActivity(intent);
				}
				else
				{
					Toast popup = Toast.makeText(
							mainPageActivity.this, 
							getText(R.string.no_internet_msg).toString(), 
							Toast.LENGTH_LONG);
					popup.show();
				}
			}
		});
		
		
		iv = findViewById(R.id.imageViewMoreGallery);
		iv.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				
				// Same network check as the main layout's tap, here leading to the web page.
				if(isNetworkConnectionAvailable())
				{
					Intent intent = new Intent();
					intent.setClass(mainPageActivity.this, moreGalleryActivity.class);
					startActivity(intent);
				}
				else
				{
					Toast popup = Toast.makeText(
							mainPageActivity.this, 
							getText(R.string.no_internet_msg).toString(), 
							Toast.LENGTH_LONG);
					popup.show();
				}
				
				
			}
		});
		
		showBanner(iv);
		
		
	}
	
	private void showBanner(View v)
	{
		// The true argument makes both animations share one interpolator while they run together.
		AnimationSet animSet = new AnimationSet(true);
		
		// Made visible first so the entrance can be seen.
		v.setVisibility(View.VISIBLE);
		
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(800);
		animSet.addAnimation(animation);
		
		// Starts two of its own heights below its place and rises to 0 over 1200 ms, while the
		// fade takes 800 ms.
		animation = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f, 
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f, 
				TranslateAnimation.RELATIVE_TO_SELF, 2.0f, 
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
		
		animation.setDuration(1200);
		animSet.addAnimation(animation);
		
		v.startAnimation(animSet);
		
	}

	public void onPause() {

		super.onPause();
		
		RelativeLayout mainLayout = findViewById(R.id.relativeLayoutMain);
		// The background is dropped while paused, and onResume sets it back.
		mainLayout.setBackgroundDrawable(null);

	}

	public void onResume() {

		super.onResume();

		RelativeLayout mainLayout = findViewById(R.id.relativeLayoutMain);
		mainLayout.setBackgroundResource(R.drawable.main_title);
		
		// Replays the entrance each time the screen comes back.
		showBanner(iv);

	}
	
	private boolean isNetworkConnectionAvailable()
	{

		boolean returnCode = false;

		ConnectivityManager cm =
			(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo info = cm.getActiveNetworkInfo();

		if (info != null)
		{  
			NetworkInfo.State network = info.getState();

			// A network that is still connecting counts as available, so a tap can go on before
			// the link is up. No active network gives false.
			if (network == NetworkInfo.State.CONNECTED || 
					network == NetworkInfo.State.CONNECTING) {
				returnCode = true;
			}  
		}  

		return returnCode;

	}
}
