/*
 * Serializable holder for a user id, card number, expiration date and name, with no JSON
 * annotations. Every field is null until its setter is called.
 */
package com.cytetec.bga.models;

import java.io.Serializable;

public class DadosCartao  implements Serializable{
    private String idutilizador;
    /**
     * Kept as a String, so leading zeros and any formatting stay exactly as given.
     */
    private String numCarda;
    private String expirationdate;
    private String nome;

    public String getIdutilizador() {
        return idutilizador;
    }

    public void setIdutilizador(String idutilizador) {
        this.idutilizador = idutilizador;
    }

    public String getNumCarda() {
        return numCarda;
    }

    public void setNumCarda(String numCarda) {
        this.numCarda = numCarda;
    }

    public String getExpirationdate() {
        return expirationdate;
    }

    public void setExpirationdate(String expirationdate) {
        this.expirationdate = expirationdate;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
