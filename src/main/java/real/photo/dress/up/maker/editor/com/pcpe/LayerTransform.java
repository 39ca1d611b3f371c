/*
 * Holds a layer's position, its scale on three axes and its rotation, plus flags that turn on the
 * X scale, the Y and Z scales, and the rotation. Each getter returns the identity value, scale 1
 * or rotation 0, while that component's flag is false, so a stored value takes effect only when
 * its flag is set.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

public class LayerTransform {
    public boolean hasRotation;
    public boolean hasScaleX;
    public boolean hasScaleY;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float scaleZ;
    public float x;
    public float y;

    public void set(float x, float y, boolean hasScaleX, float scaleX, boolean hasScaleY, float scaleY, float scaleZ, boolean hasRotation, float rotation) {
        this.x = x;
        this.y = y;
        this.hasScaleX = hasScaleX;
        // A scale of 0 is stored as 1, so a zero argument means no scaling.
        this.scaleX = scaleX == 0.0f ? 1.0f : scaleX;
        this.hasScaleY = hasScaleY;
        this.scaleY = scaleY == 0.0f ? 1.0f : scaleY;
        this.scaleZ = scaleZ == 0.0f ? 1.0f : scaleZ;
        this.hasRotation = hasRotation;
        this.rotation = rotation;
    }

    /**
     * The flags are left as they are, so these values show through the getters only if an earlier
     * call turned them on. Example: after the nine-argument set with hasScaleX false, this call
     * with scaleX 3 still leaves getScaleX at 1.
     */
    public void set(float x, float y, float scaleX, float scaleY, float scaleZ, float rotation) {
        this.x = x;
        this.y = y;
        this.scaleX = scaleX == 0.0f ? 1.0f : scaleX;
        this.scaleY = scaleY == 0.0f ? 1.0f : scaleY;
        this.scaleZ = scaleZ == 0.0f ? 1.0f : scaleZ;
        this.rotation = rotation;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getScaleX() {
        return !this.hasScaleX ? 1.0f : this.scaleX;
    }

    public float getScaleY() {
        return !this.hasScaleY ? 1.0f : this.scaleY;
    }

    // The Z scale is enabled by the same flag as the Y scale.
    public float getScaleZ() {
        return !this.hasScaleY ? 1.0f : this.scaleZ;
    }

    public float getRotation() {
        return !this.hasRotation ? 0.0f : this.rotation;
    }
}
