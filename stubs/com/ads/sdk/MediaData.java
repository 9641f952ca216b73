// Stand-in for the com.ads.sdk ad SDK: only the members the tree calls; it serves no ad.
package com.ads.sdk;

public abstract class MediaData<T> {

    public final String url;
    public int width;
    public int height;
    private T data;

    protected MediaData(String url) {
        this.url = url;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getWidth() {
        return width;
    }
}
