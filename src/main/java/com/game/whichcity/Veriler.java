/*
 * Serializable holder for one quiz question: the correct answer and the hint, each in a Turkish
 * and an English form, plus a numeric id. Veritabani.ekle_fonk reads the four text getters to
 * build a table row.
 */
package com.game.whichcity;

import java.io.Serializable;

public class Veriler implements Serializable{
	private static final long serialVersionUID = 1L;
	private int id;
	private String dogru_cevap;
	private String true_ans;
	private String ipucu;
	private String hint;
	
	/*Constructors*/
	public Veriler() {}
	/**
	 * The id keeps its default of 0 here. The table row id is assigned by the database on insert,
	 * and ekle_fonk never reads getId.
	 */
	public Veriler(String dogru_cevap,String true_ans,String ipucu,String hint){
		this.dogru_cevap=dogru_cevap;
		this.true_ans=true_ans;
		this.ipucu=ipucu;
		this.hint=hint;
	}
	
	/*Get ve Set Metotları*/
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getDogru_cevap() {
		return dogru_cevap;
	}
	public void setDogru_cevap(String dogru_cevap) {
		this.dogru_cevap = dogru_cevap;
	}
	public String getIpucu() {
		return ipucu;
	}
	public void setIpucu(String ipucu) {
		this.ipucu = ipucu;
	}
	public String getHint() {
		return hint;
	}
	public void setHint(String hint) {
		this.hint = hint;
	}
	public String getTrue_ans() {
		return true_ans;
	}
	public void setTrue_ans(String true_ans) {
		this.true_ans = true_ans;
	}
}
