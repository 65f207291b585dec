/*
 * Checks parts that no screen drives directly. These are Glide's decode format set by the app's
 * module, the audio receiver's handling of playback broadcasts through InterstitialHelperBase's
 * static fields, menu icon tinting, and the texture limits recorded on the first accelerated draw.
 * The audio test sets the static fields itself before each step it checks.
 */
package com.ixlerel.dev465971.app691305;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

/** Parts that Glide, a broadcast or a draw call reaches rather than a screen. */
@RunWith(RobolectricTestRunner.class)
public class NonScreenPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void glideFindsTheModuleInTheManifestAndPrefersArgb8888() throws Exception {
        // decodeFormat is private in Glide, so it is read by reflection. Glide.get builds the
        // instance the module has configured.
        Field decodeFormat = Glide.class.getDeclaredField("decodeFormat");
        decodeFormat.setAccessible(true);
        assertEquals(DecodeFormat.PREFER_ARGB_8888, decodeFormat.get(Glide.get(context)));
    }

    @Test
    public void audioReceiverClearsTheWaitOnlyOnAPausedBroadcast() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        manager.registerReceiver(new InterstitialHelperBase.AudioServiceReceiver(), new IntentFilter(""));
        AudioItem earlier = new AudioItem();
        InterstitialHelperBase.pausedAudioItem = earlier;
        // With no wait pending, a Paused broadcast leaves the saved item as it was.
        InterstitialHelperBase.awaitingAudioItem = false;
        // sendBroadcastSync delivers on the calling thread, so the assert that follows sees the
        // receiver's result at once.
        manager.sendBroadcastSync(new Intent("").putExtra("", "Paused"));
        assertSame(earlier, InterstitialHelperBase.pausedAudioItem);

        InterstitialHelperBase.awaitingAudioItem = true;
        // A Playing broadcast does not end the wait.
        manager.sendBroadcastSync(new Intent("").putExtra("", "Playing"));
        assertTrue(InterstitialHelperBase.awaitingAudioItem);
        // The state and the item share the extra name "", so the item read back is no AudioItem.
        manager.sendBroadcastSync(new Intent("").putExtra("", "Paused"));
        assertFalse(InterstitialHelperBase.awaitingAudioItem);
        assertNull(InterstitialHelperBase.pausedAudioItem);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void menuIconTinterTintsTheIconAndLeavesOtherItemsAlone() {
        RoboMenuItem item = new RoboMenuItem(R.id.share);
        MenuIconTinter.tintMenuItemIcon(item, Color.RED);
        // With no icon set, the call leaves the item without one.
        assertNull(item.getIcon());
        // A null item must not throw.
        MenuIconTinter.tintMenuItemIcon(null, Color.RED);

        item.setIcon(new ColorDrawable(Color.BLACK));
        MenuIconTinter.tintMenuItemIcon(item, Color.RED);
        Bitmap drawn = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        item.getIcon().setBounds(0, 0, 1, 1);
        item.getIcon().draw(new Canvas(drawn));
        // Native graphics mode makes the draw real: the black drawable comes out red, so the tint
        // replaces its colour.
        assertEquals(Color.RED, drawn.getPixel(0, 0));
    }

    @Test
    public void layoutRecordsTheTextureLimitsOnItsFirstAcceleratedDrawThenStopsDrawing() {
        MaxTextureSizeLinearLayout layout = new MaxTextureSizeLinearLayout(context, null);
        // The layout starts out drawing, so onDraw is reached.
        assertFalse(layout.willNotDraw());
        // A Canvas subclass fakes hardware acceleration and limits of 4096 by 2048.
        layout.onDraw(new Canvas() {
            @Override public boolean isHardwareAccelerated() { return true; }
            @Override public int getMaximumBitmapWidth() { return 4096; }
            @Override public int getMaximumBitmapHeight() { return 2048; }
        });
        assertEquals(4096, TextureLimits.maxWidth);
        assertEquals(2048, TextureLimits.maxHeight);
        // Once the limits are recorded, willNotDraw is set, so later draws skip onDraw.
        assertTrue(layout.willNotDraw());
    }
}
