package com.skydoves.colorpickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for skydoves ColorPickerView 1.x (the served 2.x is AndroidX-based): a colour wheel, hue
 * by angle and saturation by distance from the centre; a touch picks the colour and tells the
 * listener. Only the members the app calls.
 */
public class ColorPickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedColor = Color.WHITE;
    private ColorListener colorListener;

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int size = width > 0 ? width : Math.round(200 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        if (radius <= 0) {
            return;
        }
        int[] hues = {Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED};
        Shader sweep = new SweepGradient(cx, cy, hues, null);
        Shader radial = new RadialGradient(cx, cy, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        paint.setShader(new ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER));
        canvas.drawCircle(cx, cy, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (radius <= 0) {
            return false;
        }
        // SweepGradient runs clockwise from 3 o'clock; the hue wheel above runs the other way
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float hue = (360f - (angle < 0 ? angle + 360f : angle)) % 360f;
        float saturation = Math.min(1f, (float) Math.sqrt(dx * dx + dy * dy) / radius);
        // In this stub the colour comes from the touch's angle and distance, and no selector mark
        // is drawn where the touch landed, while the library reads the colour from its palette
        // picture under the touch and moves its selector there.
        selectedColor = Color.HSVToColor(new float[]{hue, saturation, 1f});
        if (colorListener != null) {
            colorListener.onColorSelected(selectedColor);
        }
        return true;
    }

    public int getColor() {
        return selectedColor;
    }

    public void setColorListener(ColorListener colorListener) {
        this.colorListener = colorListener;
    }

    public interface ColorListener {
        void onColorSelected(int color);
    }
}
