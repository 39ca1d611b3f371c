/*
 * Casts each plain Object argument to AlbumItem before comparing, so only AlbumItem lists can be
 * sorted with it.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import java.util.Comparator;

/**
 * Orders albums by name, ignoring case.
 */
class AlbumComparator implements Comparator<Object> {
    final AlbumPicker picker;

    AlbumComparator(AlbumPicker picker) {
        this.picker = picker;
    }

    @Override
    public int compare(Object a, Object b) {
        // Non-AlbumItem arguments or null names throw; "beach" sorts before "Camera" because case
        // is folded.
        return ((AlbumItem) a).getName().compareToIgnoreCase(((AlbumItem) b).getName());
    }
}
