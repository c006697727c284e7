/*
 * Entry activity: it registers itself with Tool before the engine exists, so engine code can reach
 * it at once. The scene is one layer holding a Player from sprite/sample, which plays action 0
 * from the start.
 */
package org.brirolix.redmenace;

import com.nortator.engine.DEngine;
import com.nortator.engine.DScene;
import com.nortator.engine.sprite.Player;
import com.nortator.engine.util.Tool;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity {
	@Override
	public Engine onLoadEngine() {
		Tool.setMainActivity(this);
		// A 480x320 camera at the origin centres on (240, 160).
		return new DEngine(new EngineOptions(new Camera(0, 0, 480, 320)));
	}

	@Override
	public void onLoadResources() {
	}

	@Override
	public Scene onLoadScene() {
		DScene scene = new DScene(1);
		Player player = new Player("sprite/sample");
		scene.addSprite(player, 0);
		// SpriteTest shows that a count of 0 keeps the action looping without end.
		player.setAction(0, 0);
		return scene;
	}

	@Override
	public void onLoadComplete() {
	}
}
