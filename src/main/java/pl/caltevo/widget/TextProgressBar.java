/*
 * Draws a ProgressBar that also prints "progress/max" centred over the bar. setMax and setProgress
 * keep their own copies of the values for onDraw to use. Both copies are 0 until first set.
 */
package pl.caltevo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TextProgressBar extends ProgressBar {
    private int progress;
    private int max;

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextProgressBar(Context context) {
        super(context);
    }

    /**
     * The text's bounding box is measured to find its centre. With a width of 200 and a bounds
     * centreX of 20, x is 80. With a height of 40 and bounds from -10 to 0, centreY is -5, so the
     * baseline y is 25. The bar is drawn first so that the text lands on top.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        Rect rect = new Rect();
        // A new default Paint is made on every draw, so the text uses its default size and colour.
        Paint mTextPaint = new Paint();
        String text = String.valueOf(progress) + "/" + max;
        int x, y;
        mTextPaint.getTextBounds(text, 0, text.length(), rect);
        x = getWidth() / 2 - rect.centerX();
        y = getHeight() / 2 - rect.centerY();
        super.onDraw(canvas);
        canvas.drawText(text, x, y, mTextPaint);
    }

    @Override
    public synchronized void setMax(int max) {
        // The stored copy is updated before the superclass redraws, so the next onDraw shows the
        // new value.
        this.max = max;
        super.setMax(max);
    }

    @Override
    public synchronized void setProgress(int progress) {
        this.progress = progress;
        super.setProgress(progress);
    }
}
