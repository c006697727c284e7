/*
 * Loads a binary animation file into images, modules, frames and actions, and shares textures
 * between groups. The constructor reads image names first, then modules that cut rectangles out of
 * those images, then frames and actions that Frame and Action parse from the same stream. Textures
 * live in four static parallel lists keyed by image path, each with a use count. Groups that name
 * the same image therefore share one texture, and clear() gives back this group's uses.
 */
package com.nortator.engine.sprite;

import android.graphics.BitmapFactory;

import com.nortator.engine.util.Tool;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.source.AssetTextureSource;
import org.anddev.andengine.util.MathUtils;

public class ActionGroup {
    public String path;

    /**
     * Entry j of each of these lists belongs to the same image key, and textureSums[j] counts its
     * uses. Every add and remove must touch all four lists at the same index, or index lookups
     * return the wrong texture or region.
     */
    private static Vector<String> textureKeys = new Vector<String>();
    private static Vector<Texture> textureBuffers = new Vector<Texture>();
    private static Vector<TextureRegion> textureRegions = new Vector<TextureRegion>();
    private static Vector<Integer> textureSums = new Vector<Integer>();

    public Frame[] frames;
    /**
     * Set by getTextureFromBuffer to the cache index of a reused texture, or to -1 when a new one
     * was made. read() checks it right after that call.
     */
    private int loadedIndex;
    public Action[] actions;
    public String[] imgPath;
    public Module[] modules;
    public int PLAYER_BUFF_SIZE = 16;
    public Player[] players = new Player[PLAYER_BUFF_SIZE];
    public int playerBuffIndex = 0;
    public boolean isLinkFile;

    public ActionGroup(String path) {
        this.path = path;
        DataInputStream din = Tool.getDataInputStream(path);
        read(din);

    }

    /**
     * Slots fill in order through playerBuffIndex, which removePlayer does not move back. Null
     * slots are reused only once the index reaches the size, and if none is free the array
     * doubles. For example, with 16 full slots the array grows to 32, the player goes in slot 16
     * and the index becomes 17.
     */
    public void addPlayer(Player player) {
        if (playerBuffIndex == PLAYER_BUFF_SIZE) {
            for (int i = 0; i < this.players.length; i++) {
                if (this.players[i] == null) {
                    this.players[i] = player;
                    return;
                }
            }
            PLAYER_BUFF_SIZE <<= 1;
            Player[] players = new Player[PLAYER_BUFF_SIZE];
            System.arraycopy(this.players, 0, players, 0, this.players.length);
            this.players = players;
            this.players[PLAYER_BUFF_SIZE >> 1] = player;
            // Later adds go on from the slot after it.
            playerBuffIndex++;
            return;
        }
        this.players[playerBuffIndex++] = player;

    }

    public void removePlayer(Player player) {
        for (int i = 0; i < players.length; i++) {
            if (players[i] != null) {
                if (players[i].equals(player)) {
                    players[i] = null;
                    break;
                }
            }
        }
    }

    public byte[] paletIndex = null;

    /**
     * Stream layout: a byte image count and a UTF name per image. Next comes a short module count
     * with, per module, a level byte, shorts for x, y, width and height, and a byte image index.
     * Then come short-counted frames and actions. Any failure, such as a missing asset, is
     * rethrown as IllegalArgumentException carrying the file path.
     */
    private void read(DataInputStream din) {
        short sum;
        try {
            int size = din.readByte();
            imgPath = new String[size];
            int width, height, x, y;
            Vector<TextureRegion> regions = new Vector<TextureRegion>();
            for (int i = 0; i < size; i++) {
                imgPath[i] = "sprite/" + din.readUTF() + ".png";
                InputStream in = Tool.getMainActivity().getAssets().open(imgPath[i]);
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                // Only the bounds are decoded here. The size sets the power-of-two texture
                // dimensions, and the pixels are loaded later through the asset texture source.
                decodeOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(in, null, decodeOptions);
                in.close();
                width = decodeOptions.outWidth;
                height = decodeOptions.outHeight;
                Texture mTexture = getTextureFromBuffer(imgPath[i], width, height);
                usedTexture.add(mTexture);
                usedTextureKeys.add(imgPath[i]);
                TextureRegion textureRegion;
                System.out.println("newTexture=" + loadedIndex);
                // For a new texture, the region is created and appended here, right after
                // getTextureFromBuffer appended the key, buffer and count; this keeps the four
                // lists aligned. A reused texture takes the cached region at the same index.
                if (loadedIndex == -1) {
                    textureRegion = TextureRegionFactory.createFromSource(mTexture,
                            new AssetTextureSource(Tool.getMainActivity(), imgPath[i]), 0, 0);
                    textureRegions.add(textureRegion);
                    Tool.getEngine().getTextureManager().loadTexture(mTexture);
                } else {
                    textureRegion = textureRegions.get(loadedIndex);
                }
                regions.add(textureRegion);
            }
            sum = din.readShort();
            modules = new Module[sum];
            for (int i = 0; i < sum; i++) {
                byte level = din.readByte();
                // The stored level is discarded and every module gets 0. The byte is still read so
                // the stream stays in step with the layout.
                level = 0;
                x = din.readShort();
                y = din.readShort();
                width = din.readShort();
                height = din.readShort();
                int index = din.readByte();
                TextureRegion textureRegion = regions.get(index).clone();
                textureRegion.setTexturePosition(x, y);
                textureRegion.setWidth(width);
                textureRegion.setHeight(height);
                modules[i] = new Module(x, y, width, height, index, textureRegion, this);
                modules[i].level = level;
            }
            sum = din.readShort();
            frames = new Frame[sum];
            for (int i = 0; i < sum; i++) {
                frames[i] = new Frame();
                frames[i].read(i, din, this);
            }
            sum = din.readShort();
            actions = new Action[sum];

            for (int i = 0; i < sum; i++) {
                actions[i] = new Action();
                actions[i].read(i, din, this);
            }
            din.close();
        } catch (Exception e) {
            throw new IllegalArgumentException(path, e);
        }
    }

    private Vector<Texture> usedTexture = new Vector<Texture>();
    private Vector<String> usedTextureKeys = new Vector<String>();

    /**
     * Releases one use for each texture this group took. A count of 1 removes the entry from all
     * four lists and unloads the texture, while a higher count is decremented. An image named
     * twice was counted twice and is released twice. Frame and module vertex buffers are unloaded
     * afterwards.
     */
    public void clear() {
        for (int i = 0; i < usedTextureKeys.size(); i++) {
            for (int j = 0; j < textureKeys.size(); j++) {
                if (textureKeys.get(j).equals(usedTextureKeys.get(i))) {
                    int sum = textureSums.get(j);
                    if (sum == 1) {
                        textureKeys.removeElementAt(j);
                        textureSums.removeElementAt(j);
                        textureBuffers.removeElementAt(j);
                        textureRegions.removeElementAt(j);
                        Tool.getEngine().getTextureManager().unloadTexture(usedTexture.get(i));
                    } else if (sum > 1) {
                        textureSums.setElementAt(sum - 1, j);
                    }
                    break;
                }
            }
        }
        usedTexture.clear();
        usedTextureKeys.clear();
        for (int i = 0; i < frames.length; i++) {
            BufferObjectManager.getActiveInstance().unloadBufferObject(frames[i].getVertexBuffer());
        }
        for (int i = 0; i < modules.length; i++) {
            BufferObjectManager.getActiveInstance().unloadBufferObject(modules[i].getVertexBuffer());
        }
    }

    /**
     * A hit adds one use and returns the cached texture. A miss creates a texture with each side
     * rounded up to a power of two (100 x 60 gives 128 x 64) and a count of 1. Either way,
     * loadedIndex is updated for read().
     */
    public Texture getTextureFromBuffer(String key, int width, int height) {
        int textureIndex = -1;
        for (int i = 0; i < textureKeys.size(); i++) {
            if (textureKeys.get(i).equals(key)) {
                textureIndex = i;
                break;
            }
        }

        if (textureIndex != -1) {
            // 上次的设置，要在这里增加对应的值
            textureSums.set(textureIndex, textureSums.get(textureIndex) + 1);
            loadedIndex = textureIndex;
            return textureBuffers.get(textureIndex);
        } else {
            Texture newtexture = new Texture(MathUtils.nextPowerOfTwo(width), MathUtils.nextPowerOfTwo(height),
                    TextureOptions.BILINEAR);
            textureKeys.add(key);
            textureBuffers.add(newtexture);
            textureSums.add(1);
            loadedIndex = -1;
            return newtexture;
        }
    }

    @Override
    public String toString() {
        return "frames=" + (frames == null ? "null" : frames.length) + " action="
                + (actions == null ? "null" : actions.length);
    }

}
