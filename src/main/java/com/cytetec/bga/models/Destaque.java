/*
 * Holds one Destaque record as Gson maps it from JSON: id, estado, imagem, link, titulo, the
 * publicado flag and two dates, each under its @SerializedName key. The explicit no-arg
 * constructor leaves every field null until it is set. toString lists all nine fields under their
 * JSON key names.
 */
package com.cytetec.bga.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Destaque implements Serializable {

    @SerializedName("idDestaque")
    private String idDestaque;

    @SerializedName("estado")
    private String estado;

    @SerializedName("imagem")
    private String imagem;

    @SerializedName("link")
    private String link;

    @SerializedName("data_log")
    private String dataLog;

    @SerializedName("titulo")
    private String titulo;

    /**
     * Typed Object, so Gson fills it with whatever JSON type arrives: a String, a Double for
     * numbers, a Boolean, a map, a list, or null.
     */
    @SerializedName("tipo_link")
    private Object tipoLink;

    @SerializedName("publicado")
    private String publicado;

    /**
     * The key keeps its capital P, "data_Publicado", and has to match the JSON exactly.
     */
    @SerializedName("data_Publicado")
    private String dataPublicado;

    public Destaque() {
    }

    public void setIdDestaque(String idDestaque) {
        this.idDestaque = idDestaque;
    }

    public String getIdDestaque() {
        return idDestaque;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEstado() {
        return estado;
    }

    public void setImagem(String imagem) {
        this.imagem = imagem;
    }

    public String getImagem() {
        return imagem;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public void setDataLog(String dataLog) {
        this.dataLog = dataLog;
    }

    public String getDataLog() {
        return dataLog;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTipoLink(Object tipoLink) {
        this.tipoLink = tipoLink;
    }

    public Object getTipoLink() {
        return tipoLink;
    }

    public void setPublicado(String publicado) {
        this.publicado = publicado;
    }

    public String getPublicado() {
        return publicado;
    }

    public void setDataPublicado(String dataPublicado) {
        this.dataPublicado = dataPublicado;
    }

    public String getDataPublicado() {
        return dataPublicado;
    }

    /**
     * Example: titulo "Festa" with a null link prints ",link = 'null',data_log = ...,titulo =
     * 'Festa'", because string concatenation turns null into "null".
     */
    @Override
    public String toString() {
        return
                "Destaque{" +
                        "idDestaque = '" + idDestaque + '\'' +
                        ",estado = '" + estado + '\'' +
                        ",imagem = '" + imagem + '\'' +
                        ",link = '" + link + '\'' +
                        ",data_log = '" + dataLog + '\'' +
                        ",titulo = '" + titulo + '\'' +
                        ",tipo_link = '" + tipoLink + '\'' +
                        ",publicado = '" + publicado + '\'' +
                        ",data_Publicado = '" + dataPublicado + '\'' +
                        "}";
    }
}
