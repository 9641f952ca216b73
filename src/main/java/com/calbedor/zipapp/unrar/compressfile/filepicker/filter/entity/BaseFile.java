/*
 * A mutable record of one file-system entry (name, path, parent path, extension, size, modified
 * time, item count, duration and a selection flag) that can be passed through an Android Parcel.
 * writeToParcel and CREATOR must use the same field order: modifiedTime, name, path, size,
 * parentPath, extension, itemCount, duration, then selected as one byte. Identity is the path
 * alone, because equals and hashCode both use only that field.
 */
package com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseFile implements Parcelable {

    public long modifiedTime;
    public String name;
    public String path;
    public long size;
    public String parentPath;
    public String extension;
    public long itemCount;
    public Long duration;
    public boolean selected;



    /**
     * Rebuilds an entry by reading fields in exactly the order writeToParcel writes them. Changing
     * the order on one side without the other shifts every later read onto the wrong field.
     */
    public static final Creator<BaseFile> CREATOR = new Creator<BaseFile>() {
        @Override
        public BaseFile createFromParcel(Parcel in) {
            BaseFile baseFile = new BaseFile();
            baseFile.setModifiedTime(in.readLong());
            baseFile.setName(in.readString());
            baseFile.setPath(in.readString());
            baseFile.setSize(in.readLong());
            baseFile.setParentPath(in.readString());
            baseFile.setExtension(in.readString());
            baseFile.setItemCount(in.readLong());
            // The duration is read as a primitive long and then autoboxed, so a rebuilt entry
            // always has a non-null duration.
            baseFile.setDuration(in.readLong());
            // The selection flag travels as one byte. Zero reads back as false, and any nonzero
            // value reads back as true.
            baseFile.setSelected(in.readByte() != 0);
            return baseFile;
        }

        @Override
        public BaseFile[] newArray(int size) {
            return new BaseFile[size];
        }
    };

    public String getParentPath() {
        return parentPath;
    }

    public String getExtension() {
        return extension;
    }

    public long getItemCount() {
        return itemCount;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public Long getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Two entries with the same path are equal even when their size, selection or other fields
     * differ. Collections that rely on equals therefore treat them as one file.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof BaseFile)) return false;

        BaseFile otherFile = (BaseFile) obj;
        return this.path.equals(otherFile.path);
    }

    /**
     * Hashes only the path, which keeps it consistent with equals, so hash-based sets collapse
     * entries that share a path.
     */
    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The write order here is the contract read by CREATOR above and by the NormalFile CREATOR, so
     * all three must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(modifiedTime);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeString(parentPath);
        dest.writeString(extension);
        dest.writeLong(itemCount);
        dest.writeLong(duration);
        // Stores true as 1 and false as 0, matching the nonzero test on read.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public void setItemCount(long itemCount) {
        this.itemCount = itemCount;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }
}
