package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.Texture;

/**
 * Stand-in for AndEngine's texture region, not the real library: a rectangle of a texture.
 */
public class TextureRegion {
	private final Texture mTexture;
	private int mX;
	private int mY;
	private int mWidth;
	private int mHeight;

	public TextureRegion(final Texture pTexture, final int pX, final int pY, final int pWidth, final int pHeight) {
		this.mTexture = pTexture;
		this.setTexturePosition(pX, pY);
		this.setWidth(pWidth);
		this.setHeight(pHeight);
	}

	public Texture getTexture() {
		return this.mTexture;
	}

	/**
	 * These setters only store the values, whereas AndEngine's also refresh the region's texture
	 * coordinate buffer.
	 */
	public void setTexturePosition(final int pX, final int pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public void setWidth(final int pWidth) {
		this.mWidth = pWidth;
	}

	public void setHeight(final int pHeight) {
		this.mHeight = pHeight;
	}

	@Override
	public TextureRegion clone() {
		return new TextureRegion(this.mTexture, this.mX, this.mY, this.mWidth, this.mHeight);
	}
}
