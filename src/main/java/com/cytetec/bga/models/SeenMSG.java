package com.cytetec.bga.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the data of a websocket seenMsg command: the id of the message that was seen.
 * Also posted on the EventBus.
 */
public class SeenMSG implements Serializable {

    @SerializedName("id_chat")
    @Expose
    private String id_chat;

    public String getId_chat() {
        return id_chat;
    }

    public void setId_chat(String id_chat) {
        this.id_chat = id_chat;
    }
}
