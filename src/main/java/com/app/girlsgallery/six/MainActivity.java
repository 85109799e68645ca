/*
 * Shows the images in myApp.photoArray one at a time, moved by horizontal swipes or by a seek bar.
 * onCreate shows the startup layout, inflates the flip layout, and setupLayout wires it and then
 * makes it the content view. Two image views take turns: changeImageView empties the outgoing one
 * and switches currentImg, displayPhoto loads currentPhoto into it, and the ViewFlipper's showNext
 * brings it in. The touch listener and the seek bar listener share currentPhoto and keep it
 * between 0 and photoArray.length-1.
 */
package com.app.girlsgallery.six;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.ViewFlipper;

public class MainActivity extends Activity {

	/**
	 * Every later view lookup goes through this inflated layout, because it becomes the content
	 * view only at the end of setupLayout.
	 */
	private View mainView = null;
	private LayoutInflater mInflater;
	
	/**
	 * currentImg points at whichever of img1 or img2 holds the photo being shown.
	 */
	private ImageView img1, img2, currentImg;
	private int currentPhoto;
	/**
	 * X position of the last ACTION_DOWN, compared with the ACTION_UP position to detect a swipe.
	 */
	private float downXValue;

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.startup);
		
		mInflater = getLayoutInflater();
		// Inflated with no parent, so the startup layout stays on screen until setupLayout swaps
		// this in.
		mainView = mInflater.inflate(R.layout.flip, null);

		setupLayout();

	}
	
	private void setupLayout()
	{
		
		img1 = mainView.findViewById(R.id.imageView1);
		img2 = mainView.findViewById(R.id.imageView2);
		
		// displayPhoto reads both currentImg and currentPhoto, so they must be set before it runs.
		currentImg=img1;
		currentPhoto =0;
		
		displayPhoto();

		SeekBar sb = mainView.findViewById(R.id.seekBarPhoto);
		// The maximum is the last index, so every progress value is a valid photoArray index.
		sb.setMax(myApp.photoArray.length-1);
		sb.setOnSeekBarChangeListener(sbLis);
		
		View view = mainView.findViewById(R.id.layout_main);
		
		
		// A swipe counts only if the finger moves more than 50 pixels. For example, down at 300
		// and up at 200 gives 300 > 250, so the next photo is shown.
		view.setOnTouchListener(new View.OnTouchListener() {
			
				@Override
				public boolean onTouch(View view, MotionEvent touchevent) 
				{
					
					switch (touchevent.getAction()) 
					{
					case MotionEvent.ACTION_DOWN:
						downXValue = touchevent.getX();
						break;
					
					case MotionEvent.ACTION_UP:
						float currentX = touchevent.getX();
						
						// A rightward drag goes back a photo, and the currentPhoto>0 check keeps
						// the index from going below 0.
						if (downXValue < currentX-50 && currentPhoto>0) 
						{
							
							// The views are swapped before loading, so the new photo goes into the
							// view the flipper then slides in; the seek bar is then moved to
							// match.
							currentPhoto--;
							changeImageView();
							displayPhoto();
							ViewFlipper vf = mainView.findViewById(R.id.details);
							Animation slideLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
							vf.setInAnimation(slideLeft);
							vf.showNext();
							SeekBar sb = mainView.findViewById(R.id.seekBarPhoto);
							sb.setProgress(currentPhoto);
						}
						
						// A leftward drag goes forward, stopping at the last index.
						if (downXValue > currentX+50 && currentPhoto < myApp.photoArray.length-1) 
						{
							
							currentPhoto++;
							changeImageView();
							displayPhoto();
							ViewFlipper vf = mainView.findViewById(R.id.details);
							Animation slideRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
							vf.setInAnimation(slideRight);							
							vf.showNext();
							SeekBar sb = mainView.findViewById(R.id.seekBarPhoto);
							sb.setProgress(currentPhoto);
						}						
						break;	
					}
					
					// Returning true consumes each event, which keeps the ACTION_UP after an
					// ACTION_DOWN coming to this listener.
					return true;
				}
			});

		setContentView(mainView);
		
	}

	/**
	 * Acts only when the thumb is released. The flipper reuses whichever in-animation the last
	 * swipe set, if any.
	 */
	private SeekBar.OnSeekBarChangeListener sbLis = new SeekBar.OnSeekBarChangeListener() {
		
		public void onStopTrackingTouch(SeekBar sb) {
			currentPhoto = sb.getProgress();
			changeImageView();
			displayPhoto();
			ViewFlipper vf = mainView.findViewById(R.id.details);
			vf.showNext();
		} 
		
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
			
		}
	};

	@Override
	public void onAttachedToWindow() 
	{

		super.onAttachedToWindow();
		getWindow().setFormat(PixelFormat.RGBA_8888);
		
	}
	
	@Override
	public Object onRetainNonConfigurationInstance()
	{
		
		// Nothing is carried across a configuration change.
		return null;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		super.onConfigurationChanged(newConfig);
		
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	private void changeImageView()
	{
		// Clearing the outgoing view leaves only one photo held at a time.
		if (currentImg == img1) 
		{
			img1.setImageBitmap(null);
			currentImg = img2;
		}
		else if (currentImg == img2) 
		{
			img2.setImageBitmap(null);
			currentImg =img1;
		}

	}
	
	private void displayPhoto()
	{
		// Takes the resource id at currentPhoto, so currentPhoto must be a valid index.
		currentImg.setImageResource(myApp.photoArray[currentPhoto]);
	}

}
