/*
 * Gson model of a group's member list, with each member's id, name, photo and manager flag held as
 * strings. The list starts empty and isGestor starts as "0", so a JSON object missing those keys
 * keeps these defaults. A JSON null, or null passed to a setter, replaces them.
 */
package com.cytetec.bga.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model of a group conversation's info (info_user of message-list-other): its members.
 */
public class UserInfoChat implements Serializable {

    /**
     * Starts as an empty list, so reading a conversation whose JSON has no membros key gives zero
     * members instead of null.
     */
    @SerializedName("membros")
    @Expose
    private ArrayList<Membro> membros = new ArrayList<>();

    public ArrayList<Membro> getMembros() {
        return membros;
    }

    public void setMembros(ArrayList<Membro> membros) {
        // Replaces the list itself, so later changes through the getter act on the list passed in
        // here.
        this.membros = membros;
    }

    /**
     * One member. The id and the manager flag ("1" or "0") are strings.
     */
    public static class Membro implements Serializable {

        @SerializedName("idUser")
        @Expose
        private String idUser;
        @SerializedName("nome")
        @Expose
        private String nome;
        @SerializedName("foto")
        @Expose
        private String foto;
        /**
         * Defaults to "0" when the key is absent. Callers compare strings, as in "1" versus "0".
         */
        @SerializedName("isGestor")
        @Expose
        private String isGestor = "0";

        public String getIdUser() {
            return idUser;
        }

        public void setIdUser(String idUser) {
            this.idUser = idUser;
        }

        public String getNome() {
            return nome;
        }

        public void setNome(String nome) {
            this.nome = nome;
        }

        public String getFoto() {
            return foto;
        }

        public void setFoto(String foto) {
            this.foto = foto;
        }

        public String getIsGestor() {
            return isGestor;
        }

        public void setIsGestor(String isGestor) {
            this.isGestor = isGestor;
        }
    }
}
