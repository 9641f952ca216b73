/*
 * A BaseFile that also carries a MIME type string. It declares its own CREATOR so that
 * unparcelling yields a NormalFile rather than a plain BaseFile. Its parcel layout is the nine
 * BaseFile fields in BaseFile's order, followed by mimeType.
 */
package com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NormalFile extends BaseFile implements Parcelable {
    public String mimeType;

    /**
     * Reads the nine base fields in the same order BaseFile writes them, then reads mimeType last.
     * This must stay the mirror image of writeToParcel below.
     */
    public static final Creator<NormalFile> CREATOR = new Creator<NormalFile>() {
        @Override
        public NormalFile createFromParcel(Parcel in) {
            NormalFile normalFile = new NormalFile();
            normalFile.setModifiedTime(in.readLong());
            normalFile.setName(in.readString());
            normalFile.setPath(in.readString());
            normalFile.setSize(in.readLong());
            normalFile.setParentPath(in.readString());
            normalFile.setExtension(in.readString());
            normalFile.setItemCount(in.readLong());
            normalFile.setDuration(in.readLong());
            normalFile.setSelected(in.readByte() != 0);
            normalFile.setMimeType(in.readString());
            return normalFile;
        }

        @Override
        public NormalFile[] newArray(int size) {
            return new NormalFile[size];
        }
    };

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Repeats the base layout through getters instead of calling the superclass write. Any
     * reordering in BaseFile must therefore be copied here, or the CREATOR above reads shifted
     * data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getModifiedTime());
        dest.writeString(getName());
        dest.writeString(getPath());
        dest.writeLong(getSize());
        dest.writeString(getParentPath());
        dest.writeString(getExtension());
        dest.writeLong(getItemCount());
        dest.writeLong(getDuration());
        dest.writeByte((byte) (isSelected() ? 1 : 0));
        // The MIME type is appended after the selection byte, which is where createFromParcel
        // reads it.
        dest.writeString(getMimeType());
    }
}
