/*
 * Stores card details in the local SQLite database "BGA", in table cartao with four text columns.
 * setDadoscartao clears rows through deleteCard before inserting, and getDados reads only the
 * first row returned, or gives null when the table is empty. Each method opens and closes its own
 * database handle. A schema change needs dataBaseVersion raised, which makes onUpgrade drop and
 * rebuild the table.
 */
package com.cytetec.bga.DBSqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cytetec.bga.models.DadosCartao;

public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String dataBaseName="BGA";
    private static final int dataBaseVersion=1;



    public DatabaseHandler(Context context) {
        super(context, dataBaseName, null, dataBaseVersion);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
       String CREATE_CARTAO_TABLE =  "CREATE TABLE  IF NOT EXISTS "+"cartao"+" ("
                +"idutilizador TEXT,"
                + "numcard TEXT,"
                + "expirationdate TEXT,"
                + "nome TEXT)";

        db.execSQL(CREATE_CARTAO_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading discards any stored card, since the table is dropped rather than migrated.
        db.execSQL("DROP TABLE IF EXISTS "+"cartao");
       onCreate(db);
    }


    public DadosCartao getDados(){

        DadosCartao dadosCartao = new DadosCartao();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM cartao";

        Cursor cursor = db.rawQuery(selectQuery, null);
        // Indexes 0 to 3 follow the CREATE TABLE column order that SELECT * returns, so reordering
        // columns there breaks this mapping.
        if(cursor.moveToFirst() ){
            dadosCartao.setIdutilizador(cursor.getString(0));
            dadosCartao.setNumCarda(cursor.getString(1));
            dadosCartao.setExpirationdate(cursor.getString(2));
            dadosCartao.setNome(cursor.getString(3));
        }else{
            // An empty table yields null rather than an empty object, so callers must check.
            dadosCartao = null;
        }
        cursor.close();
        db.close();
        return dadosCartao;
    }
    public boolean setDadoscartao(DadosCartao dadosCartao){
        deleteCard();
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("idutilizador",dadosCartao.getIdutilizador());
        values.put("numcard",dadosCartao.getNumCarda());
        values.put("expirationdate",dadosCartao.getExpirationdate());
        values.put("nome",dadosCartao.getNome());

        db.insert("cartao",null , values);
        db.close();
        // Returns false whatever insert reports.
        return false;


    }
    public void deleteCard(){
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row whose idutilizador differs from "All"; rows holding exactly "All" or
        // NULL stay, because a comparison with NULL is not true in SQL.
        db.delete("cartao","idutilizador!=?", new String[] {"All"});
        db.close();
    }

}
