/*
 * Plain record of one history row: a path, a numeric date and an archive flag, which the Room
 * layer stores in the histories table and reads back through the setters.
 */
package com.calbedor.zipapp.unrar.compressfile.data.entity;

public class History {
    /**
     * Zero means not yet stored: the insert binds it through nullif(?, 0), so the database assigns
     * the next autoincrement id instead.
     */
    private int id = 0;
    private String path;
    private long date;
    private boolean isArchive;

    public History() {
    }

    public long getDate() {
        return this.date;
    }

    public int getId() {
        return this.id;
    }

    public String getPath() {
        return this.path;
    }

    public boolean isArchive() {
        return this.isArchive;
    }

    public void setArchive(boolean isArchive) {
        this.isArchive = isArchive;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public History(String path, long date) {
        this.path = path;
        this.date = date;
    }

    public History(String path, long date, boolean isArchive) {
        this.path = path;
        this.date = date;
        this.isArchive = isArchive;
    }
}
