/*
 * Tests Player, Frame, CollisionArea and CatSprite against the sample sprite file. The player
 * checked is the one that the launched activity put at layer 0, index 0, already on action 0. The
 * tests cover how players of one file share a parsed group and its texture, unloading, frame
 * timing and loops, drawing through a mock GL10, collision checks by block type, and the wrapping,
 * camera-following and zooming of position and scale. tearDown empties the static caches so each
 * test parses the file anew.
 */
package com.nortator.engine.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;

import com.nortator.engine.DScene;
import com.nortator.engine.util.Tool;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureManager;
import org.brirolix.redmenace.GameActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpriteTest {
	private final GL10 gl = mock(GL10.class);
	private final Camera camera = new Camera(0, 0, 480, 320);
	private Player player;

	@Before
	public void launch() {
		Robolectric.buildActivity(GameActivity.class).setup();
		player = (Player) ((DScene) Tool.getEngine().getScene()).getLayer(0).getChild(0);
	}

	@After
	public void tearDown() {
		Player.clearAll();
	}

	/**
	 * Each playAction call advances the current action by one step: 50 ms by default, and 40 ms at
	 * 25 fps.
	 */
	private void step(int times) {
		for (int i = 0; i < times; i++) {
			player.playAction();
		}
	}

	@Test
	public void playersOfOneFileShareItsGroupAndTextures() {
		Player first = new Player("sprite/sample");
		// Both names reach one cached group, so the .bin suffix can be left off.
		Player second = new Player("sprite/sample.bin");
		assertSame(player.ag, first.ag);
		assertSame(player.ag, second.ag);
		Texture texture = player.ag.modules[1].getTextureRegion().getTexture();
		// Both modules are cut from the same texture.
		assertSame(texture, player.ag.modules[0].getTextureRegion().getTexture());
		// The 48x32 image gets a texture of powers of two.
		assertEquals(64, texture.getWidth());
		assertEquals(32, texture.getHeight());

		TextureManager textures = Tool.getEngine().getTextureManager();
		first.clear();
		second.clear();
		// The texture stays loaded while any player of the file remains; two of three players have
		// cleared here.
		assertTrue(textures.isTextureLoaded(texture));
		player.clear();
		// Clearing the last player unloads the texture and removes the file from the loaded list.
		assertFalse(textures.isTextureLoaded(texture));
		assertFalse(Player.loadedActionFile.contains("sprite/sample.bin"));
	}

	@Test
	public void clearAllUnloadsEveryGroup() {
		Texture texture = player.ag.modules[0].getTextureRegion().getTexture();
		Player.clearAll();
		assertTrue(Player.loadedActionGroup.isEmpty());
		assertFalse(Tool.getEngine().getTextureManager().isTextureLoaded(texture));
		// After clearAll, a new player parses the file again and gets a new group.
		assertNotSame(player.ag, new Player("sprite/sample").ag);
	}

	@Test
	public void actionsStepByFrameTimeAndLoop() {
		final int[] finished = { 0 };
		player.setFinishCallback(new PlayerCallback() {
			public void callback() {
				finished[0]++;
			}
		});
		// Frames of action 0 show 100 ms each, a step is 50 ms.
		player.setAction(0, 2);
		// 150 ms has passed the 100 ms first frame.
		step(3);
		assertEquals(1, player.currentFrameID);
		step(2);
		// At 250 ms the frame index is back to 0.
		assertEquals(0, player.currentFrameID);
		assertTrue(player.isLastFrame());
		assertFalse(player.isEnd());
		step(4);
		// Four more steps (450 ms in total) end the second play, and the callback runs once.
		assertTrue(player.isEnd());
		assertEquals(1, finished[0]);

		player.setAction(0, 0);
		// With a count of 0, 2 s of steps never end the action, and the callback does not run
		// again.
		step(40);
		assertFalse(player.isEnd());
		assertEquals(1, finished[0]);

		// At 25 fps a step is 40 ms.
		player.setFps(25);
		player.setAction(1, 0);
		step(1);
		assertTrue(player.isFirstFrame());
		// 40 ms is still within the 50 ms frame, but 80 ms is past it.
		step(1);
		assertFalse(player.isFirstFrame());
	}

	@Test
	public void drawingPaintsTheCurrentFramesPieces() {
		player.setPosition(10, 20);
		player.onDraw(gl, camera);
		// The player moves to its position and draws its own empty quad; the frame moves there
		// too and draws its two pieces.
		verify(gl, times(2)).glTranslatef(10, 20, 0);
		// 24 is the second piece's x offset: paintFrame sets each module's position and onDraw
		// translates by it.
		verify(gl).glTranslatef(24, 0, 0);
		// Three quads: the player's own, plus one for each of the two pieces.
		verify(gl, times(3)).glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		// Action 1 is one frame of 50 ms, played once.
		player.setAction(1, 1);
		player.onDraw(gl, camera);
		// The first draw plays the whole 50 ms frame, and the second draw ends the action.
		player.onDraw(gl, camera);
		assertTrue(player.isEnd());
		clearInvocations(gl);
		player.onDraw(gl, camera);
		// Once the action has ended, drawing makes no GL call at all.
		verifyNoInteractions(gl);
	}

	@Test
	public void collisionsByBlockAndType() {
		// Frame 0: type 0 at 0..48, type 1 at 24..48; frame 1: type 0 at 0..24.
		CollisionArea[] both = player.getFrame(0).collides;
		CollisionArea[] one = player.getFrame(1).collides;
		// One's block 0..24 moved to 40 covers 40..64 and overlaps 0..48; moved to 48 it covers
		// 48..72, which only touches, so there is no hit.
		assertTrue(Player.isCollision(both, 0, 0, one, 40, 0));
		assertFalse(Player.isCollision(both, 0, 0, one, 48, 0));
		assertFalse(Player.isCollision(null, 0, 0, one, 0, 0));
		// Type 1 of both (24..48) against type 0 of one moved to 30 (30..54) overlaps; moved to
		// -10 (-10..14) it misses.
		assertTrue(Player.isCollision(both, 0, 0, 1, one, 30, 0, 0));
		assertFalse(Player.isCollision(both, 0, 0, 1, one, -10, 0, 0));
		// Frame 1 has no type 1 block, so asking for type 1 there never collides.
		assertFalse(Player.isCollision(both, 0, 0, 0, one, 0, 0, 1));

		assertTrue(player.withCollisionBlock(0));
		assertTrue(player.withHurtBlock(0));
		assertFalse(player.withHurtBlock(1));
	}

	@Test
	public void catSpriteWrapsFollowsTheCameraAndZooms() {
		player.setPosition(95, 50);
		player.setSpeed(10, 0, 0, 0, 100, 100);
		player.onDraw(gl, camera);
		// Stepping from 95 by 10 goes past 100 and lands on 0.
		assertEquals(0, player.getX(), 0);
		player.setSpeed(-10, 0, 0, 0, 100, 100);
		player.onDraw(gl, camera);
		// Stepping from 0 by -10 lands on 100.
		assertEquals(100, player.getX(), 0);

		// Half the camera's movement: centre x 240 gives -120.
		player.setSpeed(0, 0, 0, 0, 100, 100);
		// Only x follows the camera here, so y stays at 50.
		player.setMoveFactor(camera, 0.5f, true, false);
		clearInvocations(gl);
		player.onDraw(gl, camera);
		verify(gl, times(2)).glTranslatef(100 - 120, 50, 0);

		player.setScale(0.5f, 0.5f);
		player.setZoomFactor(0.5f);
		player.applyScale(gl);
		// Both results fit a scale of 1 + (0.5 − 1) × zoom: 0.75 at zoom 0.5.
		verify(gl).glScalef(0.75f, 0.75f, 1);
		clearInvocations(gl);
		player.setZoomFactor(0);
		player.applyScale(gl);
		// At zoom 0 that gives scale 1, and applyScale then makes no GL call.
		verifyNoInteractions(gl);

		// The base draw runs: a cat sprite's own quad and its children are drawn.
		CatSprite cat = new CatSprite();
		cat.attachChild(new CatSprite());
		cat.onDraw(gl, camera);
		// One quad for the parent and one for its child.
		verify(gl, times(2)).glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	}
}
