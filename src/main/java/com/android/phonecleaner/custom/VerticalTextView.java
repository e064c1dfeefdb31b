/*
 * Draws a text view's text turned a quarter turn counter-clockwise. onMeasure lets the superclass
 * measure normally, then swaps width and height and keeps the swapped pair in fields. onDraw uses
 * those fields to move and rotate the canvas before drawing the text itself. So a measure pass
 * must run before drawing, or both fields are still 0.
 */
package com.android.phonecleaner.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView
        extends AppCompatTextView {

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private String text() {
        return super.getText().toString();
    }

    private int _width;

    private int _height;
    private final Rect _bounds = new Rect();

    /**
     * Draws the text rotated by 90 degrees counter-clockwise.
     */
    @Override
    public void onDraw(Canvas canvas) {

        canvas.save();

        // The origin moves to the bottom-right corner of the swapped size; after rotating by -90
        // the text's x axis points up the screen and its y axis points right.
        canvas.translate(_width, _height);
        canvas.rotate(-90f);

        final Paint pWord = this.getPaint();
        // Uses the colour list's default colour, not the colour for the current view state.
        pWord.setColor(getTextColors().getDefaultColor());

        final String text = text();

        pWord.getTextBounds(text, 0, text.length(), _bounds);

        float textBaseX = this.getCompoundPaddingLeft();
        // The subtraction is done in int before widening to float, so it truncates. For example, a
        // width of 100 and a text height of 20 give (20 - 100) / 2 = -40, which puts the baseline
        // 40 px left of the right edge.
        float textBaseY = (_bounds.height() - _width) / 2;
        canvas.drawText(text, textBaseX, textBaseY, pWord);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Swap the measured dimensions for the rotated text
        _height = this.getMeasuredWidth();
        _width = this.getMeasuredHeight();
        setMeasuredDimension(_width, _height);
    }
}
