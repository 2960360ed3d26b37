/*
 * Holds one user's profile and friendship state as read from and written to JSON by Gson. Each
 * field is tied to its JSON key by @SerializedName and marked @Expose, so it is included when Gson
 * is set to handle only exposed fields. Gson builds the object through the implicit no-argument
 * constructor, so any key missing from a payload keeps the initial value set below. Implementing
 * Serializable also lets an instance be passed through Java serialization.
 */
package com.cytetec.bga.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {


    /**
     * Starts at 1 rather than null, so a payload without "tipo" still yields 1.
     */
    @SerializedName("tipo")
    @Expose
    private Integer tipo = 1;

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGames() {
        return games;
    }

    public void setGames(String games) {
        this.games = games;
    }

    /**
     * The text fields here start as empty strings, so when their keys are absent, callers can use
     * them without a null check.
     */
    @SerializedName("about")
    @Expose
    private String about = "";
    @SerializedName("cover")
    @Expose
    private String cover = "";
    @SerializedName("games")
    @Expose
    private String games = "";
    @SerializedName("phone")
    @Expose
    private String phone = "";
    @SerializedName("gender")
    @Expose
    private String gender = "";
    @SerializedName("nickname")
    @Expose
    private String nickname = "";
    /**
     * Unlike the text fields above, idUser, nome, email, password, moeda, estado and isGroup have
     * no initial value and stay null when their keys are absent.
     */
    @SerializedName("idUser")
    @Expose
    private Integer idUser;
    @SerializedName("nome")
    @Expose
    private String nome;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("data_nascimento")
    @Expose
    private String dataNascimento = "";
    @SerializedName("moeda")
    @Expose
    private Integer moeda;
    @SerializedName("data_registo")
    @Expose
    private String dataRegisto = "";
    @SerializedName("estado")
    @Expose
    private Integer estado;
    @SerializedName("token")
    @Expose
    private String token = "";
    @SerializedName("foto")
    @Expose
    private String foto = "";
    @SerializedName("facebookID")
    @Expose
    private String facebookID = "";
    @SerializedName("tokenBGA")
    @Expose
    private String tokenBGA = "";

    @SerializedName("isGroup")
    @Expose
    private Integer isGroup;

    /**
     * The key string must match the JSON exactly as written, or Gson leaves this field at its
     * empty-string default.
     */
    @SerializedName("acecss_token")
    @Expose
    private String acecssToken = "";

    /**
     * The three friendship fields start at false, 0 and false, so a user sent without friendship
     * data reads as having no link and no pending request.
     */
    @SerializedName("isFriend")
    @Expose
    private Boolean isFriend = false;

    @SerializedName("friendShipState")
    @Expose
    private Integer friendShipState = 0;


    @SerializedName("isYourRequest")
    @Expose
    private Boolean isYourRequest = false;

    /**
     * Builds the id as text by concatenation, so 42 becomes "42", and a missing id becomes the
     * four-letter string "null" rather than a null reference.
     */
    public String getIdUser() {
        return "" + idUser;
    }

    /**
     * Takes an Integer while the getter returns a String, so the two cannot be used as one matched
     * bean property.
     */
    public void setIdUser(Integer idUser) {
        this.idUser = idUser;
    }


    /**
     * Returns the Boolean wrapper, which is false by default but can be null if a setter or
     * payload sets it to null, so unboxing it then would throw.
     */
    public Boolean getFriend() {
        return isFriend;
    }

    public void setFriend(Boolean friend) {
        isFriend = friend;
    }

    public Integer getFriendShipState() {
        return friendShipState;
    }

    public void setFriendShipState(Integer friendShipState) {
        this.friendShipState = friendShipState;
    }

    public Boolean getYourRequest() {
        return isYourRequest;
    }

    public void setYourRequest(Boolean yourRequest) {
        isYourRequest = yourRequest;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String name) {
        this.nome = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDataNascimento() {
        return dataNascimento;
    }

    public void setDataNascimento(String dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    public Integer getMoeda() {
        return moeda;
    }

    public void setMoeda(Integer moeda) {
        this.moeda = moeda;
    }

    public String getDataRegisto() {
        return dataRegisto;
    }

    public void setDataRegisto(String dataRegisto) {
        this.dataRegisto = dataRegisto;
    }

    public Integer getEstado() {
        return estado;
    }

    public void setEstado(Integer estado) {
        this.estado = estado;
    }

    /**
     * Declared to return Object though the field is a String, so callers need a cast or toString
     * to use it as text.
     */
    public Object getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getFacebookID() {
        return facebookID;
    }

    public void setFacebookID(String facebookID) {
        this.facebookID = facebookID;
    }

    public String getTokenBGA() {
        return tokenBGA;
    }

    public void setTokenBGA(String tokenBGA) {
        this.tokenBGA = tokenBGA;
    }

    public Integer getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(Integer isGroup) {
        this.isGroup = isGroup;
    }

    public String getAcecssToken() {
        return acecssToken;
    }

    public void setAcecssToken(String acecssToken) {
        this.acecssToken = acecssToken;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
