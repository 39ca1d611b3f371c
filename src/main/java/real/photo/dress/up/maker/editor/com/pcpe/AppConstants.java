/*
 * Holds app-wide static values: a log tag, sampling and bitmap state, a 3 by 3 grid size, a fixed
 * table of integer pairs, and two effect tables that line up index by index. Nothing here is
 * computed. The non-final fields are public and static, so any class can reassign them, and every
 * later reader sees the change until it is reset.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.graphics.Bitmap;

public class AppConstants {

	public static String appTag = "PCPE_dress_up_girl";

	/**
	 * Public and static, so a value set by one caller stays in place for the whole process until
	 * it is reassigned.
	 */
	public static int sampleSize = 1;
	/**
	 * This reference is static, so a bitmap stored here stays reachable, and its pixel memory
	 * stays held, until the field is set back to null.
	 */
	public static Bitmap bitmap = null;


	/**
	 * With the defaults, columns times rows gives 3 * 3 = 9 cells. Each field is mutable on its
	 * own.
	 */
	public static int columns = 3;
	public static int rows = 3;


	/**
	 * Holds 28 pairs of two ints each, in a fixed order. final fixes only the array reference, so
	 * the inner elements can still be overwritten.
	 */
	public static final int[][] outlinePoints = {

			{ 145, 45
			},

			{ 10, 365
			},
			{ 8, 375
			},
			{ 8, 386
			},
			{ 8, 400
			},
			{ 10, 414
			},
			{ 15, 426
			},
			{ 19, 434
			},
			{ 24, 445
			},
			{ 31, 455
			},
			{ 41, 466
			},
			{ 48, 473
			},
			{ 57, 482
			},
			{ 66, 488
			},
			{ 79, 496
			},
			{ 92, 501
			},
			{ 123, 511
			},
			{ 156, 511
			},
			{ 185, 506
			},
			{ 212, 493
			},
			{ 241, 473
			},
			{ 254, 455
			},
			{ 268, 431
			},
			{ 278, 409
			},
			{ 280, 383
			},
			{ 274, 355
			},

			{ 158, 87
			},
			{ 150, 68
			}};


	/**
	 * Has 68 entries, listing every Effect constant exactly once in the enum's declaration order,
	 * so effects[i] equals Effect.values()[i] for each i.
	 */
	public static final Effect[] effects = { Effect.Original, Effect.Sepia,
			Effect.Saturate, Effect.Contrast, Effect.Sharpen, Effect.Blur,
			Effect.Gama, Effect.Posterize, Effect.Invert, Effect.Alpha,
			Effect.Brighten, Effect.BoostRed, Effect.Adjust, Effect.Slumber,
			Effect.Perpeta, Effect.Greenish, Effect.Expose, Effect.EarlyBird,
			Effect.Lomo, Effect.Bluegreen, Effect.Sepia2, Effect.Pop1,
			Effect.Pop2, Effect.RedScale, Effect.Anna1, Effect.Anna2,
			Effect.EarlyBird2, Effect.Gray, Effect.Toster,
			Effect.DXeffect1, Effect.DXeffect2, Effect.DXeffect3,
			Effect.DXeffect4, Effect.DXeffect5, Effect.DXeffect6,
			Effect.DXeffect7, Effect.DXeffect8, Effect.DXeffect9,
			Effect.DXeffect10, Effect.DXeffect11, Effect.DXeffect12,
			Effect.DXeffect13, Effect.DXeffect14, Effect.DXeffect15,
			Effect.DXeffect16, Effect.DXeffect17, Effect.DXeffect18,
			Effect.DXeffect19, Effect.DXeffect20, Effect.DXeffect21,
			Effect.DXeffect22, Effect.DXeffect23, Effect.DXeffect24,
			Effect.DXeffect25, Effect.DXeffect26, Effect.DXeffect27,
			Effect.DXeffect28, Effect.DXeffect29, Effect.DXeffect30,
			Effect.DXeffect31, Effect.DXeffect32, Effect.DXeffect33,
			Effect.DXeffect34, Effect.DXeffect35, Effect.DXeffect36,

			Effect.DXeffect37, Effect.DXeffect38, Effect.DXeffect39



		  };


	/**
	 * Lines up index by index with effects: effectNames[i] equals effects[i].name() for all 68
	 * entries, so index 29 is DXeffect1. This array is not final, so keep both arrays the same
	 * length and order when editing either one.
	 */
	public static String[] effectNames = { "Original", "Sepia", "Saturate",
			"Contrast", "Sharpen", "Blur", "Gama", "Posterize", "Invert",
			"Alpha", "Brighten", "BoostRed", "Adjust", "Slumber", "Perpeta",
			"Greenish", "Expose", "EarlyBird", "Lomo", "Bluegreen", "Sepia2",
			"Pop1", "Pop2", "RedScale", "Anna1", "Anna2", "EarlyBird2", "Gray",
			"Toster","DXeffect1",
			"DXeffect2",
			"DXeffect3",
			"DXeffect4",
			"DXeffect5",
			"DXeffect6",
			"DXeffect7",
			"DXeffect8",
			"DXeffect9",
			"DXeffect10",
			"DXeffect11",
			"DXeffect12",
			"DXeffect13",
			"DXeffect14",
			"DXeffect15",
			"DXeffect16",
			"DXeffect17",
			"DXeffect18",
			"DXeffect19",
			"DXeffect20",
			"DXeffect21",
			"DXeffect22",
			"DXeffect23",
			"DXeffect24",
			"DXeffect25",
			"DXeffect26",
			"DXeffect27",
			"DXeffect28",
			"DXeffect29",
			"DXeffect30",
			"DXeffect31",
			"DXeffect32",
			"DXeffect33",
			"DXeffect34",
			"DXeffect35",

			"DXeffect36",
			"DXeffect37",
			"DXeffect38",
			"DXeffect39"};

}
