/*
 * Holds one media entry of a feed post as Gson reads it: two ids, the link_media value and a
 * data_log text, all kept as Strings and only stored or returned.
 */
package com.cytetec.bga.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable {

    @SerializedName("idmedia")
    @Expose
    private String idmedia;

    @SerializedName("feed_idfeed")
    @Expose
    private String feedIdfeed;

    /**
     * Stored exactly as received; nothing in this class checks or builds the link, and an absent
     * key leaves it null.
     */
    @SerializedName("link_media")
    @Expose
    private String linkMedia;

    @SerializedName("data_log")
    @Expose
    private String dataLog;


    public String getIdmedia() {
        return idmedia;
    }

    public void setIdmedia(String idmedia) {
        this.idmedia = idmedia;
    }

    public String getFeedIdfeed() {
        return feedIdfeed;
    }

    public void setFeedIdfeed(String feedIdfeed) {
        this.feedIdfeed = feedIdfeed;
    }

    public String getLinkMedia() {
        return linkMedia;
    }

    public void setLinkMedia(String linkMedia) {
        this.linkMedia = linkMedia;
    }

    public String getDataLog() {
        return dataLog;
    }

    public void setDataLog(String dataLog) {
        this.dataLog = dataLog;
    }
}
