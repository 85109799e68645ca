/*
 * Tests the entry screen: the launcher intent resolves to it, its main layout carries the title
 * background, and taps on the layout or the banner start the viewer or the more-galleries screen
 * only while the shadowed connectivity manager reports a connected or connecting network. With no
 * network or a disconnected one, a tap starts nothing and shows the no-internet message as a long
 * toast. A last test checks that pause clears the background and resume restores it.
 */
package com.app.girlsgallery.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class mainPageActivityTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * A null state sets no active network at all; any other state is reported as a Wi-Fi network
	 * in that state.
	 */
	private void network(NetworkInfo.State state) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(state == null ? null : ShadowNetworkInfo.newInstance(
				null, ConnectivityManager.TYPE_WIFI, 0, true, state));
	}

	/**
	 * Sets the network before creating the activity, so the activity sees that state, then returns
	 * the next started intent, or null if the tap started nothing.
	 */
	private Intent tap(NetworkInfo.State state, int viewId) {
		network(state);
		mainPageActivity activity = Robolectric.setupActivity(mainPageActivity.class);
		activity.findViewById(viewId).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Returns 0 when the view has no background, so a cleared background compares unequal to any
	 * drawable ID instead of failing on null.
	 */
	private static int background(View v) {
		return v.getBackground() == null ? 0 : shadowOf(v.getBackground()).getCreatedFromResId();
	}

	@Test
	public void launcherOpensEntryScreenWithItsBackground() {
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(mainPageActivity.class.getName(), launch.getComponent().getClassName());
		mainPageActivity activity = Robolectric.buildActivity(mainPageActivity.class, launch).setup().get();
		assertEquals(R.drawable.main_title, background(activity.findViewById(R.id.relativeLayoutMain)));
	}

	@Test
	public void tapOpensViewerWhileConnectedOrConnecting() {
		assertEquals(MainActivity.class.getName(),
				tap(NetworkInfo.State.CONNECTED, R.id.relativeLayoutMain).getComponent().getClassName());
		assertEquals(MainActivity.class.getName(),
				tap(NetworkInfo.State.CONNECTING, R.id.relativeLayoutMain).getComponent().getClassName());
	}

	@Test
	public void bannerOpensMoreGalleries() {
		assertEquals(moreGalleryActivity.class.getName(),
				tap(NetworkInfo.State.CONNECTED, R.id.imageViewMoreGallery).getComponent().getClassName());
	}

	@Test
	public void withoutNetworkTapsOnlyToast() {
		// Covers both no-network cases against both tap targets, four combinations in all.
		for (NetworkInfo.State state : new NetworkInfo.State[] {null, NetworkInfo.State.DISCONNECTED}) {
			for (int viewId : new int[] {R.id.relativeLayoutMain, R.id.imageViewMoreGallery}) {
				// Clears earlier toasts so the latest toast checked below comes from this tap.
				ShadowToast.reset();
				assertNull(tap(state, viewId));
				assertEquals(context.getString(R.string.no_internet_msg), ShadowToast.getTextOfLatestToast());
				assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
			}
		}
	}

	@Test
	public void pauseDropsBackgroundAndResumeSetsItAgain() {
		// Keeps the controller so pause and resume can be driven on the same activity and its
		// layout view.
		ActivityController<mainPageActivity> controller = Robolectric.buildActivity(mainPageActivity.class).setup();
		View main = controller.get().findViewById(R.id.relativeLayoutMain);
		controller.pause();
		assertNull(main.getBackground());
		controller.resume();
		assertEquals(R.drawable.main_title, background(main));
	}
}
