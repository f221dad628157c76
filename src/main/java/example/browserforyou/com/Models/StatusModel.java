/*
 * Holds a file with its title and path. The thumbnail is the only mutable field and stays null
 * until setThumbnail is called. isVideo tests only the end of the path and is case-sensitive, so
 * "clip.mp4" counts as a video while "clip.MP4" does not.
 */
package example.browserforyou.com.Models;

import android.graphics.Bitmap;

import java.io.File;

/** One file of the status folder, with the thumbnail that ImageFragment builds for it. */
public class StatusModel {

    private final File file;
    private final String title, path;
    private Bitmap thumbnail;

    public StatusModel(File file, String title, String path) {
        this.file = file;
        this.title = title;
        this.path = path;
    }

    public File getFile() {
        return file;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVideo() {
        return path.endsWith(".mp4");
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }
}
