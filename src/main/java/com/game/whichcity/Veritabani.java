/*
 * SQLite helper for the database "Cevap". It holds a bilgiler table of questions, with an answer
 * and a hint per language, and a skorlar table of scores. ekle_fonk and skor_ekle append rows, and
 * skor_guncelle rewrites the score in the row whose id is 1. Each of the three opens a writable
 * database and closes it before returning. Yeni_oyun reads both tables through
 * getReadableDatabase.
 */
package com.game.whichcity;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Veritabani extends SQLiteOpenHelper{
	//Veritabanı ve Tablo Sabitleri
	private static final String DATABASE_NAME = "Cevap";
	private static final String TABLE_NAME = "bilgiler";
	private static final String SKOR="skorlar";
	
	//Constructor
	public Veritabani(Context context) {
		/*name : Oluşturmak istediğimiz veri tabanı ismi 
		 * factory : İmleç fabrikası
		 * version : SQLite tarafından kullanılan veri tabanı sürümü
		 */
		super(context, DATABASE_NAME, null, 1);
	}
   //Tablomuza ait bilgileri oluşturuyoruz
	@Override
	public void onCreate(SQLiteDatabase db) {
         
		// id is declared INTEGER PRIMARY KEY, so SQLite uses it as the rowid and fills it on
		// insert when no value is given, as in ekle_fonk and skor_ekle.
		String query_bilgi="CREATE TABLE " + TABLE_NAME + " (" +"id INTEGER PRIMARY KEY, "+
				           "dogru_cevap TEXT," + "true_ans TEXT,"+"ipucu TEXT ,hint TEXT )";
		String skor_bilgi="CREATE TABLE " + SKOR + " " +"(id INTEGER PRIMARY KEY , "+ "skor TEXT )";
		db.execSQL(skor_bilgi);
		db.execSQL(query_bilgi);
	}
   //Tabloları silip yeniden oluştur
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	     // An upgrade discards every stored question and score, then onCreate rebuilds both tables
	     // empty.
	     db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
	     db.execSQL("DROP TABLE IF EXISTS " + SKOR);
	     this.onCreate(db);
	}
	
	public void ekle_fonk(Veriler veri){
		
		SQLiteDatabase db = this.getWritableDatabase();
		//ContentValues tablodaki sütunlar gibi düşünebiliriz.
		ContentValues values = new ContentValues();
		values.put("dogru_cevap", veri.getDogru_cevap());
		values.put("true_ans", veri.getTrue_ans());
		values.put("ipucu", veri.getIpucu());
		values.put("hint", veri.getHint());
		//Bilgileri tabloya ekliyoruz. 
		db.insert(TABLE_NAME, null, values);
		//Veri tabanını kapatıyoruz
		db.close();
	}
	public void skor_ekle(String puan){
		SQLiteDatabase db=this.getWritableDatabase();
		ContentValues values= new ContentValues();
		// The score is stored as TEXT, so readers must parse it back to a number, as
		// Yeni_oyun.mesaj_yazdir does.
		values.put("skor", String.valueOf(puan));
		db.insert(SKOR, null, values);
		db.close();
	}
	public void skor_guncelle(String guncel_skor){
		SQLiteDatabase db=this.getWritableDatabase();
		ContentValues guncelDegerler = new ContentValues();
		guncelDegerler.put("skor",guncel_skor);
		// Only the row with id 1 is changed. If no such row exists the update touches nothing, and
		// any exception it throws is caught and dropped.
		String[] idArray={"1"};
		try{
		   db.update(SKOR, guncelDegerler,"id=?",idArray );
		}catch(Exception Ex){}
		
		db.close();
	}
}
