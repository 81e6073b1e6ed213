/*
 * Produces the Path for an animated shape and caches it until something changes. The constructor
 * registers the shape keyframe animation with the layer and listens to it, and setContents also
 * subscribes to trim paths of type SIMULTANEOUSLY. Any update reaches onValueChanged, which marks
 * the cache stale and invalidates the drawable, so the next getPath rebuilds the path from the
 * current shape value, sets even-odd fill and hands the path to trimPaths. addValueCallback lets a
 * PATH callback supply the shape value, and while one is set the cache is bypassed.
 */
package app.lottie.content;

import android.graphics.Path;

import androidx.compose.runtime.o1_2;

import lottie.LottieProperty;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import animation.ContentListener;
import animation.ShapeKeyframeAnimation;

import app.text.ConnectRegionsFlowCollector;
import app.tasks.AccountSource;

import model.ShapeFill;

import layers.BaseLayer;

import utils.KeyPathResolver;

import java.util.ArrayList;
import java.util.List;

public final class ShapeFillContent implements Content2, ContentListener, DrawingContent {
    /**
     * False until getPath builds a path, and reset by onValueChanged.
     */
    public boolean isPathValid;
    public final Path path;
    public final o1_2 trimPaths;
    public final String name;
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;
    public final ShapeKeyframeAnimation shapeAnimation;

    public ShapeFillContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeFill shapeFill) {
        Path path = new Path();
        this.path = path;
        this.trimPaths = new o1_2(0);
        this.name = shapeFill.name;
        this.hidden = shapeFill.hidden;
        this.lottieDrawable = lottieDrawable;
        ShapeKeyframeAnimation shapeAnimation = new ShapeKeyframeAnimation((List) shapeFill.shapePath.keyframes);
        this.shapeAnimation = shapeAnimation;
        layer.addAnimation(shapeAnimation);
        shapeAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        // list must be an ArrayList, since it is cast on each pass, and list2 is not used. Trim
        // paths of any other type are skipped, and if no PathContent is found the shape modifiers
        // become null.
        int i = 0;
        List list3 = null;
        while (true) {
            ArrayList array = (ArrayList) list;
            if (i >= array.size()) {
                break;
            }
            Content content = (Content) array.get(i);
            if ((content instanceof TrimPathContent) && ((TrimPathContent) content).type == ShapeTrimPath$Type.SIMULTANEOUSLY) {
                TrimPathContent trimPath = (TrimPathContent) content;
                this.trimPaths.c.add(trimPath);
                trimPath.addListener(this);
            } else {
                if (content instanceof PathContent) {
                    if (list3 == null) {
                        list3 = new ArrayList();
                    }
                    list3.add((PathContent) content);
                }
            }
            i = i + 1;
        }
        // Replaced on every call, so a later call that finds no PathContent clears earlier
        // modifiers.
        this.shapeAnimation.shapeModifiers = list3;
    }

    @Override
    public final Path getPath() {
        // The cached path is reused until a value changes, unless a value callback is set
        if (this.isPathValid && this.shapeAnimation.valueCallback == null) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, which is still cached as valid.
        if (this.hidden) {
            this.isPathValid = true;
            return this.path;
        }
        Path bezierPath = (Path) this.shapeAnimation.getValue();
        // With no current value the empty path is returned but not cached, so the next call tries
        // again.
        if (bezierPath == null) {
            return this.path;
        }
        this.path.set(bezierPath);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPaths.b(this.path);
        this.isPathValid = true;
        return this.path;
    }

    @Override
    public final void resolveKeyPath(ConnectRegionsFlowCollector connectRegionsFlowCollector, int i, ArrayList arrayList, ConnectRegionsFlowCollector connectRegionsFlowCollector2) {
        KeyPathResolver.resolve(connectRegionsFlowCollector, i, arrayList, connectRegionsFlowCollector2, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(AccountSource accountSource, Object object) {
        // Only PATH is handled; any other property is ignored.
        if (object == LottieProperty.PATH) {
            this.shapeAnimation.setValueCallback(accountSource);
        }
    }
}
