/*
 * Tests DEngine on the scene that the launched GameActivity builds. The tests cover removing
 * sprites from layers, touch areas and a PhysicsWorld, either at once or on the next update,
 * finding a sprite or Target by its body, refreshing the AdMob publisher id, surviving children
 * that throw, and building polygon vertices. tearDown clears Player's shared caches so one test's
 * loaded files do not leak into the next.
 */
package com.nortator.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import com.admob.android.ads.AdManager;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.nortator.engine.polygon.PolygonVertexBuffer;
import com.nortator.engine.sprite.Player;
import com.nortator.engine.util.Tool;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.brirolix.redmenace.GameActivity;
import org.brirolix.redmenace.Target;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {
	private DEngine engine;
	private DScene scene;
	private PhysicsWorld world;

	@Before
	public void launch() {
		// setup runs the lifecycle, so onLoadEngine registers the activity in Tool and onLoadScene
		// builds the scene read back below.
		Robolectric.buildActivity(GameActivity.class).setup();
		engine = (DEngine) Tool.getEngine();
		scene = (DScene) engine.getScene();
		// A fresh world for each test, with no gravity.
		world = new PhysicsWorld(new Vector2(0, 0), false);
	}

	@After
	public void tearDown() {
		Player.clearAll();
	}

	/**
	 * Each sprite goes into three places (layer 0, the touch areas and a physics connector with
	 * its own body), and the removal methods must undo all three.
	 */
	private Player addBodySprite() {
		Player sprite = new Player("sprite/sample");
		scene.addSprite(sprite, 0);
		scene.registerTouchArea(sprite);
		world.registerPhysicsConnector(new PhysicsConnector(sprite, world.createBody(new BodyDef())));
		return sprite;
	}

	/**
	 * Checks that every trace that addBodySprite leaves is gone.
	 */
	private void assertAllRemoved() {
		assertEquals(0, world.getBodyCount());
		assertTrue(world.getPhysicsConnectorManager().isEmpty());
		assertTrue(scene.getTouchAreas().isEmpty());
		// Only the start's player is left.
		assertEquals(1, scene.getLayer(0).getChildCount());
	}

	@Test
	public void removeShapeInstantlyFromAllLayersOrOne() {
		Player first = addBodySprite();
		Player second = addBodySprite();
		// Index 2, because index 0 holds the start's player and index 1 holds first.
		assertSame(second, scene.getLayer(0).getChild(2));
		// One call gives no layer and the other gives layer 0, so both ways of removing are
		// covered.
		engine.removeShapeInstantly(first, world);
		engine.removeShapeInstantly(second, 0, world);
		assertAllRemoved();
	}

	@Test
	public void removeShapeWaitsForTheNextUpdate() {
		Player first = addBodySprite();
		Player second = addBodySprite();
		Player unconnected = new Player("sprite/sample");
		scene.addSprite(unconnected, 0);
		engine.removeShape(first, world);
		engine.removeShape(second, 0, world);
		engine.removeShape(unconnected, world);
		// Both bodies still exist right after removeShape, so the removal has to wait for an
		// update.
		assertEquals(2, world.getBodyCount());
		// A single update of 1/30 s is enough to run every removal that was queued.
		engine.onUpdate(1 / 30f);
		// A sprite with no physics connector stays attached after removeShape, so detachChild
		// returns true; detaching it here leaves only the start's player for assertAllRemoved.
		assertTrue(scene.getLayer(0).detachChild(unconnected));
		assertAllRemoved();
	}

	@Test
	public void findsTheShapeAndTargetOfABody() {
		Player sprite = addBodySprite();
		// The connector from addBodySprite is the only one, so it sits at index 0.
		Body body = world.getPhysicsConnectorManager().get(0).getBody();
		Body other = world.createBody(new BodyDef());
		assertSame(sprite, engine.findShapeByBody(body, world));
		// A body that has no connector maps to no shape.
		assertNull(engine.findShapeByBody(other, world));

		Vector<Target> targets = new Vector<Target>();
		targets.add(new Target(body));
		// The lookup returns the Target built on that body and null for any other body.
		assertSame(targets.get(0), Target.getTargetOfBody(body, targets));
		assertNull(Target.getTargetOfBody(other, targets));
	}

	@Test
	public void admobIdIsSetAgainEveryMinute() {
		engine.setAdmobId("publisher");
		assertEquals("publisher", AdManager.getPublisherId());
		AdManager.setPublisherId("other");
		// 59 seconds are not yet enough for the id to be set again.
		engine.onUpdate(59);
		assertEquals("other", AdManager.getPublisherId());
		// 61 seconds in total pass the one-minute mark, so the id is set again.
		engine.onUpdate(2);
		assertEquals("publisher", AdManager.getPublisherId());
	}

	@Test
	public void sceneOutlivesAChildThatThrows() {
		// The test asserts nothing: it passes only if two rounds of onUpdate and onDrawFrame
		// absorb the child's exceptions.
		scene.getLayer(0).attachChild(new Entity() {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				throw new IllegalStateException("update");
			}

			@Override
			protected void onManagedDraw(GL10 pGL, Camera pCamera) {
				throw new IllegalStateException("draw");
			}
		});
		// The mock records GL calls and draws nothing.
		GL10 gl = mock(GL10.class);
		engine.onUpdate(1 / 30f);
		engine.onDrawFrame(gl);
		engine.onUpdate(1 / 30f);
		engine.onDrawFrame(gl);
	}

	/**
	 * The buffer stores floats as their int bits, and intBitsToFloat turns each one back.
	 */
	private static float[] vertices(PolygonVertexBuffer buffer) {
		int[] data = buffer.getBufferData();
		float[] vertices = new float[data.length];
		for (int i = 0; i < data.length; i++) {
			vertices[i] = Float.intBitsToFloat(data[i]);
		}
		return vertices;
	}

	@Test
	public void polygonVertices() {
		// Four sides on a 64x64 shape: a square's corners, 32 / sqrt(2) from the centre.
		PolygonVertexBuffer square = new PolygonVertexBuffer(4, GL11.GL_STATIC_DRAW);
		square.update(0, 0, 64, 64, 4);
		// 32 / sqrt(2) ≈ 22.63, so near ≈ 9.37 and far ≈ 54.63.
		float near = 32 - 32 / (float) Math.sqrt(2), far = 32 + 32 / (float) Math.sqrt(2);
		float[] v = vertices(square);
		float[] corners = { near, near, far, near, far, far, near, far };
		// Vertex order is not checked: each expected corner is searched for among all four
		// vertices, to within 0.01.
		for (int i = 0; i < 8; i += 2) {
			boolean found = false;
			for (int j = 0; j < 8; j += 2) {
				found |= Math.abs(v[j] - corners[i]) < 0.01f && Math.abs(v[j + 1] - corners[i + 1]) < 0.01f;
			}
			assertTrue("corner " + i / 2, found);
		}

		// Assigned vertices are scaled by 32 about the centre of a 64x32 shape; the first lands in
		// the last slot.
		PolygonVertexBuffer assigned = new PolygonVertexBuffer(2, GL11.GL_STATIC_DRAW,
				new Vector2[] { new Vector2(1, 0), new Vector2(0, -1) });
		// The centre is (32, 16). (0, -1) × 32 gives (32, -16) in slot 0, and (1, 0) × 32 gives
		// (64, 16) in slot 1.
		assigned.update(0, 0, 64, 32, 2);
		v = vertices(assigned);
		assertEquals(32, v[0], 0);
		assertEquals(-16, v[1], 0);
		assertEquals(64, v[2], 0);
		assertEquals(16, v[3], 0);
	}
}
