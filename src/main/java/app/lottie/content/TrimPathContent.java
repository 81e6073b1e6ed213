/*
 * Holds the animated start, end and offset values of one trim, all registered with the layer and
 * listened to by this object. Any change to them is passed on through onValueChanged to each
 * listener added with addListener, such as a ShapeFillContent, in the order they were added.
 * setContents does nothing here.
 */
package app.lottie.content;

import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import animation.ContentListener;
import animation.FloatKeyframeAnimation;

import layers.BaseLayer;

import model.ShapeTrim;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, ContentListener {
    /**
     * Entries are not deduplicated, so a listener added twice is notified twice.
     */
    public final ArrayList listeners = new ArrayList();
    public final boolean hidden;
    /**
     * ShapeFillContent subscribes only when this is SIMULTANEOUSLY.
     */
    public final ShapeTrimPath$Type type;
    public final FloatKeyframeAnimation startAnimation;
    public final FloatKeyframeAnimation endAnimation;
    public final FloatKeyframeAnimation offsetAnimation;

    public TrimPathContent(BaseLayer base, ShapeTrim trim) {
        this.hidden = trim.hidden;
        this.type = trim.type;
        FloatKeyframeAnimation floatKeyframeAnimation = (FloatKeyframeAnimation) trim.start.createAnimation();
        this.startAnimation = floatKeyframeAnimation;
        FloatKeyframeAnimation floatKeyframeAnimation2 = (FloatKeyframeAnimation) trim.end.createAnimation();
        this.endAnimation = floatKeyframeAnimation2;
        FloatKeyframeAnimation floatKeyframeAnimation3 = (FloatKeyframeAnimation) trim.offset.createAnimation();
        this.offsetAnimation = floatKeyframeAnimation3;
        base.addAnimation(floatKeyframeAnimation);
        base.addAnimation(floatKeyframeAnimation2);
        base.addAnimation(floatKeyframeAnimation3);
        floatKeyframeAnimation.addUpdateListener(this);
        floatKeyframeAnimation2.addUpdateListener(this);
        floatKeyframeAnimation3.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // The size is read again on each pass, so a listener added during notification is also
        // called.
        int i = 0;
        while (true) {
            ArrayList list = this.listeners;
            if (i >= list.size()) {
                return;
            }
            ((ContentListener) list.get(i)).onValueChanged();
            i = i + 1;
        }
    }

    @Override
    public final void setContents(List list, List list2) {
    }

    public final void addListener(ContentListener contentListener) {
        this.listeners.add(contentListener);
    }
}
