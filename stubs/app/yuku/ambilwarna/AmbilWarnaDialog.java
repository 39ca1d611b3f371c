/*
 * Picks the colour with seek bars for red, green, blue and optional alpha, where the library
 * offers a hue bar and a saturation-value square. Leaving by Back or a touch outside calls no
 * onCancel here, though the library does call it.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Stand-in for the colour picker library: a dialog with a preview and a seek bar for alpha (when
 * asked), red, green and blue. OK answers onOk with the colour, Cancel answers onCancel.
 */
public class AmbilWarnaDialog implements SeekBar.OnSeekBarChangeListener, DialogInterface.OnClickListener {

    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final OnAmbilWarnaListener listener;
    private final AlertDialog dialog;
    private final View preview;
    private final SeekBar[] bars = new SeekBar[4];
    private int color;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, OnAmbilWarnaListener listener) {
        this.listener = listener;
        this.color = supportsAlpha ? color : color | 0xff000000;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        preview.setBackgroundColor(this.color);
        box.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, 80);
        int[] parts = {Color.alpha(this.color), Color.red(this.color), Color.green(this.color), Color.blue(this.color)};
        for (int i = supportsAlpha ? 0 : 1; i < 4; i++) {
            bars[i] = new SeekBar(context);
            bars[i].setMax(255);
            bars[i].setProgress(parts[i]);
            bars[i].setOnSeekBarChangeListener(this);
            box.addView(bars[i]);
        }
        dialog = new AlertDialog.Builder(context).setView(box)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, this).create();
    }

    /** Shows the dialog. */
    public void show() {
        dialog.show();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int alpha = bars[0] == null ? 255 : bars[0].getProgress();
        color = Color.argb(alpha, bars[1].getProgress(), bars[2].getProgress(), bars[3].getProgress());
        preview.setBackgroundColor(color);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            listener.onOk(this, color);
        } else {
            listener.onCancel(this);
        }
    }
}
