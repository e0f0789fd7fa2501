/*
 * Builds one set of paints and a reusable path for drawing, using black at three alpha levels. The
 * gradient stop and colour tables beside them are static, so every instance shares them.
 */
package app.drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.graphics.ColorHelper;

public final class ShadowPaints {

    public final Paint ambientPaint;

    public final Paint cornerPaint;

    public final Paint edgePaint;

    public final Paint clearPaint = new Paint();

    public final Path shadowPath = new Path();

    public static final float[] cornerStops = new float[]{0f, .5f, 1f};
    public static final float[] edgeStops = new float[]{0f, 0f, .5f, 1f};

    public static final int[] cornerColors = new int[3];
    /**
     * Zero-filled until other code writes it, and one entry longer than cornerColors so its four
     * colours match the four edgeStops.
     */
    public static final int[] edgeColors = new int[cornerColors.length + 1];

    public final int startShadowColor = ColorHelper.withAlpha(Color.BLACK, 68);
    public final int midShadowColor = ColorHelper.withAlpha(Color.BLACK, 20);
    public final int endShadowColor = ColorHelper.withAlpha(Color.BLACK, 0);

    public ShadowPaints() {
        ambientPaint = new Paint();
        // Field initialisers run before the constructor body, so startShadowColor already holds
        // its value here.
        ambientPaint.setColor(startShadowColor);

        clearPaint.setColor(0);

        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        // Copies cornerPaint after its dither flag and fill style are set, so both paints start
        // with the same settings.
        edgePaint = new Paint(cornerPaint);
    }
}
