/*
 * Starts the more-galleries screen and checks that its web view's last loaded address is one fixed
 * preview page.
 */
package com.app.girlsgallery.six;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class moreGalleryActivityTest {

	@Test
	public void loadsPreviewPage() {
		moreGalleryActivity activity = Robolectric.setupActivity(moreGalleryActivity.class);
		WebView web = activity.findViewById(R.id.webView1);
		assertEquals("http://www.gallery-preview.example/girls_gallery_preview/preview.html",
				shadowOf(web).getLastLoadedUrl());
	}
}
