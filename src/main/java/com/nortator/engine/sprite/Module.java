package com.nortator.engine.sprite;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * One image piece of a sprite file, cut from the image at (x, y).
 */
public class Module extends Sprite {
	public int level;

	public Module(int x, int y, int width, int height, int imageIndex, TextureRegion region, ActionGroup group) {
		// The sprite starts at 0, 0; Frame moves it to each piece's offset before drawing.
		super(0, 0, width, height, region);
	}
}
