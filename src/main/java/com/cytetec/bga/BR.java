/*
 * Integer ids of data binding variables, used to set a variable or signal a change by id; _all is
 * 0 and the sixteen named ids run from 1 to 16.
 */
package com.cytetec.bga;

public class BR {
  public static final int _all = 0;
  public static final int country = 1;
  public static final int handler = 2;
  public static final int game = 3;
  public static final int promocao = 4;
  public static final int membro = 5;
  public static final int screenshot = 6;
  public static final int media = 7;
  public static final int comentario = 8;
  public static final int feed = 9;
  public static final int foto = 10;
  public static final int chat = 11;
  public static final int mixer = 12;
  public static final int destaque = 13;
  public static final int reply = 14;
  public static final int user = 15;
  public static final int acao = 16;
}
