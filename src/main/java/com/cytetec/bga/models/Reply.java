/*
 * Holds one reply entry as Gson reads it: numeric ids, the comment text, a data_log string, an
 * estado code and a nested UserInfo. Every member only stores or returns a field.
 */
package com.cytetec.bga.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Reply implements Serializable {

    /**
     * The ids and estado are Integer here, while Feed keeps its ids as Strings. An absent key
     * leaves the field null, and a JSON value that is not a number makes Gson fail with
     * JsonSyntaxException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("utilizador_idutilizador")
    @Expose
    private Integer utilizadorIdutilizador;
    @SerializedName("feed_idfeed")
    @Expose
    private Integer feedIdfeed;
    @SerializedName("comentario")
    @Expose
    private String comentario;
    @SerializedName("data_log")
    @Expose
    private String dataLog;
    @SerializedName("estado")
    @Expose
    private Integer estado;
    /**
     * The JSON key is spelled replay_id. The field can be renamed, but the annotation must keep
     * this exact key or Gson leaves the field null.
     */
    @SerializedName("replay_id")
    @Expose
    private Integer replayId;
    @SerializedName("userInfo")
    @Expose
    private UserInfo userInfo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUtilizadorIdutilizador() {
        return utilizadorIdutilizador;
    }

    public void setUtilizadorIdutilizador(Integer utilizadorIdutilizador) {
        this.utilizadorIdutilizador = utilizadorIdutilizador;
    }

    public Integer getFeedIdfeed() {
        return feedIdfeed;
    }

    public void setFeedIdfeed(Integer feedIdfeed) {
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

    public Integer getEstado() {
        return estado;
    }

    public void setEstado(Integer estado) {
        this.estado = estado;
    }

    public Integer getReplayId() {
        return replayId;
    }

    public void setReplayId(Integer replayId) {
        this.replayId = replayId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
