package real.photo.dress.up.maker.editor.com.pcpe;

/**
 * Scrolls the album list smoothly to the given album.
 */
class ScrollToAlbumRunnable implements Runnable {
    final AlbumPicker picker;
    private final int index;

    ScrollToAlbumRunnable(AlbumPicker picker, int index) {
        this.picker = picker;
        this.index = index;
    }

    @Override
    public void run() {
        picker.albumList.smoothScrollToPosition(index);
    }
}
