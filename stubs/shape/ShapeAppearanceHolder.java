package shape;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Made-up name of Material's Shapeable interface as the decompiled ripple drawable implements it: only
 * the setter survived (R8 dropped the unused getShapeAppearanceModel).
 */
public interface ShapeAppearanceHolder {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
