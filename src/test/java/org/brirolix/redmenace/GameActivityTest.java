/*
 * Starts GameActivity under Robolectric and checks three things: the application class, that
 * Tool's engine is the activity's own, and that the scene's player advances while the engine runs
 * update and draw rounds.
 */
package org.brirolix.redmenace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import com.nortator.engine.DEngine;
import com.nortator.engine.DScene;
import com.nortator.engine.sprite.Player;
import com.nortator.engine.util.Tool;

import javax.microedition.khronos.opengles.GL10;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	@After
	public void tearDown() {
		Player.clearAll();
	}

	@Test
	public void startRunsThePlayerOnTheEngine() {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		assertTrue(activity.getApplication() instanceof OpenFeintApplication);
		DEngine engine = (DEngine) Tool.getEngine();
		assertSame(activity.getEngine(), engine);
		Player player = (Player) ((DScene) engine.getScene()).getLayer(0).getChild(0);
		// The player starts on the first frame of action 0.
		assertEquals(0, player.currentFrameID);

		GL10 gl = mock(GL10.class);
		// The first frame shows 100 ms, a draw plays 50 ms.
		for (int i = 0; i < 3; i++) {
			engine.onUpdate(1 / 30f);
			engine.onDrawFrame(gl);
		}
		// Three draws play 150 ms, which is past the 100 ms first frame, so the second frame
		// shows.
		assertEquals(1, player.currentFrameID);
		// Action 0 was started with a count of 0, so it loops and has not ended.
		assertFalse(player.isEnd());
	}
}
