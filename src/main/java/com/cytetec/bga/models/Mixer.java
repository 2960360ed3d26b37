/*
 * Represents one entry of a Game's mixer list as Gson reads it from JSON. Every member only stores
 * or returns a field.
 */
package com.cytetec.bga.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Mixer implements Serializable {

    /**
     * Every numeric field here is an Integer, so each one is null when its key is missing, and
     * unboxing it into an int then throws NullPointerException. A JSON value that is not numeric
     * makes Gson fail the whole parse with JsonSyntaxException.
     */
    @SerializedName("id_item")
    @Expose
    private Integer idItem;
    @SerializedName("descricao")
    @Expose
    private String descricao;
    @SerializedName("preco")
    @Expose
    private Integer preco;
    /**
     * Numeric here, while Game keeps idGame as a String, so comparing the two needs a conversion.
     */
    @SerializedName("id_game")
    @Expose
    private Integer idGame;
    @SerializedName("tipo")
    @Expose
    private Integer tipo;

    @SerializedName("pordefeito")
    @Expose
    private Integer pordefeito;

    @SerializedName("img_item")
    @Expose
    private String imgItem;

    @SerializedName("isMixer")
    @Expose
    private Integer isMixer;

    public Integer getIdItem() {
        return idItem;
    }

    public void setIdItem(Integer idItem) {
        this.idItem = idItem;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Integer getPreco() {
        return preco;
    }

    public void setPreco(Integer preco) {
        this.preco = preco;
    }

    public Integer getIdGame() {
        return idGame;
    }

    public void setIdGame(Integer idGame) {
        this.idGame = idGame;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Integer getPordefeito() {
        return pordefeito;
    }

    public void setPordefeito(Integer pordefeito) {
        this.pordefeito = pordefeito;
    }

    public String getImgItem() {
        return imgItem;
    }

    public void setImgItem(String imgItem) {
        this.imgItem = imgItem;
    }

    public Integer getIsMixer() {
        return isMixer;
    }

    public void setIsMixer(Integer isMixer) {
        this.isMixer = isMixer;
    }
}
