package com.calbedor.zipapp.unrar.compressfile.data.entity;

/**
 * One folder of the path bar: the name shown and the folder it opens.
 */
public class Breadcrumb {
    private final String name;
    /**
     * Only path identifies the folder. Nothing here stops two crumbs from sharing a name.
     */
    private final String path;

    public Breadcrumb(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }
}
