/*
 * Lottie content that paints a linear or radial gradient over the combined paths of the
 * PathContent items that follow it. The constructor creates animations for colors, opacity and the
 * start and end points, plus blur when the layer has a blur effect; it registers this object as
 * their update listener and adds them to the layer. Each draw rebuilds the path under the given
 * matrix and takes a shader from a cache keyed by getGradientHash, building and storing one on a
 * miss. It then applies the color filter, blur, drop shadow and opacity to the paint.
 * addValueCallback swaps callback-driven animations into the fields that drawing reads.
 */
package unnamed;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.GradientType;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements CanvasPainter, Content, KeyPathElement {
    public final DrawableHost drawableHost;
    public final GradientType gradientType;
    public final Path path = new Path();
    public final ShaderPaint paint = new ShaderPaint(1);
    public final RectF bounds = new RectF();
    public final ArrayList pathContents = new ArrayList<>();
    public final String name;
    public final boolean hidden;
    public final ContentLayer layer;
    /**
     * Linear shaders keyed by getGradientHash, so draws at the same quantized progress reuse one
     * LinearGradient.
     */
    public final GradientCache linearGradientCache = new GradientCache();
    /**
     * The radial counterpart, used when gradientType is not LINEAR.
     */
    public final GradientCache radialGradientCache = new GradientCache();
    public final AnimatableValue colorsAnimation;
    public final AnimatableValue opacityAnimation;
    public final AnimatableValue startPointAnimation;
    public final AnimatableValue endPointAnimation;
    /**
     * Both stay null until a matching value callback is set. While they are null, drawing applies
     * no color filter and mapColors leaves colors unchanged.
     */
    public ValueCallbackAnimation colorFilterAnimation;
    public ValueCallbackAnimation gradientColorAnimation;
    public final int cacheSteps;
    public AnimatableValue blurAnimation;
    /**
     * The last blur radius applied to the paint, so an unchanged radius does not rebuild the
     * BlurMaskFilter.
     */
    public float blurRadius = 0.0f;
    public ShadowContent shadowContent;

    public GradientFillContent(DrawableHost drawableHost, ContentLayer layer, GradientFillData fill) {
        this.layer = layer;
        this.name = fill.name;
        this.hidden = fill.hidden;
        this.drawableHost = drawableHost;
        gradientType = fill.gradientType;
        path.setFillType(fill.fillType);
        // The number of progress steps the shader caches distinguish: one per 32 units of
        // duration, truncated. A duration of 3200 gives 100 steps; anything under 32 gives 0,
        // which makes every hash 17.
        cacheSteps = (int) (drawableHost.composition.getDuration() / 32f);
        colorsAnimation = fill.colors.createAnimation();
        // Each animation reports updates to this object and is registered with the layer.
        colorsAnimation.addUpdateListener(this);
        layer.addAnimation(colorsAnimation);
        opacityAnimation = fill.opacity.createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
        startPointAnimation = fill.startPoint.createAnimation();
        startPointAnimation.addUpdateListener(this);
        layer.addAnimation(startPointAnimation);
        endPointAnimation = fill.endPoint.createAnimation();
        endPointAnimation.addUpdateListener(this);
        layer.addAnimation(endPointAnimation);
        // Blur is animated only when the layer carries a blur effect; otherwise blurAnimation
        // stays null unless a BLUR_RADIUS callback creates it.
        if (layer.getBlurEffect() != null) {
            AnimatableValue blurEffect = ((AnimatableFloatValue) layer.getBlurEffect().blurriness).createAnimation();
            blurAnimation = blurEffect;
            blurEffect.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        }
        // Without a drop shadow effect, shadowContent stays null and every drop-shadow callback is
        // ignored.
        if (layer.getDropShadowEffect() != null) {
            shadowContent = new ShadowContent(this, layer, layer.getDropShadowEffect());
        }
    }

    @Override
    public final void transformBounds(RectF bounds, Matrix ctm, boolean inverted) {
        Path path = this.path;
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(((PathContent) pathContents.get(i)).getPath(), ctm);
        }
        path.computeBounds(bounds, false);
        // The bounds grow by 1 on every side, so 0,0,10,10 becomes -1,-1,11,11.
        bounds.set(bounds.left - 1, bounds.top - 1, bounds.right + 1, bounds.bottom + 1);
    }

    @Override
    public final void invalidateOwner() {
        drawableHost.invalidateSelf();
    }

    @Override
    public final void setContents(List beforeContents, List afterContents) {
        // Only PathContent items from afterContents are appended to pathContents; beforeContents
        // is not used.
        for (int i = 0; i < afterContents.size(); i++) {
            ContentModel content = (ContentModel) afterContents.get(i);
            if (content instanceof PathContent) {
                pathContents.add((PathContent) content);
            }
        }
    }

    /**
     * Without a gradient color callback, the input array is returned as is. With one, the
     * callback's colors replace it: they are copied into the same array when the lengths match,
     * which changes the caller's array, and otherwise into a new array of the callback's length.
     */
    public final int[] mapColors(int[] colors) {
        ValueCallbackAnimation animation = gradientColorAnimation;
        if (animation != null) {
            Integer[] endColors = (Integer[]) animation.getValue();
            if (colors.length == endColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = endColors[i];
                }
            } else {
                colors = new int[endColors.length];
                for (int i = 0; i < endColors.length; i++) {
                    colors[i] = endColors[i];
                }
            }
        }
        return colors;
    }

    @Override
    public final void addValueCallback(LifecycleRegistry callback, Object property) {
        // Opacity reuses its existing animation. Color filter and gradient color first remove any
        // earlier callback animation from the layer, and a null callback just leaves it removed.
        if (property == LottieProperty.OPACITY) {
            opacityAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            ValueCallbackAnimation colorFilterAnimation = this.colorFilterAnimation;
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }
            if (callback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new ValueCallbackAnimation(callback, null);
                this.colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(this.colorFilterAnimation);
            }
        } else if (property == LottieProperty.GRADIENT_COLOR) {
            ValueCallbackAnimation gradientColorAnimation = this.gradientColorAnimation;
            if (gradientColorAnimation != null) {
                layer.removeAnimation(gradientColorAnimation);
            }
            if (callback == null) {
                this.gradientColorAnimation = null;
            } else {
                // Cached shaders were built with the old colors, so both caches are emptied before
                // the new color source takes effect.
                linearGradientCache.clear();
                radialGradientCache.clear();
                this.gradientColorAnimation = new ValueCallbackAnimation(callback, null);
                this.gradientColorAnimation.addUpdateListener(this);
                layer.addAnimation(this.gradientColorAnimation);
            }
        } else if (property == LottieProperty.BLUR_RADIUS) {
            // An existing blur animation only receives the callback; otherwise a new callback
            // animation is created and registered like the others.
            if (blurAnimation != null) {
                blurAnimation.setValueCallback(callback);
            } else {
                blurAnimation = new ValueCallbackAnimation(callback, null);
                blurAnimation.addUpdateListener(this);
                layer.addAnimation(blurAnimation);
            }
        } else if (property == LottieProperty.DROP_SHADOW_COLOR && shadowContent != null) {
            shadowContent.colorAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.DROP_SHADOW_OPACITY && shadowContent != null) {
            shadowContent.setOpacityCallback(callback);
        } else if (property == LottieProperty.DROP_SHADOW_DIRECTION && shadowContent != null) {
            shadowContent.directionAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.DROP_SHADOW_DISTANCE && shadowContent != null) {
            shadowContent.distanceAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.DROP_SHADOW_RADIUS && shadowContent != null) {
            shadowContent.radiusAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void drawWithMatrix(Canvas canvas, Matrix matrix, int parentAlpha) {
        // A hidden fill draws nothing and skips every paint update below.
        if (hidden) {
            return;
        }
        Path path = this.path;
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(((PathContent) pathContents.get(i)).getPath(), matrix);
        }
        path.computeBounds(bounds, false);
        Shader shader;
        if (gradientType == GradientType.LINEAR) {
            // A cache miss builds the shader from the current animation values. A hit reuses the
            // shader even if the exact values moved within the same progress step.
            long hash = getGradientHash();
            shader = (LinearGradient) linearGradientCache.get(null, hash);
            if (shader == null) {
                PointF startPoint = (PointF) startPointAnimation.getValue();
                PointF endPoint = (PointF) endPointAnimation.getValue();
                GradientColorData gradientColorData = (GradientColorData) colorsAnimation.getValue();
                int[] colors = mapColors(gradientColorData.colors);
                float[] positions = gradientColorData.positions;
                shader = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
                linearGradientCache.put(shader, hash);
            }
        } else {
            long hash = getGradientHash();
            shader = (RadialGradient) radialGradientCache.get(null, hash);
            if (shader == null) {
                PointF startPoint = (PointF) startPointAnimation.getValue();
                PointF endPoint = (PointF) endPointAnimation.getValue();
                GradientColorData gradientColorData = (GradientColorData) colorsAnimation.getValue();
                int[] colors = mapColors(gradientColorData.colors);
                float[] positions = gradientColorData.positions;
                float x0 = startPoint.x;
                float y0 = startPoint.y;
                float x1 = endPoint.x;
                float y1 = endPoint.y;
                // The radius is the distance from the start point to the end point, so (0,0) to
                // (3,4) gives 5. A zero distance becomes 0.001 because RadialGradient rejects
                // radii that are not positive.
                float radius = (float) Math.hypot(x1 - x0, y1 - y0);
                if (radius <= 0.0f) {
                    radius = 0.001f;
                }
                shader = new RadialGradient(x0, y0, radius, colors, positions, Shader.TileMode.CLAMP);
                radialGradientCache.put(shader, hash);
            }
        }
        // Set on every draw because a cached shader is shared by draws that may pass different
        // matrices.
        shader.setLocalMatrix(matrix);
        ShaderPaint paint = this.paint;
        paint.setShader(shader);
        ValueCallbackAnimation filterAnimation = this.colorFilterAnimation;
        if (filterAnimation != null) {
            paint.setColorFilter((ColorFilter) filterAnimation.getValue());
        }
        AnimatableValue blur = this.blurAnimation;
        if (blur != null) {
            float radius = (Float) blur.getValue();
            // A zero radius clears the mask filter; a new BlurMaskFilter is created only when the
            // radius differs from the last one applied.
            if (radius == 0f) {
                paint.setMaskFilter(null);
            } else if (radius != blurRadius) {
                paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
            }
            blurRadius = radius;
        }
        ShadowContent shadowContent = this.shadowContent;
        if (shadowContent != null) {
            shadowContent.applyTo(paint);
        }
        // Combines the parent alpha with the percent opacity. For example, parentAlpha 255 and
        // opacity 50 give 127.5, truncated to 127, and the result is clamped to 0 to 255 below.
        int alpha = (int) (parentAlpha / 255f * ((Integer) opacityAnimation.getValue()).intValue() / 100f * 255);
        // Reading the field makes sure GradientUtils is initialized.
        PointF point = GradientUtils.point;
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        canvas.drawPath(path, paint);
        FlowAwait.endSection();
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        GradientUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Quantizes each animation's progress into cacheSteps steps and multiplies each nonzero value,
     * with a factor of 31, into a seed of 17. With 100 steps, start progress 0.5 and the others 0,
     * the key is 17 * 31 * 50 = 26350; when all progress is zero the key is 17.
     */
    public final int getGradientHash() {
        int startPointProgress = Math.round(startPointAnimation.progress * cacheSteps);
        int endPointProgress = Math.round(endPointAnimation.progress * cacheSteps);
        int colorProgress = Math.round(colorsAnimation.progress * cacheSteps);
        int hash = 17;
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }
        return hash;
    }
}
