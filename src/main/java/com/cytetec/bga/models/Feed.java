/*
 * Holds one feed post as Gson reads it from JSON: each annotated field takes the value of the key
 * named in its @SerializedName, and nested objects become Game, Media, UserComentario and UserInfo
 * instances. Every accessor only reads or writes one field, so a key missing from the JSON leaves
 * its field null.
 */
package com.cytetec.bga.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Feed implements Serializable {

    @SerializedName("id_feed")
    @Expose
    private String idFeed;
    @SerializedName("utilizador_idutilizador")
    @Expose
    private String utilizadorIdutilizador;
    @SerializedName("isVideo")
    @Expose
    private Integer isVideo;
    @SerializedName("descricao")
    @Expose
    private String descricao;
    @SerializedName("data_log")
    @Expose
    private String dataLog;
    @SerializedName("estado")
    @Expose
    private Integer estado;
    /**
     * Declared as Object, so Gson stores whatever the JSON holds here: a String, a Double for any
     * number, a Boolean, or a map or list for nested values. Callers must check the type before
     * casting.
     */
    @SerializedName("game_id_idgame")
    @Expose
    private Object gameIdIdgame;
    /**
     * Stays null, not empty, when the JSON has no media key, so code that iterates it needs a null
     * check.
     */
    @SerializedName("media")
    @Expose
    private ArrayList<Media> media = null;
    @SerializedName("isFriend")
    @Expose
    private Boolean isFriend;

    @SerializedName("game")
    @Expose
    private Game game;

    @SerializedName("isliked")
    @Expose
    private Boolean isliked;

    /**
     * A count carried as text, so arithmetic on it needs parsing first.
     */
    @SerializedName("totalComments")
    @Expose
    private String totalComments;
    @SerializedName("usersComentarios")
    @Expose
    private List<UserComentario> usersComentarios = null;
    @SerializedName("userInfo")
    @Expose
    private UserInfo userInfo;

    /**
     * These two fields carry neither annotation. Gson matches them only under the names totalLikes
     * and usersLikes, and a Gson built with excludeFieldsWithoutExposeAnnotation skips them, which
     * leaves the setters as the only way to fill them.
     */
    private String totalLikes;
    private ArrayList<UserComentario> usersLikes;

    public String getIdFeed() {
        return idFeed;
    }


    /**
     * Reads the same isliked field as getIsliked, so the two getter and setter pairs are
     * interchangeable.
     */
    public Boolean getLiked() {
        return isliked;
    }

    public void setLiked(Boolean liked) {
        isliked = liked;
    }

    public void setIdFeed(String idFeed) {
        this.idFeed = idFeed;
    }

    public String getUtilizadorIdutilizador() {
        return utilizadorIdutilizador;
    }

    public void setUtilizadorIdutilizador(String utilizadorIdutilizador) {
        this.utilizadorIdutilizador = utilizadorIdutilizador;
    }

    /**
     * Unboxes the Integer field, so it throws NullPointerException when isVideo was never set or
     * was absent from the JSON.
     */
    public int getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getDataLog() {
        return dataLog;
    }

    public void setDataLog(String dataLog) {
        this.dataLog = dataLog;
    }

    /**
     * Unboxes estado the same way, so a null estado throws NullPointerException here.
     */
    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    public Object getGameIdIdgame() {
        return gameIdIdgame;
    }

    public void setGameIdIdgame(Object gameIdIdgame) {
        this.gameIdIdgame = gameIdIdgame;
    }

    public ArrayList<Media> getMedia() {
        return media;
    }

    public void setMedia(ArrayList<Media> media) {
        this.media = media;
    }

    /**
     * Integer overload of setIsVideo. A null argument selects this one, since the int overload
     * cannot take null.
     */
    public void setIsVideo(Integer isVideo) {
        this.isVideo = isVideo;
    }


    public Boolean getFriend() {
        return isFriend;
    }

    public void setFriend(Boolean friend) {
        isFriend = friend;
    }

    public void setEstado(Integer estado) {
        this.estado = estado;
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }


    public Boolean getIsliked() {
        return isliked;
    }


    public void setIsliked(Boolean isliked) {
        this.isliked = isliked;
    }

    public String getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(String totalComments) {
        this.totalComments = totalComments;
    }

    public List<UserComentario> getUsersComentarios() {
        return usersComentarios;
    }

    public void setUsersComentarios(List<UserComentario> usersComentarios) {
        this.usersComentarios = usersComentarios;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getTotalLikes() {
        return totalLikes;
    }

    public void setTotalLikes(String totalLikes) {
        this.totalLikes = totalLikes;
    }

    public ArrayList<UserComentario> getUsersLikes() {
        return usersLikes;
    }

    public void setUsersLikes(ArrayList<UserComentario> usersLikes) {
        this.usersLikes = usersLikes;
    }
}
