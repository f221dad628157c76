package example.browserforyou.com.Models;

import android.os.Environment;

import java.io.File;

/**
 * Both paths are built once, when the class loads, from the external storage root.
 */
public class MyConstants {

    /** The folder whose status images ImageFragment lists. */
    public static final File STATUS_DIRECTORY =
            new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");

    /** Where ImageFragment.downloadImage saves a status. */
    public static final String APP_DIR =
            Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "StatusSaver";
}
