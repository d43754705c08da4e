/*
 * Draws a centered, single-line label over the standard progress bar, defaulting to a localized
 * downloading string in white sans-serif text sized from a fixed sp value.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.telbenex.launcher.theme.base.R;

public class TextProgressBar extends ProgressBar {
    private Paint paint;
    private String text;

    /**
     * Static, so it is shared by every instance and read only in init; a change affects only bars
     * constructed afterwards.
     */
    private static int textSize = 17; // sp

    public TextProgressBar(Context context) {
        super(context);
        init();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){

        // With a scaledDensity of 2.0, 17 sp becomes 34 px; the cast truncates fractions.
        int textSz = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics());

        text = getResources().getString(R.string.launcher_guide_downloading);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSz);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setARGB(255, 255, 255, 255);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Center the text in the bar
        Rect r = new Rect();
        // The bounds are relative to the baseline origin, so for a 40 px-high view with bounds top
        // -12 and bottom 0, centerY is -6 and y becomes 26.
        paint.getTextBounds(text, 0, text.length(), r);
        int x = getWidth() / 2 - r.centerX();
        int y = getHeight() / 2 - r.centerY();
        canvas.drawText(text, x, y, paint);
    }

    public synchronized void setText(String text) {
        // Must not be null, because onDraw calls length on it.
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }
}
