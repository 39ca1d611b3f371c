/*
 * Holds one snapshot of up to 20 touch points, each with x, y, pressure and an id. load or
 * copyFrom fills the snapshot, and derived values are taken from the first two points only. Length
 * squared, radius and angle are computed lazily on first request and cached behind ready flags,
 * which load clears and copyFrom copies. The point arrays are exposed directly, and only the first
 * getCount entries are meaningful.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

public class StrokeSample {

    private int tag;
    private int count;
    private float midX;
    private float midY;
    private float midPressure;

    /**
     * These fixed sizes cap a sample at 20 points. A larger n in load throws
     * ArrayIndexOutOfBoundsException.
     */
    private float[] xs = new float[20];
    private float[] ys = new float[20];
    private float[] pressures = new float[20];
    private int[] ids = new int[20];

    private boolean closed;

    private float spanX;
    private float spanY;

    private boolean valid;

    private float radius;
    private float lengthSq;
    private float angle;
    private boolean radiusReady;
    private boolean lengthSqReady;
    private boolean angleReady;

    long timestamp;

    /**
     * The input arrays must hold at least n entries, and at least one even when n is 0, because
     * the single-point branch reads index 0.
     */
    final void load(int n, float[] xs, float[] ys, float[] pressures, int[] ids,
            int tag, boolean closed, long timestamp) {
        this.timestamp = timestamp;
        this.tag = tag;
        count = n;
        for (int i = 0; i < count; i++) {
            this.xs[i]        = xs[i];
            this.ys[i]        = ys[i];
            this.pressures[i] = pressures[i];
            this.ids[i]       = ids[i];
        }
        this.closed = closed;
        // A sample needs two points to have a midpoint, span, radius and angle. With one point,
        // the midpoint is that point and the spans are 0.
        valid = n >= 2;
        if (valid) {
            midX = (xs[0] + xs[1]) * 0.5f;
            midY = (ys[0] + ys[1]) * 0.5f;
            midPressure = (pressures[0] + pressures[1]) * 0.5f;
            spanX = Math.abs(xs[1] - xs[0]);
            spanY = Math.abs(ys[1] - ys[0]);
        } else {
            midX = xs[0];
            midY = ys[0];
            midPressure = pressures[0];
            spanX = spanY = 0f;
        }
        // Clearing the flags forces the cached values to be recomputed from the new points.
        radiusReady = lengthSqReady = angleReady = false;
    }

    public void copyFrom(StrokeSample other) {
        count = other.count;
        for (int i = 0; i < count; i++) {
            xs[i]        = other.xs[i];
            ys[i]        = other.ys[i];
            pressures[i] = other.pressures[i];
            ids[i]       = other.ids[i];
        }

        this.midX     = other.midX;
        this.midY     = other.midY;
        this.midPressure = other.midPressure;

        this.spanX    = other.spanX;
        this.spanY    = other.spanY;

        this.radius   = other.radius;
        this.lengthSq = other.lengthSq;
        this.angle    = other.angle;

        this.closed   = other.closed;
        this.valid    = other.valid;

        // The flags are copied with the cached values, so the copy does not recompute them.
        this.radiusReady   = other.radiusReady;
        this.lengthSqReady = other.lengthSqReady;
        this.angleReady    = other.angleReady;

        this.timestamp = other.timestamp;
        this.tag = other.tag;
    }

    public boolean isValid() {
        return valid;
    }

    public float getSpanX() {
        return valid ? spanX : 0f;
    }

    public float getSpanY() {
        return valid ? spanY : 0f;
    }

    private int isqrt(int x) {//返回x的开方
        int val = 0;
        for (int i = 15, base = 32768; base > 0; i--, base >>= 1) {
            // base equals 1 << i, so cand is (val + base)^2 - val^2. The bit is kept when x still
            // covers that increase, building the floor square root from bit 15 down. For x = 10,
            // bit 1 gives val 2 and x 6, then bit 0 gives val 3 and x 1.
            int cand = ((val << 1) + base) << i;
            if (x >= cand) {
                val += base;
                x -= cand;
            }
        }
        return val;
    }

    public float getLengthSq() {
        if (!lengthSqReady) {
            lengthSq = valid ? (spanX * spanX + spanY * spanY) : 0f;
            lengthSqReady = true;
        }
        return lengthSq;
    }

    public float getRadius() {
        if (!radiusReady) {
            if (valid) {
                float lsq = getLengthSq();
                // The root of 256 * lsq is 16 times the true length, so dividing by 16 keeps four
                // fractional bits. For spans 3 and 4, lsq is 25, isqrt(6400) is 80, and 80 / 16 =
                // 5.0. For lsq above about 8.39e6, the int cast saturates at Integer.MAX_VALUE,
                // which holds the result near 2896.25.
                radius = (lsq == 0.0f) ? 0.0f : isqrt((int) (256 * lsq)) / 16f;
                // Truncation can leave the result slightly short: spans 1 and 1 give isqrt(512) /
                // 16 = 1.375. The radius is therefore never allowed below either span.
                if (radius < spanX) {
                    radius = spanX;
                }
                if (radius < spanY) {
                    radius = spanY;
                }
            } else {
                radius = 0f;
            }
            radiusReady = true;
        }
        return radius;
    }

    public float getAngle() {
        if (!angleReady) {
            if (valid) {
                // The angle of the line from the first point to the second, in radians from -pi to
                // pi. For example, (0,0) to (1,1) gives pi / 4.
                angle = (float) Math.atan2(ys[1] - ys[0], xs[1] - xs[0]);//计算反正切
            } else {
                angle = 0f;
            }
            angleReady = true;
        }
        return angle;
    }

    public int getCount() {
        return count;
    }

    public float getMidX() {
        return midX;
    }

    public float[] getXs() {
        // This is the internal 20-slot array itself, so writes by a caller change this sample.
        return xs;
    }

    public float getMidY() {
        return midY;
    }

    public float[] getYs() {
        return ys;
    }

    public float[] getPressures() {
        return pressures;
    }

    public boolean isClosed() {
        return closed;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
