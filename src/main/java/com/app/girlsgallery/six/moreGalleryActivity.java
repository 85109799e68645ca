/*
 * Shows one remote web page, loaded once in onCreate into the WebView of the more layout.
 */
package com.app.girlsgallery.six;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class moreGalleryActivity extends Activity {

	/**
	 * Fixed address of the page to load.
	 */
	private String url = "http://www.gallery-preview.example/girls_gallery_preview/preview.html";
	
	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.more);
		

		WebView webViewResult = findViewById(R.id.webView1);
		webViewResult.loadUrl(url);
		
	}
	
}
