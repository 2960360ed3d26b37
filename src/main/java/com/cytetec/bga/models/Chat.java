/*
 * Holds one chat message as Gson reads it from JSON, with each field's @SerializedName giving its
 * key, such as created_at for createdAt. Most string fields start as "", so a key absent from the
 * JSON leaves an empty string; state and idGrupoChat stay null instead. Flags such as isGroup,
 * isMedia and isViewed are kept as strings. Serializable lets a Chat be written with Java
 * serialization. The their_message binding reads content, createdAt and nome from it.
 */
package com.cytetec.bga.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Chat implements Serializable {

    @SerializedName("idchat")
    @Expose
    private String idchat = "";
    @SerializedName("token_conversation")
    @Expose
    private String tokenConversation = "";
    @SerializedName("content")
    @Expose
    private String content = "";
    @SerializedName("sender")
    @Expose
    private String sender = "";
    /**
     * Raw created_at string, which the their_message binding passes unchanged to
     * BindingUtils.TimeAgoFromDatalog.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt = "";
    @SerializedName("isGroup")
    @Expose
    private String isGroup = "";
    @SerializedName("isSticker")
    @Expose
    private String isSticker = "";
    @SerializedName("idparticipante")
    @Expose
    private String idparticipante = "";
    @SerializedName("nome")
    @Expose
    private String nome = "";
    @SerializedName("imagem")
    @Expose
    private String imagem = "";
    @SerializedName("isDeleted")
    @Expose
    private String isDeleted = "";
    @SerializedName("isViewed")
    @Expose
    private String isViewed = "";
    /**
     * Integer rather than int, so a missing id_grupo_chat stays null instead of becoming 0.
     */
    @SerializedName("id_grupo_chat")
    @Expose
    private Integer idGrupoChat;
    /**
     * Unlike its neighbours, state has no "" default, so it is null when the key is absent.
     */
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("receiver")
    @Expose
    private String receiver = "";
    @SerializedName("isMedia")
    @Expose
    private String isMedia = "";

    /**
     * Returns null when id_grupo_chat was absent, and unboxing that null to an int throws.
     */
    public Integer getIdGrupoChat() {
        return idGrupoChat;
    }

    public void setIdGrupoChat(Integer idGrupoChat) {
        this.idGrupoChat = idGrupoChat;
    }

    public String getNomeGrupo() {
        return nomeGrupo;
    }

    public void setNomeGrupo(String nomeGrupo) {
        this.nomeGrupo = nomeGrupo;
    }

    public String getImagemGrupo() {
        return imagemGrupo;
    }

    public void setImagemGrupo(String imagemGrupo) {
        this.imagemGrupo = imagemGrupo;
    }

    /**
     * nomeGrupo and imagemGrupo sit after their accessors but map like the other fields.
     */
    @SerializedName("nomeGrupo")
    @Expose
    private String nomeGrupo  = "";
    @SerializedName("imagemGrupo")
    @Expose
    private String imagemGrupo  = "";

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIsMedia() {
        return isMedia;
    }

    public void setIsMedia(String isMedia) {
        this.isMedia = isMedia;
    }

    public String getIdchat() {
        return idchat;
    }

    public void setIdchat(String idchat) {
        this.idchat = idchat;
    }

    public String getTokenConversation() {
        return tokenConversation;
    }

    public void setTokenConversation(String tokenConversation) {
        this.tokenConversation = tokenConversation;
    }

    /**
     * content is what the their_message row shows as the message body.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(String isGroup) {
        this.isGroup = isGroup;
    }

    public String getIsSticker() {
        return isSticker;
    }

    public void setIsSticker(String isSticker) {
        this.isSticker = isSticker;
    }

    public String getIdparticipante() {
        return idparticipante;
    }

    public void setIdparticipante(String idparticipante) {
        this.idparticipante = idparticipante;
    }

    /**
     * nome is the value that the their_message binding puts in its name view.
     */
    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getImagem() {
        return imagem;
    }

    public void setImagem(String imagem) {
        this.imagem = imagem;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getIsViewed() {
        return isViewed;
    }

    public void setIsViewed(String isViewed) {
        this.isViewed = isViewed;
    }

}
