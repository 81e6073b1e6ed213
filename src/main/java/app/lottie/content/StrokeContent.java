/*
 * Stroke content that sets the paint color from an animated color, optionally applies a color
 * filter from a value callback, and then lets BaseStrokeContent draw the stroke. The constructor
 * passes cap, join, miter limit, opacity, width and dash settings to the base, then registers the
 * color animation with the layer and listens to it. addValueCallback hands every property to the
 * base first, then handles COLOR and COLOR_FILTER here.
 */
package app.lottie.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import lottie.LottieProperty;

import com.airbnb.lottie.LottieDrawable;

import animation.BaseKeyframeAnimation;
import animation.ColorKeyframeAnimation;
import animation.ValueCallbackKeyframeAnimation;

import app.tasks.AccountSource;

import model.ShapeStroke;

import layers.BaseLayer;

public final class StrokeContent extends BaseStrokeContent {
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final BaseKeyframeAnimation colorAnimation;
    /**
     * Null until a COLOR_FILTER callback is added, and null again once a null callback is passed
     * for that property.
     */
    public ValueCallbackKeyframeAnimation colorFilterAnimation;

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke shapeStroke) {
        super(lottieDrawable, layer, shapeStroke.capType.toPaintCap(), shapeStroke.joinType.toPaintJoin(), shapeStroke.miterLimit, shapeStroke.opacity, shapeStroke.width, shapeStroke.lineDashPattern, shapeStroke.dashOffset);
        this.layer = layer;
        this.name = shapeStroke.name;
        this.hidden = shapeStroke.hidden;
        BaseKeyframeAnimation colorAnimation = shapeStroke.color.createAnimation();
        this.colorAnimation = colorAnimation;
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        // The color comes from the current keyframe at its interpolated progress; the cast assumes
        // createAnimation returned a ColorKeyframeAnimation.
        this.paint.setColor(((ColorKeyframeAnimation) this.colorAnimation).getIntValue(((ColorKeyframeAnimation) this.colorAnimation).getCurrentKeyframe(), ((ColorKeyframeAnimation) this.colorAnimation).getInterpolatedCurrentKeyframeProgress()));
        ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorFilterAnimation;
        if (valueCallbackKeyframeAnimation != null) {
            this.paint.setColorFilter((ColorFilter) valueCallbackKeyframeAnimation.getValue());
        }
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(AccountSource accountSource, Object object) {
        super.addValueCallback(accountSource, object);
        if (object == LottieProperty.COLOR) {
            this.colorAnimation.setValueCallback(accountSource);
        } else if (object == LottieProperty.COLOR_FILTER) {
            ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorFilterAnimation;
            if (valueCallbackKeyframeAnimation != null) {
                // The previous filter animation is detached from the layer before it is replaced
                // or dropped.
                this.layer.removeAnimation(valueCallbackKeyframeAnimation);
            }
            if (accountSource == null) {
                this.colorFilterAnimation = null;
                return;
            }
            ValueCallbackKeyframeAnimation callbackAnimation = new ValueCallbackKeyframeAnimation(accountSource, null);
            this.colorFilterAnimation = callbackAnimation;
            // Like the color animation, the new one is listened to and added to the layer.
            callbackAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
        }
    }
}
