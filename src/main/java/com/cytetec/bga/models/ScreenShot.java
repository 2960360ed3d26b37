/*
 * Holds one screenshot of a game. Gson reads it into a Game's screenShot list, and Game.toString
 * prints that list through the toString below.
 */
package com.cytetec.bga.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScreenShot implements Serializable
{

	/**
	 * The key starts with a capital G. Gson matches keys case-sensitively, so a key spelled
	 * game_idGame would not fill this field.
	 */
	@SerializedName("Game_idGame")
	private String gameIdGame;

	@SerializedName("idScreenShot")
	private String idScreenShot;

	@SerializedName("link")
	private String link;

	public void setGameIdGame(String gameIdGame){
		this.gameIdGame = gameIdGame;
	}

	public String getGameIdGame(){
		return gameIdGame;
	}

	public void setIdScreenShot(String idScreenShot){
		this.idScreenShot = idScreenShot;
	}

	public String getIdScreenShot(){
		return idScreenShot;
	}

	public void setLink(String link){
		this.link = link;
	}

	public String getLink(){
		return link;
	}


	@Override
 	public String toString(){
		return 
			"ScreenShot{" + 
			"game_idGame = '" + gameIdGame + '\'' + 
			",idScreenShot = '" + idScreenShot + '\'' + 
			",link = '" + link + '\'' + 
			"}";
		}


}
