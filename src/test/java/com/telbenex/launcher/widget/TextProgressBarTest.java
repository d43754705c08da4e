/*
 * Robolectric tests that lay out a TextProgressBar, draw it onto a bitmap-backed canvas and read
 * the first text event that the shadow canvas recorded, checking the label and paint color before
 * and after setText and setTextColor.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas.TextHistoryEvent;

@RunWith(RobolectricTestRunner.class)
public class TextProgressBarTest {
    private final TextProgressBar bar = new TextProgressBar(RuntimeEnvironment.getApplication());

    /**
     * Each call draws onto a new canvas, so event 0 comes only from this draw and not an earlier
     * one.
     */
    private TextHistoryEvent draw() {
        bar.layout(0, 0, 200, 40);
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888));
        bar.draw(canvas);
        return shadowOf(canvas).getDrawnTextEvent(0);
    }

    @Test
    public void drawsDefaultLabelInWhite() {
        TextHistoryEvent event = draw();
        assertEquals("Downloading...", event.text);
        assertEquals(Color.WHITE, event.paint.getColor());
    }

    @Test
    public void setTextRedrawsWithNewText() {
        // Drawing first means the isDirty check reflects the setText call rather than the view's
        // initial undrawn state.
        draw();
        bar.setText("Installing");
        assertTrue(bar.isDirty());
        assertEquals("Installing", draw().text);
    }

    @Test
    public void setTextColorRedrawsInNewColor() {
        draw();
        bar.setTextColor(Color.RED);
        assertTrue(bar.isDirty());
        assertEquals(Color.RED, draw().paint.getColor());
    }
}
