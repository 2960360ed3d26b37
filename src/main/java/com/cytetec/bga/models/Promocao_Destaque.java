/*
 * Splits promotions into two lists that Gson reads, destaque and promocao, both holding Promocao.
 * Each list stays null, not empty, when its key is absent from the JSON.
 */
package com.cytetec.bga.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Promocao_Destaque implements Serializable {

    @SerializedName("destaque")
    @Expose
    private List<Promocao> destaque = null;
    @SerializedName("promocao")
    @Expose
    private List<Promocao> promocao = null;

    public List<Promocao> getDestaque() {
        return destaque;
    }

    public void setDestaque(List<Promocao> destaque) {
        this.destaque = destaque;
    }

    public List<Promocao> getPromocao() {
        return promocao;
    }

    public void setPromocao(List<Promocao> promocao) {
        this.promocao = promocao;
    }
}
