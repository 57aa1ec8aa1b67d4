/*
 * Plain holder for one category tile that pairs a display name with a picture id; either the
 * public fields or the setters can fill it after the empty constructor.
 */
package app.catalog;

/**
 * One tile of a category strip or grid: the name shown under the tile and the drawable id of its
 * picture. The adapters pass getImage() to setImageResource, so it must be a drawable id.
 */
public class CategoryItem {

    public String name;
    public int image;

    public CategoryItem() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
