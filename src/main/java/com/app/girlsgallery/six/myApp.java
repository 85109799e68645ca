/*
 * Holds the drawable resource IDs of the gallery photos, in the order the viewer shows them, as
 * one static array on the Application subclass; the viewer tests read its length and entries
 * directly.
 */
package com.app.girlsgallery.six;

import android.app.Application;

public class myApp extends Application {

	/**
	 * Index 0 is the first photo shown; the viewer's seek bar maximum equals the length minus one,
	 * so adding or removing entries changes the seek range and the count of 62 the viewer test
	 * checks.
	 */
	public static int[] photoArray = {
		R.drawable.p001, R.drawable.p002, R.drawable.p003, R.drawable.p004, R.drawable.p005,
		R.drawable.p006, R.drawable.p007, R.drawable.p008, R.drawable.p009, R.drawable.p010,
		R.drawable.p011, R.drawable.p012, R.drawable.p013, R.drawable.p014, R.drawable.p015,
		R.drawable.p016, R.drawable.p017, R.drawable.p018, R.drawable.p019, R.drawable.p020,
		R.drawable.p021, R.drawable.p022, R.drawable.p023, R.drawable.p024, R.drawable.p025,
		R.drawable.p026, R.drawable.p027, R.drawable.p028, R.drawable.p029, R.drawable.p030,
		R.drawable.p031, R.drawable.p032, R.drawable.p033, R.drawable.p034, R.drawable.p035,
		R.drawable.p036, R.drawable.p037, R.drawable.p038, R.drawable.p039, R.drawable.p040,
		R.drawable.p041, R.drawable.p042, R.drawable.p043, R.drawable.p044, R.drawable.p045,
		R.drawable.p046, R.drawable.p047, R.drawable.p048, R.drawable.p049, R.drawable.p050,
		R.drawable.p051, R.drawable.p052, R.drawable.p053, R.drawable.p054, R.drawable.p055,
		R.drawable.p056, R.drawable.p057, R.drawable.p058, R.drawable.p059, R.drawable.p060,
		R.drawable.p061, R.drawable.p062
	};

}
