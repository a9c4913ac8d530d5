package storage;

/**
 * A row of the home feed's cache.
 */
public final class CachedItem {
    public int id;
    public String url;
    public String category;

    public CachedItem(String url, String category) {
        this.url = url;
        this.category = category;
    }
}
