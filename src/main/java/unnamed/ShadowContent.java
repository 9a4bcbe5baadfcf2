/*
 * Turns a drop-shadow effect's five properties into animations registered with a listener and a
 * layer, then reads their current values to set a Paint's shadow layer. The constructor must
 * finish before applyTo, which reads every field; only opacity can take a value callback.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * The running drop shadow of a content (Lottie DropShadowKeyframeAnimation): its animations report
 * to the content, and applyTo puts the shadow on the paint.
 */
public final class ShadowContent {
    public final AnimatableValue colorAnimation;
    public final AnimatableValue opacityAnimation;
    public final AnimatableValue directionAnimation;
    public final AnimatableValue distanceAnimation;
    public final AnimatableValue radiusAnimation;

    public ShadowContent(KeyPathElement listener, ContentLayer layer, DropShadowData effect) {
        colorAnimation = add(effect.color.createAnimation(), listener, layer);
        opacityAnimation = add(effect.opacity.createAnimation(), listener, layer);
        directionAnimation = add(effect.direction.createAnimation(), listener, layer);
        distanceAnimation = add(effect.distance.createAnimation(), listener, layer);
        radiusAnimation = add(effect.radius.createAnimation(), listener, layer);
    }

    /**
     * Registers the animation with both the listener and the layer before returning it, so each
     * field is wired up the moment it is assigned.
     */
    private static AnimatableValue add(AnimatableValue animation, KeyPathElement listener, ContentLayer layer) {
        animation.addUpdateListener(listener);
        layer.addAnimation(animation);
        return animation;
    }

    public void setOpacityCallback(LifecycleRegistry callback) {
        opacityAnimation.setValueCallback(callback);
    }

    /** Sets the shadow layer of paint from the current colour, opacity (0 to 255), direction (degrees), distance and radius. */
    public void applyTo(Paint paint) {
        float direction = (float) Math.toRadians(((Number) directionAnimation.getValue()).floatValue());
        float distance = ((Number) distanceAnimation.getValue()).floatValue();
        // Direction turns clockwise from straight up because Android's y axis points down: 0
        // degrees gives x 0 and y minus distance (shadow above), 90 gives x distance and y about
        // 0, and 180 gives y plus distance.
        float x = (float) Math.sin(direction) * distance;
        float y = (float) Math.cos(direction + Math.PI) * distance;
        int color = (Integer) colorAnimation.getValue();
        // Opacity is rounded to a whole alpha (127.6 becomes 128), which replaces the colour's own
        // alpha while its red, green and blue are kept.
        int alpha = Math.round(((Number) opacityAnimation.getValue()).floatValue());
        int shadowColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
        paint.setShadowLayer(((Number) radiusAnimation.getValue()).floatValue(), x, y, shadowColor);
    }
}
