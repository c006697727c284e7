/*
 * Static access to the running game activity, its engine and its assets, plus a shared empty
 * texture region and a rectangle overlap test. GameActivity.onLoadEngine sets the activity first,
 * so getEngine and getDataInputStream only work after that call and would fail on a null activity
 * before it.
 */
package com.nortator.engine.util;

import java.io.DataInputStream;
import java.io.IOException;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Tool {
	/**
	 * One activity per process; a later setMainActivity call replaces the earlier one.
	 */
	private static BaseGameActivity mainActivity;
	/**
	 * Shared by every sprite that draws nothing of its own.
	 */
	private static final TextureRegion fakeTextureRegion = new TextureRegion(new Texture(1, 1, TextureOptions.BILINEAR), 0, 0, 0, 0);

	public static void setMainActivity(BaseGameActivity activity) {
		mainActivity = activity;
	}

	public static BaseGameActivity getMainActivity() {
		return mainActivity;
	}

	public static Engine getEngine() {
		return mainActivity.getEngine();
	}

	public static DataInputStream getDataInputStream(String path) {
		try {
			// The path is relative to the APK's assets folder.
			return new DataInputStream(mainActivity.getAssets().open(path));
		} catch (IOException e) {
			// A missing or unreadable asset becomes an unchecked exception that carries the path.
			throw new IllegalArgumentException(path, e);
		}
	}

	public static TextureRegion getFakeTextureRegion() {
		return fakeTextureRegion;
	}

	/**
	 * True when the two rectangles overlap; touching edges do not.
	 */
	public static boolean intersects(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		// Strict comparisons: (0, 0, 10, 10) and (10, 0, 5, 5) give 0 < 15 but 10 < 10 fails, so
		// rectangles that only share an edge do not overlap.
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}
}
