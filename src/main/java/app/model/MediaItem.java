package app.model;

/**
 * One status file in a grid: its absolute path and its file name.
 */
public class MediaItem {

    public final String path;
    public final String name;

    public MediaItem(String path, String name) {
        this.path = path;
        this.name = name;
    }

    /**
     * Only the path has a getter; name is read through the field.
     */
    public String getPath() {
        return path;
    }
}
