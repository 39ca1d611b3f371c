/*
 * Contract for moving an opaque object to and from a StrokeSample and a LayerTransform.
 * DoubleTapHandler calls load, then remove, on one sample.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

public interface Transformer {
    Object load (StrokeSample data);
    void bind (Object object, LayerTransform rectTransform);
    void save (Object object, StrokeSample data);
    boolean apply (Object object, LayerTransform rectTransform, StrokeSample data);
    void remove (Object object, StrokeSample data);
}
