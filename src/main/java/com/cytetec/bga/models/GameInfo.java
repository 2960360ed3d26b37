/*
 * Groups what Gson reads for one game's detail data: points and position as nullable Integers,
 * rank and reviews as untyped lists, and a list of further Game objects.
 */
package com.cytetec.bga.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GameInfo implements Serializable {

    @SerializedName("pontos")
    @Expose
    private Integer pontos;
    @SerializedName("position")
    @Expose
    private Integer position;
    /**
     * With List<Object>, Gson builds each element from the JSON alone, so JSON objects arrive as
     * maps rather than typed models. An absent key leaves the list null.
     */
    @SerializedName("rank")
    @Expose
    private List<Object> rank = null;
    @SerializedName("reviews")
    @Expose
    private List<Object> reviews = null;
    @SerializedName("moreGame")
    @Expose
    private List<Game> moreGame = null;

    public Integer getPontos() {
        return pontos;
    }

    public void setPontos(Integer pontos) {
        this.pontos = pontos;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public List<Object> getRank() {
        return rank;
    }

    public void setRank(List<Object> rank) {
        this.rank = rank;
    }

    public List<Object> getReviews() {
        return reviews;
    }

    public void setReviews(List<Object> reviews) {
        this.reviews = reviews;
    }

    public List<Game> getMoreGame() {
        return moreGame;
    }

    public void setMoreGame(List<Game> moreGame) {
        this.moreGame = moreGame;
    }
}
