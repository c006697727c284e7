/*
 * Extends the fixed-step engine with helpers that tie shapes to a Box2D world. The removal methods
 * unhook a shape's physics connector, destroy its body, drop its touch area, detach it from scene
 * layers and unload a sprite's vertex buffer. The Instantly variants act at once on the caller's
 * thread, and the others queue the same steps to the update thread. A lookup maps a body back to
 * its shape.
 */
package com.nortator.engine;

import com.admob.android.ads.AdManager;
import com.badlogic.gdx.physics.box2d.Body;

import java.util.ArrayList;

import org.anddev.andengine.engine.FixedStepEngine;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;

public class DEngine extends FixedStepEngine {
	public DEngine(EngineOptions pEngineOptions) {
		// The default fixed step rate is 30 updates per second.
		super(pEngineOptions,30);
	}	
	
	public DEngine(EngineOptions pEngineOptions, int fps) {
		super(pEngineOptions, fps);
	}
	
	public void setAdmobId(final String id){
		// Sets the publisher id now, and again once the registered timer handler has counted 60
		// seconds of engine updates.
		AdManager.setPublisherId(id);
		this.registerUpdateHandler(new TimerHandler(60, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
        		AdManager.setPublisherId(id);
            }
        }));
	}
	
	/**
	 * remove shape from all layers, and unregister it.
	 */
	public void removeShapeInstantly(Shape shape, PhysicsWorld mPhysicsWorld){
		Scene scene = getScene();
		PhysicsConnector physicsConnector = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(shape);
		// Unregistering the connector before destroying the body stops it from copying a position
		// from a body that no longer exists.
		mPhysicsWorld.unregisterPhysicsConnector(physicsConnector);
		Body b = physicsConnector.getBody();
		if(b != null){
			mPhysicsWorld.destroyBody(physicsConnector.getBody());
		}
		scene.unregisterTouchArea(shape);
		// Tries every top-level child of the scene, since no layer is given for the shape.
		for(int i = 0;i<scene.getChildCount();i++){
			scene.getChild(i).detachChild(shape);
		}
		if(shape instanceof Sprite){
			// Frees the sprite's vertex buffer in the active buffer manager once the sprite no
			// longer draws.
			BufferObjectManager.getActiveInstance().unloadBufferObject(((Sprite)shape).getVertexBuffer());
		}
	}
	
	/**
	 * remove shape from the given layer.
	 */
	public void removeShapeInstantly(Shape shape,int layer, PhysicsWorld mPhysicsWorld){
		Scene scene = getScene();
		PhysicsConnector physicsConnector = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(shape);
		mPhysicsWorld.unregisterPhysicsConnector(physicsConnector);
		Body b = physicsConnector.getBody();
		if(b != null){
			mPhysicsWorld.destroyBody(physicsConnector.getBody());
		}
		scene.unregisterTouchArea(shape);
		// Only the layer at this index is searched, so the shape stays attached to any other
		// layer.
		scene.getChild(layer).detachChild(shape);
		if(shape instanceof Sprite){
			BufferObjectManager.getActiveInstance().unloadBufferObject(((Sprite)shape).getVertexBuffer());
		}
	}
	
	/**
	 * remove shape from all layers, and unregister it.
	 */
	public void removeShape(final Shape shape, final PhysicsWorld mPhysicsWorld){
		// Deferred to the update thread so the world and scene aren't changed mid-step from
		// another thread.
		runOnUpdateThread(new Runnable() {
			public void run() {
				Scene scene = getScene();
				PhysicsConnector physicsConnector = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(shape);
				// A shape with no connector is left fully in place, with its touch area and layers
				// untouched too.
				if(physicsConnector != null){
					mPhysicsWorld.unregisterPhysicsConnector(physicsConnector);
					Body b = physicsConnector.getBody();
					if(b != null){
						mPhysicsWorld.destroyBody(physicsConnector.getBody());
					}
					scene.unregisterTouchArea(shape);
					for(int i = 0;i<scene.getChildCount();i++){
						scene.getChild(i).detachChild(shape);
					}
					if(shape instanceof Sprite){
						BufferObjectManager.getActiveInstance().unloadBufferObject(((Sprite)shape).getVertexBuffer());
					}			
				}
			}
		});		
	}
	
	/**
	 * remove shape from the given layer.
	 */
	public void removeShape(final Shape shape,final int layer, final PhysicsWorld mPhysicsWorld){
		runOnUpdateThread(new Runnable() {
			public void run() {
				Scene scene = getScene();
				PhysicsConnector physicsConnector = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(shape);
				if(physicsConnector != null){
					mPhysicsWorld.unregisterPhysicsConnector(physicsConnector);
					Body b = physicsConnector.getBody();
					if(b != null){
						mPhysicsWorld.destroyBody(physicsConnector.getBody());
					}
					scene.unregisterTouchArea(shape);
					// Looks the layer up with getLayer, where the instant variant uses getChild.
					scene.getLayer(layer).detachChild(shape);
					if(shape instanceof Sprite){
						BufferObjectManager.getActiveInstance().unloadBufferObject(((Sprite)shape).getVertexBuffer());
					}					
				}
			}
		});		
	}

	public Shape findShapeByBody(Body body, PhysicsWorld mPhysicsWorld){
		Shape shape = null;
		ArrayList<PhysicsConnector> pcv = mPhysicsWorld.getPhysicsConnectorManager();
		// Linear scan by identity that returns the first matching connector's shape, or null when
		// none owns the body.
		for(int i=0;i<pcv.size();i++){
			PhysicsConnector pc = pcv.get(i);
			if(pc.getBody() == body){
				shape =(Shape) pc.getShape();
				break;
			}
		}
		return shape;
	}
	
}
