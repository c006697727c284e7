package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.source.AssetTextureSource;

/**
 * Stand-in for AndEngine's region factory, not the real library: a region of the source's size
 * at the given place in the texture.
 */
public class TextureRegionFactory {
	public static TextureRegion createFromSource(final Texture pTexture, final AssetTextureSource pTextureSource, final int pTexturePositionX, final int pTexturePositionY) {
		return new TextureRegion(pTexture, pTexturePositionX, pTexturePositionY, pTextureSource.getWidth(), pTextureSource.getHeight());
	}
}
