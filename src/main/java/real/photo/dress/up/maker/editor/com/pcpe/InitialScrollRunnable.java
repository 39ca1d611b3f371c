package real.photo.dress.up.maker.editor.com.pcpe;

/**
 * Puts the album list at the given album when the picker opens.
 */
class InitialScrollRunnable implements Runnable {
    final AlbumPicker picker;
    private final int index;

    InitialScrollRunnable(AlbumPicker picker, int index) {
        this.picker = picker;
        this.index = index;
    }

    @Override
    public void run() {
        picker.albumList.setSelection(index);
    }
}
