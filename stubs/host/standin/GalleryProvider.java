package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Stand-in for the phone's gallery, MediaStore's images under authority "media": the image files
 * under external storage's DCIM and Pictures, each in the bucket of its folder. It answers the
 * columns _data, _id, bucket_display_name, bucket_id and datetaken, the selection "bucket_id=?"
 * and the order "datetaken DESC" (else oldest first).
 */
public class GalleryProvider extends ContentProvider {

    /** Registers the gallery with this Robolectric run. */
    public static void register() {
        Robolectric.buildContentProvider(GalleryProvider.class).create("media");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Every query scans storage again and ignores the uri, so any uri under this authority
        // lists all images. MediaStore instead answers by uri from its own database.
        List<File> images = new ArrayList<File>();
        collect(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM), images);
        collect(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES), images);
        Comparator<File> byDate = Comparator.comparingLong(File::lastModified);
        images.sort("datetaken DESC".equals(sortOrder) ? byDate.reversed() : byDate);
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = 0; i < images.size(); i++) {
            File image = images.get(i);
            String bucketId = String.valueOf(image.getParent().toLowerCase().hashCode());
            // Any other selection is ignored and every row is returned, whereas MediaStore applies
            // the selection as SQL.
            if ("bucket_id=?".equals(selection) && !bucketId.equals(selectionArgs[0])) {
                continue;
            }
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                switch (projection[c]) {
                    case "_data": row[c] = image.getAbsolutePath(); break;
                    // _id is the position in the sorted list, so it shifts when files are added or
                    // removed, unlike MediaStore's stable row ids.
                    case "_id": row[c] = i; break;
                    case "bucket_display_name": row[c] = image.getParentFile().getName(); break;
                    case "bucket_id": row[c] = bucketId; break;
                    case "datetaken": row[c] = image.lastModified(); break;
                    default: row[c] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static void collect(File folder, List<File> images) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collect(file, images);
            } else if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")) {
                images.add(file);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
