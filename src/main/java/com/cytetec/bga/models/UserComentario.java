package com.cytetec.bga.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a user listed on a post (usersLikes, usersComentarios); only the photo is used.
 */
public class UserComentario implements Serializable {

    @SerializedName("foto")
    @Expose
    private String foto;

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }
}
