package com.my.fontsforinstagram.Datamodel;

/**
 * One font style of the list: its id, its sample text, its lock type ("Y" locked, "N" open) and
 * its image_show flag.
 */
public class Datamodel_font_style {
    private int styleid;
    private String sample;
    private String locktype;
    private int image_show;

    public int getStyleid() {
        return styleid;
    }

    public void setStyleid(int styleid) {
        this.styleid = styleid;
    }

    public String getSample() {
        return sample;
    }

    public void setSample(String sample) {
        this.sample = sample;
    }

    public String getLocktype() {
        return locktype;
    }

    public void setLocktype(String locktype) {
        this.locktype = locktype;
    }

    public int getImage_show() {
        return image_show;
    }

    public void setImage_show(int image_show) {
        this.image_show = image_show;
    }
}
