/*
 * Groups a list of items with a path and title. Equality and hash code use the title alone, so two
 * records with the same title match in sets and maps whatever their items are.
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;

public class Record<T>  {
    public List<T> items = new ArrayList();
    public String path;
    public String title;
    @Override
    public boolean equals(Object o) {

        if (this == o)
            return true;

        if ((o instanceof Record) == false)
            return false;

        Record other = (Record) o;

        // title must be set on this record before comparing or hashing, because it is dereferenced
        // here.
        return title.equals(other.title);

    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    public void add(T t) {
        items.add(t);
    }

    /**
     * Returns the live list, so changes made by the caller change this record.
     */
    public List<T> getItems() {
        return items;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }
    public void setSummary(String s) {

    }

}
