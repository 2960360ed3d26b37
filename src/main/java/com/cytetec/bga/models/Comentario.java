/*
 * Holds one comment as Gson maps it from JSON. It records the author, both as
 * utilizador_idutilizador and as a nested UserInfo, and the feed item it belongs to under
 * feed_idfeed. It also holds the text, data_log and estado, plus a list of Reply objects under the
 * key "replay". No field has a default value, so absent keys leave null.
 */
package com.cytetec.bga.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Comentario implements Serializable{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("utilizador_idutilizador")
    @Expose
    private String utilizadorIdutilizador;
    @SerializedName("feed_idfeed")
    @Expose
    private String feedIdfeed;
    @SerializedName("comentario")
    @Expose
    private String comentario;
    @SerializedName("data_log")
    @Expose
    private String dataLog;
    @SerializedName("estado")
    @Expose
    private String estado;
    /**
     * Nested object that Gson decodes into a UserInfo from the userInfo key.
     */
    @SerializedName("userInfo")
    @Expose
    private UserInfo userInfo;
    /**
     * Stays null, not empty, when the JSON has no replay key, so callers need a null check before
     * iterating.
     */
    @SerializedName("replay")
    @Expose
    private List<Reply> replay = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUtilizadorIdutilizador() {
        return utilizadorIdutilizador;
    }

    public void setUtilizadorIdutilizador(String utilizadorIdutilizador) {
        this.utilizadorIdutilizador = utilizadorIdutilizador;
    }

    public String getFeedIdfeed() {
        return feedIdfeed;
    }

    public void setFeedIdfeed(String feedIdfeed) {
        this.feedIdfeed = feedIdfeed;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public String getDataLog() {
        return dataLog;
    }

    public void setDataLog(String dataLog) {
        this.dataLog = dataLog;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public List<Reply> getReplay() {
        return replay;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getReplay.
     */
    public void setReplay(List<Reply> replay) {
        this.replay = replay;
    }

}
