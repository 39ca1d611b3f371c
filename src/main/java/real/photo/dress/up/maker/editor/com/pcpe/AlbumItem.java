package real.photo.dress.up.maker.editor.com.pcpe;

/**
 * One gallery album: its name, the path of its newest image and its bucket id.
 */
class AlbumItem {
    final AlbumPicker picker;

    String name;
    String path;
    String bucketId;
    private boolean selected;

    AlbumItem(AlbumPicker picker) {
        this.picker = picker;
    }

    String getName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }

    void setPath(String path) {
        this.path = path;
    }

    boolean isSelected() {
        return selected;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
    }
}
