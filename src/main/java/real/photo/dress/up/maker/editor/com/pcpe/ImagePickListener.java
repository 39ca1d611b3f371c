package real.photo.dress.up.maker.editor.com.pcpe;

/**
 * Receives the path of the image picked in an AlbumPicker.
 */
public interface ImagePickListener {
    void onImagePicked(String path);
}
