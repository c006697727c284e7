/*
 * Animated sprite that plays one action at a time from an ActionGroup. Groups are cached in three
 * static parallel lists keyed by file name, each with a reference count, so players of the same
 * file share one group; clear() releases this player's reference. While an action runs, each draw
 * paints the current frame and then advances playback by a fixed step of msPerFrame milliseconds.
 * It moves to the next frame once the accumulated time reaches the frame's lastTime, and counts
 * down loops at the end of the action.
 */
package com.nortator.engine.sprite;

import com.nortator.engine.util.Tool;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;

public  class Player extends CatSprite {
	public ActionGroup ag;
	private int msPerFrame = 50;
	private PlayerCallback callback;
	/* 要播放的动作Id */
	public int currActionId;
	private boolean centerRotate = false;
	
	// 当前播放的帧在整个动作中的id
	public int currentFrameID;
	/* 当前行为，是否已播放完成 */
	public boolean isEnd = true;
	/* 是否为最后一帧 */
	public boolean isLastFrame = true;
	/* 播放的次数 */
	public int playCount = 0;
	/* 当前帧到现在为止播放的时间 */
	public int currLast;

	public Player(String filename) {
		init(filename);
	}

	public Player(String filename, boolean centerRotate) {
		init(filename);
		setCenterRotateMode(centerRotate);
	}

	@Override
	protected void applyTranslation(final GL10 pGL) {
		super.applyTranslation(pGL);
	}

	// 保存所有加载过的图片组
	public static Vector<String> loadedActionFile = new Vector<String>();
	// 已加载的动作组
	public static Vector<ActionGroup> loadedActionGroup = new Vector<ActionGroup>();
	// 保存所引用的数量
	public static Vector<Integer> loadedActionFileSum = new Vector<Integer>();

	// 初始化
	private void init(String filename) {
		// The name is normalised to end in .bin so that the cache key equals ag.path, which
		// clear() looks up later.
		if (!filename.endsWith(".bin")) {
			filename += ".bin";
		}
		int index = loadedActionFile.indexOf(filename);
		int sum;
		if (index != -1) {
			this.ag = loadedActionGroup.elementAt(index);
			sum = loadedActionFileSum.elementAt(index);
			loadedActionFileSum.setElementAt(sum + 1, index);
		} else {
			this.ag = new ActionGroup(filename);
			loadedActionFile.addElement(filename);
			loadedActionGroup.addElement(this.ag);
			loadedActionFileSum.addElement(1);
		}
		this.ag.addPlayer(this);

	}

	@Override
	public void reset() {
		// Leaves isEnd true, so nothing is drawn until an action is set or played again.
		this.currentFrameID = 0;
		this.currLast = 0;
		this.currActionId = 0;
		this.isEnd = true;
		this.isLastFrame = true;
		this.playCount = 0;
		super.reset();
	}

	public void setLoopCount(int i) {
		playCount = i;
	}

	// 设置要播放的动作的序号
	public void setAction(int aniNo) {
		this.currActionId = aniNo;
		this.currentFrameID = 0;
		this.currLast = 0;
		this.isEnd = false;
	}

	/**
	 * With isRest false only the action id changes. The frame index and elapsed time carry over,
	 * so the index must fit the new action.
	 */
	public void setAction(int aniNo, boolean isRest) {
		this.currActionId = aniNo;
		if (isRest) {
			this.currentFrameID = 0;
			currLast = 0;
			this.isEnd = false;
		}

	}

	public void setAction(int aniNo, int loopCount) {
		this.currActionId = aniNo;
		this.playCount = loopCount;
		this.currentFrameID = 0;
		currLast = 0;
		this.isEnd = false;
	}

	public void notifyFinish() {
		if (callback != null) {
			callback.callback();
		}
	}

	public void setFinishCallback(PlayerCallback callback) {
		this.callback = callback;
	}

	public void playAction() {
		this.playAction(this.currActionId, this.playCount);
	}

	public void playAction(int playCount) {
		this.playAction(this.currActionId, playCount);
	}

	/**
	 * The frame-count check uses the current action, before any switch to aniNo. A new loop count
	 * is taken only when none is pending. On the last frame, playback wraps to frame 0 and the
	 * count drops by one, ending with the callback at 0. A count of 0 becomes -1 after the first
	 * pass, so the action keeps looping. Example: with a step of 50 and lastTime 120, the frame
	 * advances on the call where currLast has reached 150.
	 */
	public void playAction(int aniNo, int playCount) {
		this.isEnd = false;
		if (aniNo >= ag.actions.length) {
			this.isEnd = true;
		}

		else if (ag.actions[this.currActionId].frames.length <= this.currentFrameID) {
			this.isEnd = true;
		} else {
			if (this.currActionId != aniNo) {
				this.currActionId = aniNo;
				this.currentFrameID = 0;
				currLast = 0;
			}
			if (this.playCount == 0) {
				this.playCount = playCount;
			}
			if (currLast >= ag.actions[this.currActionId].lastTime[this.currentFrameID]) {
				currLast = 0;
				if (this.currentFrameID < ag.actions[this.currActionId].frames.length - 1) {
					this.currentFrameID++;
					this.isLastFrame = false;
				} else {
					this.isLastFrame = true;
					this.currentFrameID = 0;
					this.playCount--;
					if (this.playCount == 0) {
						this.isEnd = true;
						notifyFinish();
					}
				}
			}
			currLast += msPerFrame;
		}
	}

	public void setFps(int fps) {
		// Uses integer division: 30 fps gives a 33 ms step, and 0 throws ArithmeticException.
		this.msPerFrame = 1000 / fps;
	}

	@Override
	protected void onManagedDraw(final GL10 pGL, final Camera pCamera) {
		// The super call runs first because it refreshes addX and addY, which paintFrame uses. The
		// frame's alpha and scale are multiplied by the player's before painting, and playback
		// advances only after the frame is drawn.
		if (!this.isEnd() && (ag.actions[this.currActionId].frames.length > this.currentFrameID)) {

			super.onManagedDraw(pGL, pCamera);
			Frame curframe = ag.actions[this.currActionId].frames[this.currentFrameID];
			curframe.setRotationCenter(curframe.rotateRefX, curframe.rotateRefY);
			curframe.setScaleCenter(curframe.frameScaleRefX, curframe.frameScaleRefY);
			curframe.setRotation(curframe.rotateAngle);
			curframe.setAlpha(this.getAlpha() * curframe.transparency);
			curframe.setScale(this.getScaleX() * curframe.frameScaleX, this.getScaleY() * curframe.frameScaleY);
			curframe.paintFrame(pGL, pCamera, this.getX() + addX, this.getY() + addY, this.getRotation(), centerRotate);
			// 这里是播放
			playAction();
		}

	}

	public void setCenterRotateMode(boolean centerRotate) {
		this.centerRotate = centerRotate;
	}

	// 根据指定坐标，判断ann类型的块是否和obj相交,通常obj是武器
	public static boolean isCollision(CollisionArea ann[], int x,
			int y, CollisionArea obj[], int ox, int oy) {
		// Each area is shifted by its owner's origin. The first intersecting pair returns true,
		// and a null or empty array gives false.
		if (ann == null || obj == null) {

			return false;
		}
		for (int i = 0; i < ann.length; i++) {
			CollisionArea a = ann[i];
			CollisionArea o;
			for (int j = 0; j < obj.length; j++) {
				o = obj[j];
				if (Tool.intersects(a.x + x, a.y + y, a.width, a.height, o.x + ox, o.y + oy, o.width, o.height)) {
					return true;
				}
			}
		}
		return false;
	}

	// 只比较指定类型的块
	public static boolean isCollision(CollisionArea[] ann, int x, int y, int anoType, CollisionArea[] obj,
			int ox, int oy, int objType) {
		if (ann == null || obj == null) {
			return false;
		}
		for (int i = 0; i < ann.length; i++) {
			CollisionArea a = ann[i];
			if (a.type != anoType) {
				continue;
			}
			CollisionArea o;
			for (int j = 0; j < obj.length; j++) {
				o = obj[j];
				if (o.type != objType) {
					continue;
				}

				if (Tool.intersects(a.x + x, a.y + y, a.width,
						a.height, o.x + ox, o.y + oy, o.width, o.height)) {
					return true;
				}
			}
		}
		return false;
	}

	public Frame getCurrFrame() {
		return ag.actions[this.currActionId].frames[this.currentFrameID];
	}

	public Rectangle getRectangle(int frameId) {
		return ag.actions[this.currActionId].frames[frameId].getRectangle();
	}

	public boolean isEnd() {
		return isEnd;
	}

	public void setEnd(boolean isEnd) {
		this.isEnd = isEnd;
	}

	public boolean isLastFrame() {

		return isLastFrame;
	}

	public void endAction() {

	}

	public Frame getFrame(int id) {

		// Indexes the group's full frame list, not the current action's frames as getCurrFrame
		// does.
		return this.ag.frames[id];
	}

	public Action getAction(int id) {
		return this.ag.actions[id];
	}

	public Action getCurrAction() {
		return this.ag.actions[currActionId];
	}

	// 清除显示图片
	@SuppressWarnings("static-access")
	public void clear() {
		// The group must still be cached: after clearAll the lookup gives -1 and elementAt throws.
		// Releasing the last reference also clears the group's textures and buffers. Either way,
		// the player is unregistered and its own vertex buffer unloaded.
		int index = loadedActionFile.indexOf(ag.path);
		int sum = loadedActionFileSum.elementAt(index);
		if (sum > 1) {
			loadedActionFileSum.setElementAt(sum - 1, index);
		} else {
			loadedActionFile.removeElementAt(index);
			loadedActionGroup.removeElementAt(index);
			ag.clear();
			loadedActionFileSum.removeElementAt(index);
		}
		ag.removePlayer(this);
		BufferObjectManager.getActiveInstance().unloadBufferObject(this.getVertexBuffer());
	}

	/**
	 * True when any frame of the action has an area of type 0; withHurtBlock below checks type 1
	 * the same way.
	 */
	public boolean withCollisionBlock(int aniNo) {
		Action ac = ag.actions[aniNo];
		for (int i = 0; i < ac.frames.length; i++) {
			Frame fm = ac.frames[i];
			for (int j = 0; j < fm.collides.length; j++) {
				if (fm.collides[j].type == 0) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean withHurtBlock(int aniNo) {
		Action ac = ag.actions[aniNo];
		for (int i = 0; i < ac.frames.length; i++) {
			Frame fm = ac.frames[i];
			for (int j = 0; j < fm.collides.length; j++) {
				if (fm.collides[j].type == 1) {
					return true;
				}
			}
		}
		return false;
	}

	public static void clearAll() {
		// Every cached group is cleared whatever its count, and the cache is emptied; players
		// still hold their ag references.
		for (int i = 0; i < loadedActionGroup.size(); i++) {
			ActionGroup ag = loadedActionGroup.get(i);
			ag.clear();
		}
		loadedActionFile.removeAllElements();
		loadedActionGroup.removeAllElements();
		loadedActionFileSum.removeAllElements();
	}

	public boolean isFirstFrame() {
		// True only right after the first step of a frame, whatever the step's length.
		return currLast == msPerFrame;
	}

	public int getFrameSum() {
		return this.ag.frames.length;
	}

	public int getActionSum() {
		return ag.actions.length;
	}
}
