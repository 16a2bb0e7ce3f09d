/*
 * Draws a filled rectangle or rounded rectangle with centred white text as a ShapeDrawable. The
 * Builder collects width and height, and build or buildRoundRect passes it, with a shape, into the
 * constructor. The constructor copies the size and sets the fill colour and the text paint. draw
 * paints the shape first and the text second, so the text lies on top.
 */
package app.main.core.ui.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;

import java.util.Arrays;

/**
 * A badge: a filled rectangle (or rounded rectangle) with short white text centred on it, built as
 * {@code builder().beginConfig().width(w).height(h).endConfig().build(text, color, textSize)}.
 * {@code app.quiz.ui.shape.ShapeBuilder} names the same type.
 */
public class ShapeBuilder extends ShapeDrawable {

    private final String text;
    private final int width;
    private final int height;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected ShapeBuilder(Builder builder, Shape shape, String text, int color, int textSize) {
        super(shape);
        // A null text becomes empty so that drawText in draw always gets a string.
        this.text = text == null ? "" : text;
        this.width = builder.width;
        this.height = builder.height;
        getPaint().setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Reads this.height, which is assigned two lines above. A textSize of zero or less falls
        // back to 0.6 of the height: height 40 gives 24 px text, and an unset height of -1 is
        // clamped to 0, giving size 0.
        textPaint.setTextSize(textSize > 0 ? textSize : Math.max(height, 0) * 0.6f);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        // Centres the glyphs vertically. ascent is negative, so with ascent -18 and descent 5 the
        // baseline lands at centre + 6.5, which puts the text's middle on the bounds' centre.
        float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.exactCenterX(), y, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        // The Builder default of -1 tells Android the drawable has no intrinsic width, so its size
        // comes from the bounds it is given; getIntrinsicHeight works the same way.
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    public static class Builder {
        int width = -1;
        int height = -1;

        public Builder beginConfig() {
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        /** A rectangle badge with text of textSize pixels. */
        public ShapeBuilder build(String text, int color, int textSize) {
            return new ShapeBuilder(this, new RectShape(), text, color, textSize);
        }

        /** A rounded badge with corners of radius pixels; the text takes 0.6 of the height. */
        public ShapeBuilder buildRoundRect(String text, int color, int radius) {
            // RoundRectShape takes eight values, an x and a y radius for each of the four corners;
            // every one gets the same radius here.
            float[] radii = new float[8];
            Arrays.fill(radii, radius);
            // Passes -1 as the text size so that the constructor sizes the text from the height.
            return new ShapeBuilder(this, new RoundRectShape(radii, null, null), text, color, -1);
        }
    }
}
