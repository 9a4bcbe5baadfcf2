/*
 * Keeps the paints, path and colors used to draw shadows, with every shadow color derived from one
 * base color. setBaseColor turns the base into three variants by passing alpha values 68, 20 and 0
 * to withAlpha, and points shadowPaint at the first. The static color arrays start zero-filled
 * beside fixed gradient stop positions.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {

   public static final int[] SPOT_COLORS = new int[3];
   public static final float[] SPOT_POSITIONS = new float[]{0.0F, 0.5F, 1.0F};
   public static final int[] AMBIENT_COLORS = new int[4];
   public static final float[] AMBIENT_POSITIONS = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
   public int spotAlpha;
   public int ambientAlpha;
   public int colorAlpha;
   public final Path path = new Path();
   public final Paint clearPaint = new Paint();
   public final Paint shadowPaint = new Paint();
   public final Paint blurPaint;
   public final Paint cornerPaint;


   public ShadowRenderer() {
      // Calling this before blurPaint is assigned works because it touches only shadowPaint, which
      // its field initializer has already created.
      this.setBaseColor(Color.BLACK);
      this.clearPaint.setColor(Color.TRANSPARENT);
      this.blurPaint = new Paint(Paint.DITHER_FLAG);
      this.blurPaint.setStyle(Paint.Style.FILL);
      // The copy starts out with blurPaint's dither flag and fill style.
      this.cornerPaint = new Paint(this.blurPaint);
   }

   public final void setBaseColor(int color) {
      this.spotAlpha = ColorHelper.withAlpha(color, 68);
      this.ambientAlpha = ColorHelper.withAlpha(color, 20);
      this.colorAlpha = ColorHelper.withAlpha(color, 0);
      this.shadowPaint.setColor(this.spotAlpha);
   }
}
