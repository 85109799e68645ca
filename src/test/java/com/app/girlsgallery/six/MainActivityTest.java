/*
 * Drives the photo viewer under Robolectric with synthetic swipes and seek bar releases, then
 * checks which drawable each of the two image views shows, the seek bar position, and which side
 * the flipper's incoming animation starts from. Each test gets a fresh activity from open, so
 * every test starts at the first photo with progress 0.
 */
package com.app.girlsgallery.six;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.ViewFlipper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Index of the final photo, used both as the expected seek bar maximum and as the seek target
	 * for the end-of-list case.
	 */
	private static final int LAST = myApp.photoArray.length - 1;
	private MainActivity activity;
	private ImageView img1, img2;
	private SeekBar seekBar;

	@Before
	public void open() {
		activity = Robolectric.setupActivity(MainActivity.class);
		img1 = activity.findViewById(R.id.imageView1);
		img2 = activity.findViewById(R.id.imageView2);
		seekBar = activity.findViewById(R.id.seekBarPhoto);
	}

	/**
	 * Sends a down at fromX and an up at toX 10 ms later at the same y; 300 to 200 is a leftward
	 * move of 100 that advances, and 200 to 300 goes back.
	 */
	private void swipe(float fromX, float toX) {
		android.view.View view = activity.findViewById(R.id.layout_main);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	/**
	 * setProgress alone does not load a photo, so the release callback is called by hand to make
	 * the activity act on the new position.
	 */
	private void seek(int progress) {
		seekBar.setProgress(progress);
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
	}

	/**
	 * Initializes the incoming animation for a 100-pixel-wide view, samples it at its start time
	 * and returns the horizontal translation; +100 means the new photo slides in from the right
	 * and -100 from the left.
	 */
	private float inAnimationStartX() {
		Animation in = ((ViewFlipper) activity.findViewById(R.id.details)).getInAnimation();
		in.initialize(100, 100, 100, 100);
		Transformation t = new Transformation();
		in.getTransformation(in.getStartTime(), t);
		float[] m = new float[9];
		t.getMatrix().getValues(m);
		return m[Matrix.MTRANS_X];
	}

	/**
	 * The resource ID the view's drawable was created from, compared against R.drawable entries.
	 */
	private static int photo(ImageView v) {
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void swipesStepThroughPhotos() {
		assertEquals(62, myApp.photoArray.length);
		assertEquals(R.drawable.p001, photo(img1));
		assertEquals(LAST, seekBar.getMax());
		swipe(300, 200);
		// After a forward swipe the new photo is checked on img2, and after going back it is
		// checked on img1.
		assertEquals(R.drawable.p002, photo(img2));
		assertEquals(1, seekBar.getProgress());
		assertEquals(100, inAnimationStartX(), 0.01);
		swipe(200, 300);
		assertEquals(R.drawable.p001, photo(img1));
		assertEquals(0, seekBar.getProgress());
		assertEquals(-100, inAnimationStartX(), 0.01);
	}

	@Test
	public void tapsAndShortMovesChangeNothing() {
		swipe(300, 200);
		// A tap with no movement, then moves of 40 pixels either way, all leave the second photo
		// and progress 1 in place.
		swipe(200, 200);
		swipe(200, 240);
		swipe(200, 160);
		assertEquals(R.drawable.p002, photo(img2));
		assertEquals(1, seekBar.getProgress());
	}

	@Test
	public void swipesStopAtBothEnds() {
		swipe(200, 300);
		assertEquals(R.drawable.p001, photo(img1));
		// Jumps to the last index so the following forward swipe is already at the end.
		seek(LAST);
		swipe(300, 200);
		assertEquals(myApp.photoArray[LAST], photo(img2));
		assertEquals(LAST, seekBar.getProgress());
	}

	@Test
	public void seekBarShowsPhotoOnlyOnRelease() {
		// Only the progress changes here; the first photo stays until the release callback on the
		// next line loads index 10, which is p011.
		seekBar.setProgress(10);
		assertEquals(R.drawable.p001, photo(img1));
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		assertEquals(R.drawable.p011, photo(img2));
	}
}
