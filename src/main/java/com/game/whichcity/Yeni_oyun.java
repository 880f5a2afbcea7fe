/*
 * Runs one quiz game made of rounds. Each round shows a city picture, puts the correct name on a
 * random one of three answer buttons and distinct distractor names on the others, then starts a
 * 21-second countdown. BilgiGetir loads the answer and hint for the chosen language into the
 * static fields cevap and ipucu. cevap_kontrolu scores a click by the seconds left. mesaj_yazdir
 * shows the result, saves a higher best score when no round follows, and on OK starts the next
 * round or closes the activity. Gerisayim drives the timer.
 */
package com.game.whichcity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Yeni_oyun extends Activity {
	//Yaratılan Butonları Depola
	Button[] buttons = new Button[4];
	//Rastgele soru, doğru şık ve diğer şıkların seçimi için kullanılıyor
	Random randomButton = new Random();
	Random randomCevap = new Random();
	Random randomSiklar = new Random();
	/**
	 * Count of correct answers so far. It also selects which block of four question ids the next
	 * round draws from.
	 */
	int kacinci_soru=0;
	/**
	 * Running score, starting at 0. Hints subtract from it, so a hint on the first round makes it
	 * -100.
	 */
	int puan=0;
	//Ssru reseimlerini tutmak için kullanıyoruz
	ImageView resim;
	//Önerilen yanıtları liste halinde tutmak için kullanılıyor ve aynı şıkkın tekrarlanmasını önlüyor
	List<String> sikList;
	String[] sehirler={"Antalya","Londra","Madrid","Venedik","Roma","Atina","Paris","Bursa",
			"Berlin","Sidney","Trablus","Bangkok","Petersburg","Agra","Mayorka","Zürih",
			"Amsterdam","Moskova","Hong Kong","Mekke","Viyana","Kahire","Alpler","Seul","Istanbul","Abu Dabi"};
	String[] cities={"Antalya","London","Madrid","Venice","Rome","Athens","Paris","Bursa",
			"Berlin","Sydney","Trablus","Bangkok","Petersburg","Agra","Mallorca","Zürich",
			"Amsterdam","Moscow","Hong Kong","Mecca","Wien","Cairo","Alps","Seoul","Istanbul","Abu Dhabi"};
	String[] turkiye={"Antalya","Istanbul","Roma","Ankara","Bursa","Atina","Canakkale","Samsun","Madrid"};
	String[] turkey={"Antalya","Istanbul","Rome","Ankara","Bursa","Athens","Canakkale","Samsun","Madrid"};
	
	 
	  
	private String[] SELECT ={"id","dogru_cevap","true_ans","ipucu","hint"};
	private String[] SELECT_SKOR={"id,skor"};
	//Sorular resimlerini depola
	 int[] resimDizi={R.drawable.resim1,R.drawable.resim2,
			R.drawable.resim3,R.drawable.resim4,R.drawable.resim5,R.drawable.resim6,
			R.drawable.resim7,R.drawable.resim8,R.drawable.resim9,R.drawable.resim10,
			R.drawable.resim11,R.drawable.resim12,R.drawable.resim13,R.drawable.resim14,R.drawable.resim15,
			R.drawable.resim16,R.drawable.resim17,R.drawable.resim18,R.drawable.resim19,R.drawable.resim20,
			R.drawable.resim21,R.drawable.resim22,R.drawable.resim23,R.drawable.resim24,R.drawable.resim25,
			R.drawable.resim26,R.drawable.resim27,R.drawable.resim28,R.drawable.resim29,R.drawable.resim30,
			R.drawable.resim31,R.drawable.resim32,R.drawable.resim33,R.drawable.resim34,R.drawable.resim35,
			R.drawable.resim36,R.drawable.resim37,R.drawable.resim38,R.drawable.resim39,R.drawable.resim40,
			R.drawable.resim41,R.drawable.resim42,R.drawable.resim43,R.drawable.resim44,R.drawable.resim45,
			R.drawable.resim46,R.drawable.resim47,R.drawable.resim48,R.drawable.resim49,R.drawable.resim50,
			R.drawable.resim51,R.drawable.resim52,R.drawable.resim53,R.drawable.resim54,R.drawable.resim55,
			R.drawable.resim56,R.drawable.resim57,R.drawable.resim58,R.drawable.resim59,R.drawable.resim60};
	//Ses dosyalarını deposloyan değişkenler
	MediaPlayer dogru;
	MediaPlayer yanlis;
	//Son sorgunun imleci
	Cursor cursor;
	/*cevap: doğru cevap, yanit_dogrulugu: yanıt mesajı, dialog_baslik: diyalog başlığı,
	 * dil_secim: dil, ses_kontrol: sesin açık ya da kapalı olması, ipucu: ipucu metni,
	 * veritabani_skor: skor tablosundaki kayıt*/
	public static String cevap,yanit_dogrulugu,dialog_baslik,dil_secim,ses_kontrol,ipucu,veritabani_skor;
	
	//Skor kaydı yalnızca ilk sorguda okunur
	Boolean skor_ilk=true;
	//Veri işlemleri için kullanılan değişkenler
    Veritabani veritabani,skor_guncelle;
    //Geri sayım için kullanılan değişkenler
	CountDownTimer zamanlayici;
	/**
	 * Whole seconds left on the current countdown, set by Gerisayim.onTick. It is the multiplier
	 * when a correct answer is scored.
	 */
	long sure;
	TextView text;
	
	/**
	 * Set while a hint dialog is shown, so that dialog's OK button resumes the round instead of
	 * finishing the activity.
	 */
	Boolean ipucu_kontrol=false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yeni_oyun);
		veritabani=new Veritabani(this);
		Bundle dil=getIntent().getExtras();
		dil_secim=dil.getString("dil");
		ses_kontrol=dil.getString("ses");
		text=findViewById(R.id.textView1);
		buttons[0]=findViewById(R.id.button_a);
		buttons[1]=findViewById(R.id.button_b);
		buttons[2]=findViewById(R.id.button_c);
	    // Index 3 is the hint button, not an answer. The answer loops and click handlers only use
	    // indices 0 to 2.
	    buttons[3]=findViewById(R.id.btn_ipucu);
	    resim=findViewById(R.id.imageView1);
	    dogru=MediaPlayer.create(this,R.raw.correct_answer);
		yanlis=MediaPlayer.create(this,R.raw.game_over);   
		for(int i=0;i<4;i++){
			buttons[i].setBackgroundResource(android.R.drawable.btn_default);
		}
		if(dil_secim.equals("Tr")){
			buttons[3].setText("Ipucu icin tiklayin");
			dialog_baslik="Bilgilendirme";
		}else{
			buttons[3].setText("Click for hint");
			dialog_baslik="Information";
		}
		// The first round uses block 0, which means question ids 1 to 4.
		soruyu_getir(kacinci_soru);
		
		buttons[0].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
                cevap_kontrolu(0);
			}
		});
		buttons[1].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cevap_kontrolu(1);
			}
		});
		buttons[2].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cevap_kontrolu(2);
			}
		});
		buttons[3].setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) 
			{
			   // A hint costs 100 points, or 200 once ten answers are correct. The countdown is
			   // not cancelled, so it keeps running while the hint dialog is open.
			   if(kacinci_soru>=10){
                   puan-=200;
			   }else{
				   puan-=100;
			    }
			    ipucu_kontrol=true;
			    // Passing false runs the best-score check in mesaj_yazdir. ipucu_kontrol then
			    // keeps that dialog's OK button from closing the activity.
			    mesaj_yazdir(ipucu,false,R.drawable.info_icon);
			}
		});
	}

	@Override
	protected void onDestroy() {
		dogru.release();
		yanlis.release();
		super.onDestroy();
	}
	
    private Cursor BilgiGetir(int rand){
    	
    	SQLiteDatabase db = veritabani.getReadableDatabase();
    	
    	// Selects the bilgiler row whose id equals rand. Rows are grouped by their own id, and the
    	// HAVING clause keeps only the matching group, so at most one row comes back.
    	Cursor cursor = db.query("bilgiler", 
    			                 SELECT /*select*/,
    			                 "id" /*selection*/, 
    			                 null /*selectionArgs*/, 
    			                 "id" /*groupBy*/, 
    			                 "id="+String.valueOf(rand) /*having*/, 
    			                 null/*orderBy*/, 
    			                 null /*limit*/);
    
    	Cursor cursor_skor=db.query("skorlar", SELECT_SKOR, null, null, null, null, null);
        // The stored best score is read only on the first call that finds rows. If skorlar has
        // several rows, the last one read wins. If the table is empty, veritabani_skor is left as
        // it was.
        if(cursor_skor.getCount()!=0&&skor_ilk){
        	while(cursor_skor.moveToNext()){
             	 veritabani_skor=cursor_skor.getString(cursor_skor.getColumnIndex("skor"));
             	skor_ilk=false;
            } 
        }
        cursor_skor.close();
    	
    	if(cursor.getCount()!=0){
		    	while(cursor.moveToNext()){
		    		// The language decides which columns fill cevap and ipucu. These static fields
		    		// are what cevap_kontrolu and the hint button read.
		    		if(dil_secim.equals("Tr")){
		    			buttons[3].setText("Ipucu icin tiklayin");
		    			cevap=cursor.getString(cursor.getColumnIndex("dogru_cevap"));
		    			ipucu=cursor.getString(cursor.getColumnIndex("ipucu"));
		    		}else{
		    			buttons[3].setText("Click for hint");
		    			cevap=cursor.getString(cursor.getColumnIndex("true_ans"));
		    			ipucu=cursor.getString(cursor.getColumnIndex("hint"));
		    		}
		    		 
		    	}
		    	cursor.close();
		    	veritabani.close();
				return cursor;
    	}
    	
    	else{
    		return cursor;
    	}
    	
    	
    }
    
    public void soruyu_getir(int soru_kac){
    	// The question id is random in soru_kac*4+1 to soru_kac*4+4. For soru_kac 2 that is 9 to
    	// 12, and the picture index is the id minus 1, so 8 to 11. Fifteen rounds of four ids
    	// cover all 60 pictures.
    	int randCvp = randomCevap.nextInt(4)+1+soru_kac*4;
        // The correct answer goes on button 0, 1 or 2, never on the hint button.
        int cevap_sikki = randomButton.nextInt(3);
        sikList=new ArrayList<String>();
        Boolean ayni_sik=false;
        try{
        	cursor=BilgiGetir(randCvp);
        	resim.setImageResource(resimDizi[randCvp-1]);
        	// If loading fails, a toast shows the message and the round still runs with whatever
        	// value cevap held before.
        	buttons[cevap_sikki].setText(cevap);
        }catch(Exception e){
        	Toast.makeText(getApplicationContext(), "Resim yüklenemedi:"+e.getMessage(), Toast.LENGTH_LONG).show();
        }
	    sikList.add(cevap);
	    
	    for(int i=0;i<3;i++){
	    	// Only buttons still showing "Button" get a distractor. The OK handler resets each
	    	// answer button to that text, so the button already holding the answer is skipped.
	    	if(buttons[i].getText().equals("Button")){
	    		
	    		// Draws names until one not yet in sikList comes up, so the three choices are
	    		// always different. The first two rounds draw from the short list of nine, and
	    		// later rounds draw from the full list of 26.
	    		while(!ayni_sik){
	    			String diger_siklar;
	    			if(dil_secim.equals("Tr")){
	    			    if(kacinci_soru==0||kacinci_soru==1)
			        		diger_siklar = turkiye[randomSiklar.nextInt(turkiye.length)];
			        	else
			        		diger_siklar = sehirler[randomSiklar.nextInt(sehirler.length)];
	    			    
	    			    }else{
			        	if(kacinci_soru==0||kacinci_soru==1)
			        		diger_siklar = turkey[randomSiklar.nextInt(turkey.length)];
			        	else
			        		diger_siklar = cities[randomSiklar.nextInt(cities.length)];
	    			}
			        if(sikList.indexOf(diger_siklar)==-1){
			        	
			            buttons[i].setText(diger_siklar);
			        	sikList.add(diger_siklar);
			        	ayni_sik=true;
			        }
	    		}
	    		ayni_sik=false;
	    	}
	    }
		sikList.clear();
		// Each round gets a new timer of 21000 ms with a tick every 1000 ms.
		zamanlayici=new Gerisayim(21000,1000);
		zamanlayici.start();
    }
    
    public void cevap_kontrolu(int btn) 
  	{
       // Compares the clicked button's text with cevap, the answer in the current language.
       if(buttons[btn].getText().equals(cevap)) 
       {
      	
      	buttons[btn].setBackgroundColor(Color.GREEN);
      	if(ses_kontrol.equals("Acik"))
      	    dogru.start();
      	// The count is raised before the multiplier is chosen, so the tenth correct answer already
      	// earns 35 per second. With 12 seconds left it adds 420, while the same answer on an
      	// earlier round adds 240.
      	kacinci_soru++;
  		// The timer is cancelled before the dialog so onFinish cannot open a second result on top
  		// of it.
  		zamanlayici.cancel();
  		if(kacinci_soru>=10){
  			puan+=35*sure;
        }
  		else
  			puan+=20*sure;
       //15. doğru yanıta kadar sonraki soruya geçilir, 15'te oyun biter
    	if(kacinci_soru!=15){
    		 if(dil_secim.equals("Tr")){
	    		  // The message names the next question number, kacinci_soru+1. After the third
	    		  // correct answer it says 4.
	    		  yanit_dogrulugu="Doğru cevap, "+(kacinci_soru+1)+". soru geliyor.\n"+"Puanınız:"+String.valueOf(puan);
	    	}
	    	else{
	    	      yanit_dogrulugu="True answer, "+(kacinci_soru+1)+". question is comed."+"\n"+"Your score:"+String.valueOf(puan);
	    	}
    		mesaj_yazdir(yanit_dogrulugu,true,R.drawable.true_icon);
    	}
    	
      	else{
      		 if(dil_secim.equals("Tr")){
	    		  yanit_dogrulugu ="Tebrikler!!!"+"Oyunu bitirdiniz , " + "puanınız:"+String.valueOf(puan);
	      	}
	    	else{
	    		  yanit_dogrulugu = "Congratulations!!!" + "The game is finished , " + "your score: " + String.valueOf(puan);
	    	}
      	   mesaj_yazdir(yanit_dogrulugu,false,R.drawable.win_icon);
      	}
      	
       }
       else
       {
      	// A wrong answer ends the game. The false flag sends it through the best-score check, and
      	// the dialog's OK button closes the activity.
      	buttons[btn].setBackgroundColor(Color.RED);
      	if(ses_kontrol.equals("Acik"))
      	    yanlis.start();
      	zamanlayici.cancel();
      	if(dil_secim.equals("Tr")){
    		yanit_dogrulugu = "Üzgünüm ,yanlış cevap verdiniz.Puanınız:" + String.valueOf(puan);
    	}else{
    		yanit_dogrulugu = "I'm sorry but you was gived wrong answer.Your score: "+String.valueOf(puan);
    	}
      	mesaj_yazdir(yanit_dogrulugu,false,R.drawable.false_icon);
      	
       }
    }
    
    public void mesaj_yazdir(String mesaj,final Boolean soru_gelcek_mi,int resim){
    	
    	// Only dialogs with no following round can save a score, and only when puan beats the
    	// stored best. veritabani_skor holds the text read from skorlar and must parse as an
    	// integer. Example: a stored "500" with puan 620 writes "620" into row 1.
    	if(!soru_gelcek_mi){
    		if(Integer.parseInt(veritabani_skor)<puan){
	    		skor_guncelle=new Veritabani(getApplicationContext());
	    		skor_guncelle.skor_guncelle(String.valueOf(puan));
    		}
	    }
    	
    	
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setIcon(resim);
	builder.setTitle(dialog_baslik);
	builder.setMessage(mesaj);
	// The dialog is not cancelable, so the only way out is the OK button, and its handler always
	// runs.
	builder.setCancelable(false);
	builder.setNeutralButton("Ok",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			if(soru_gelcek_mi)
			{
			// Resets the three answer buttons to their default look and the text "Button".
			// soruyu_getir relies on that text to find the buttons that need a distractor.
			for(int i=0;i<3;i++){
					
				buttons[i].setBackgroundResource(android.R.drawable.btn_default);
				buttons[i].setText("Button");	
			}
				soruyu_getir(kacinci_soru);
			}

			else{
				// A hint dialog only clears the flag and leaves the round and its timer running.
				// Every other final dialog closes the activity.
				if(!ipucu_kontrol)
				  finish();
				else
					ipucu_kontrol=false;
			}
			   
		
		}
	});
	AlertDialog dialog = builder.create();
	dialog.show();
    }	
    
    /**
     * Back cancels the timer first so onFinish cannot open a dialog after finish. Back is marked
     * as handled here, and other keys keep their default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) 
        {
        	zamanlayici.cancel();	
			finish();

        }        
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
	  
	

 //Gerisayımı tutan sınıf
	public class Gerisayim extends CountDownTimer {

        public Gerisayim(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


		public void onTick(long millisUntilFinished) {
			// Integer division truncates, so 14600 ms left shows as 14 seconds.
			sure=millisUntilFinished/1000;
		    if(dil_secim.equals("Tr"))
		    	text.setText("Time:"+sure+"  Resimdeki hangi sehir?");
		    else
		    text.setText("Time:"+sure+"  Which city in the picture?");
        }

        public void onFinish() {
                    
        	if(dil_secim.equals("Tr"))
        	   yanit_dogrulugu="Süreniz bitti , puanınız:"+String.valueOf(puan);
    	    else
    	       yanit_dogrulugu="Time's up , "+"your score: "+String.valueOf(puan);
    	    zamanlayici.cancel();
    	    // Passing false makes time running out a final result: it goes through the best-score
    	    // check before the dialog appears.
    	    mesaj_yazdir(yanit_dogrulugu,false,R.drawable.time_icon);
	
           
        }
     }
	
}
