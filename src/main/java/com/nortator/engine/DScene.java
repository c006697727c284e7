/*
 * Scene with background drawing turned off, a stored moving scale, and update and draw passes that
 * catch exceptions instead of letting them escape.
 */
package com.nortator.engine;

import com.nortator.engine.sprite.Player;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;

public class DScene extends Scene {
	private float movingScale = 1f;

	public DScene(int pLayerCount) {
		super(pLayerCount);
		this.setBackgroundEnabled(false);
	}
	
	public void addSprite(Player sprite,int layer){
		this.getChild(layer).attachChild(sprite);
	}
	
	public void setMovingScale(float scale){
		movingScale = scale;
	}
	
	public float getMovingScale(){
		return movingScale;
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// An exception ends the rest of this frame's update but is printed and swallowed, so the
		// loop keeps running.
		try{
			super.onManagedUpdate(pSecondsElapsed);
		}catch (Exception e) {	
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onManagedDraw(GL10 pGL, Camera pCamera) {
		try{
			super.onManagedDraw(pGL, pCamera);
		}catch (Exception e) {	
			e.printStackTrace();
		}
	}
}
