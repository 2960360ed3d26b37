/*
 * Holds one promotion as Gson reads it from JSON, with most values kept as text. Two getters
 * reshape their field: getPreco appends a fixed suffix to the price text, and getCurrentTime
 * parses tempo_expiracao and reformats it to hour and minute.
 */
package com.cytetec.bga.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class Promocao implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("nome")
    @Expose
    private String nome;
    /**
     * Declared as Object, so Gson fills it with a String, Double, Boolean, map or list depending
     * on the JSON value.
     */
    @SerializedName("descricao")
    @Expose
    private Object descricao;
    @SerializedName("preco")
    @Expose
    private String preco;
    @SerializedName("gema")
    @Expose
    private String gema;
    @SerializedName("link_img")
    @Expose
    private String linkImg;
    @SerializedName("game_idgame")
    @Expose
    private String gameIdgame;
    @SerializedName("isDestaque")
    @Expose
    private String isDestaque;
    @SerializedName("estado")
    @Expose
    private String estado;
    @SerializedName("data_log")
    @Expose
    private String dataLog;

    @SerializedName("tempo_expiracao")
    @Expose
    private String tempo_expiracao;


    public String getTempo_expiracao() {
        return tempo_expiracao;
    }

    public void setTempo_expiracao(String tempo_expiracao) {
        this.tempo_expiracao = tempo_expiracao;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Object getDescricao() {
        return descricao;
    }

    public void setDescricao(Object descricao) {
        this.descricao = descricao;
    }

    /**
     * Appends "ecv" on every read, so a stored "500" returns "500ecv" and a null price returns
     * "nullecv". setPreco stores the bare text, so passing a value from this getter back to the
     * setter adds the suffix a second time.
     */
    public String getPreco() {
        return preco+"ecv";
    }

    public void setPreco(String preco) {
        this.preco = preco;
    }

    public String getGema() {
        return gema;
    }

    public void setGema(String gema) {
        this.gema = gema;
    }

    public String getLinkImg() {
        return linkImg;
    }

    public void setLinkImg(String linkImg) {
        this.linkImg = linkImg;
    }

    public String getGameIdgame() {
        return gameIdgame;
    }

    public void setGameIdgame(String gameIdgame) {
        this.gameIdgame = gameIdgame;
    }

    public String getIsDestaque() {
        return isDestaque;
    }

    public void setIsDestaque(String isDestaque) {
        this.isDestaque = isDestaque;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getDataLog() {
        return dataLog;
    }

    public void setDataLog(String dataLog) {
        this.dataLog = dataLog;
    }

    /**
     * Returns the hour and minute of tempo_expiracao, not of the clock. The stored text must match
     * yyyy-MM-dd HH:mm:ss and is read in the default locale and time zone.
     */
    public String getCurrentTime() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        formatter.setTimeZone(TimeZone.getDefault());
        // The calendar starts at the current instant, and that is what the method returns whenever
        // parsing fails.
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(formatter.parse(getTempo_expiracao()));
        } catch (ParseException e) {
            // A malformed expiry only prints a stack trace and leaves c at the current instant, so
            // the result then shows the current time instead of the expiry.
            e.printStackTrace();
        }

        // 24-hour time, zero-padded: 14:05:00 gives "14:05".
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(c.getTime());


    }

}
