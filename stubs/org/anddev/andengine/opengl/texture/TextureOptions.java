package org.anddev.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's texture options, not the real library.
 */
public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
}
