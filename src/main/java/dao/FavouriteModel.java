package dao;

/**
 * A row of the favourites table, FavourtieModel.
 */
public final class FavouriteModel {
    public int id;
    public String url;

    public FavouriteModel(String url) {
        this.url = url;
    }
}
