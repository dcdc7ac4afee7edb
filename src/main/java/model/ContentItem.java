/*
 * An immutable holder for one editor choice; its fields are set once in the constructor and only
 * read afterwards.
 */
package model;

/**
 * One choice in an editor's content list: a drawable shown as its picture, a name shown under it
 * and the value sent when it is chosen.
 */
public class ContentItem {
    /**
     * A drawable resource id.
     */
    private final int image;
    private final String name;
    private final String value;

    public ContentItem(int image, String name, String value) {
        this.image = image;
        this.name = name;
        this.value = value;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
