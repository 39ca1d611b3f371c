package real.photo.dress.up.maker.editor.com.pcpe;

/**
 * Icons of the editor's tools: the mask shapes, then the colour tool.
 */
public class ToolIds {
    public static final int[] icons = {R.drawable.pcpe_mask_circle, R.drawable.pcpe_mask_heart,
            R.drawable.pcpe_mask_star, R.drawable.pcpe_font_style_4};
}
