/*
 * Describes one game as Gson reads it from JSON, with screenshots, promotions and Mixer items
 * nested as lists. Most members only store and return a field. getRate converts the text rating to
 * a float, and toString lists most fields for logging. No field carries @Expose, so a Gson
 * instance built to require that annotation reads none of them.
 */
package com.cytetec.bga.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Game implements Serializable
{


	@SerializedName("idproducer")
	private String idproducer;
	/**
	 * Null when the JSON has no promocao key. Each element is a Promocao with its own price text
	 * and expiry time.
	 */
	@SerializedName("promocao")
	private ArrayList<Promocao> promocao;
	@SerializedName("mixer")
	private ArrayList<Mixer> mixer;
	/**
	 * The primitive int fields (this one, totalSugestao and totalReview) stay 0 when the JSON
	 * omits their key. The Integer fields moeda and taxaConversao stay null instead.
	 */
	@SerializedName("isDestaque")
	private int isDestaque;
	@SerializedName("fb_access_token")
	private String fbAccessToken;
	@SerializedName("idGame")
	private String idGame;
	@SerializedName("estado")
	private String estado;
	@SerializedName("pequena_descricao")
	private String pequenaDescricao;
	@SerializedName("link_banner")
	private String linkBanner;
	@SerializedName("link_playstore")
	private String linkPlaystore;
	@SerializedName("categoria")
	private String categoria;
	@SerializedName("nome")
	private String nome;
	@SerializedName("descricao")
	private String descricao;
	@SerializedName("totalSugestao")
	private int totalSugestao;
	@SerializedName("total_download")
	private String totalDownload;
	@SerializedName("link_icon")
	private String linkIcon;
	/**
	 * Kept as the text received. setRate stores text unchanged, while getRate returns a number
	 * parsed from it.
	 */
	@SerializedName("rate")
	private String rate;
	/**
	 * The key is the camel-case screenShot. Gson matches keys case-sensitively, so a differently
	 * cased key leaves this list null.
	 */
	@SerializedName("screenShot")
	private ArrayList<ScreenShot> screenShot;
	@SerializedName("versao")
	private String versao;
	@SerializedName("moeda")
	private Integer moeda;
	@SerializedName("taxa_conversao")
	private Integer taxaConversao;
	@SerializedName("totalReview")
	private int totalReview;

	@SerializedName("bundle_id")
	private String bundleId;




	public String getIdproducer() {
		return idproducer;
	}

	public void setIdproducer(String idproducer) {
		this.idproducer = idproducer;
	}

	public Integer getMoeda() {
		return moeda;
	}

	public void setMoeda(Integer moeda) {
		this.moeda = moeda;
	}

	public ArrayList<Promocao> getPromocao() {
		return promocao;
	}

	public void setPromocao(ArrayList<Promocao> promocao) {
		this.promocao = promocao;
	}

	public ArrayList<Mixer> getMixer() {
		return mixer;
	}

	public void setMixer(ArrayList<Mixer> mixer) {
		this.mixer = mixer;
	}

	public int getIsDestaque() {
		return isDestaque;
	}

	public void setIsDestaque(int isDestaque) {
		this.isDestaque = isDestaque;
	}

	public void setFbAccessToken(String fbAccessToken){
		this.fbAccessToken = fbAccessToken;
	}

	public String getFbAccessToken(){
		return fbAccessToken;
	}

	public void setIdGame(String idGame){
		this.idGame = idGame;
	}

	public String getIdGame(){
		return idGame;
	}

	public void setEstado(String estado){
		this.estado = estado;
	}

	public String getEstado(){
		return estado;
	}

	public void setPequenaDescricao(String pequenaDescricao){
		this.pequenaDescricao = pequenaDescricao;
	}

	public String getPequenaDescricao(){
		return pequenaDescricao;
	}

	public void setLinkBanner(String linkBanner){
		this.linkBanner = linkBanner;
	}

	public String getLinkBanner(){
		return linkBanner;
	}

	public void setLinkPlaystore(String linkPlaystore){
		this.linkPlaystore = linkPlaystore;
	}

	public String getLinkPlaystore(){
		return linkPlaystore;
	}

	public void setCategoria(String categoria){
		this.categoria = categoria;
	}

	public String getCategoria(){
		return categoria;
	}

	public void setNome(String nome){
		this.nome = nome;
	}

	public String getNome(){
		return nome;
	}

	public void setTaxaConversao(Integer taxaConversao){
		this.taxaConversao = taxaConversao;
	}

	public Integer getTaxaConversao(){
		return taxaConversao;
	}

	public void setDescricao(String descricao){
		this.descricao = descricao;
	}

	public String getDescricao(){
		return descricao;
	}

	public void setTotalSugestao(int totalSugestao){
		this.totalSugestao = totalSugestao;
	}

	public int getTotalSugestao(){
		return totalSugestao;
	}

	public void setTotalDownload(String totalDownload){
		this.totalDownload = totalDownload;
	}

	public String getTotalDownload(){
		return totalDownload;
	}

	public void setLinkIcon(String linkIcon){
		this.linkIcon = linkIcon;
	}

	public String getLinkIcon(){
		return linkIcon;
	}

	public void setRate(String rate){
		this.rate = rate;
	}

	/**
	 * Swaps every comma for a point before parsing, so "4,5" and "4.5" both yield 4.5f. Null or
	 * empty text returns 0 without parsing. Text that still fails to parse, such as "abc", prints
	 * a stack trace and also returns 0, so a result of 0 does not tell a missing rating from a
	 * zero one.
	 */
	public float getRate() {
		try {
			if (this.rate != null && !this.rate.isEmpty()) {
				return Float.parseFloat(this.rate.replace(',', '.'));
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public void setBundleId(String bundleId){
		this.bundleId = bundleId;
	}

	public String getBundleId(){
		return bundleId;
	}

	public void setScreenShot(ArrayList<ScreenShot> screenShot){
		this.screenShot = screenShot;
	}

	public ArrayList<ScreenShot> getScreenShot(){
		return screenShot;
	}

	public void setVersao(String versao){
		this.versao = versao;
	}

	public String getVersao(){
		return versao;
	}

	public void setTotalReview(int totalReview){
		this.totalReview = totalReview;
	}

	public int getTotalReview(){
		return totalReview;
	}

	/**
	 * Labels the output GamesItem and leaves out idproducer, promocao, mixer, isDestaque and
	 * moeda. The screenShot list prints through each ScreenShot's own toString, and null fields
	 * print as the text null.
	 */
	@Override
 	public String toString(){
		return 
			"GamesItem{" + 
			"fb_access_token = '" + fbAccessToken + '\'' + 
			",idGame = '" + idGame + '\'' + 
			",estado = '" + estado + '\'' + 
			",pequena_descricao = '" + pequenaDescricao + '\'' + 
			",link_banner = '" + linkBanner + '\'' + 
			",link_playstore = '" + linkPlaystore + '\'' + 
			",categoria = '" + categoria + '\'' + 
			",nome = '" + nome + '\'' + 
			",taxa_conversao = '" + taxaConversao + '\'' + 
			",descricao = '" + descricao + '\'' + 
			",totalSugestao = '" + totalSugestao + '\'' + 
			",total_download = '" + totalDownload + '\'' + 
			",link_icon = '" + linkIcon + '\'' + 
			",rate = '" + rate + '\'' + 
			",bundle_id = '" + bundleId + '\'' + 
			",screenShot = '" + screenShot + '\'' + 
			",versao = '" + versao + '\'' + 
			",totalReview = '" + totalReview + '\'' + 
			"}";
		}


}
