package com.calbedor.zipapp.unrar.compressfile.data.entity;

/**
 * A storage root offered in the storage spinner; icon is a drawable resource id.
 */
public class Storage {
    /**
     * All fields are final, so changing any value means building a new Storage.
     */
    private final int id;
    private final String name;
    private final String path;
    private final int icon;

    public Storage(int id, String name, String path, int icon) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.icon = icon;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public int getIcon() {
        return this.icon;
    }
}
