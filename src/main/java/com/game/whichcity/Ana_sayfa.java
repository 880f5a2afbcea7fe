/*
 * Main menu activity. On the first launch it loads the database helper with city records and a
 * starting score; a boolean in the "SQL" preferences then stops this from happening again. It
 * reads the language code "dil" from the launching intent to pick Turkish or English button labels
 * and exit-dialog strings. Those strings are kept in static fields, which cikis_fonk reads later.
 * A sound switch keeps the static ses field current, and the new-game and about buttons pass dil
 * (and ses) on in a shared Bundle. The score button reads the skorlar table into a dialog, and
 * both the exit button and the back key open the same confirmation dialog.
 */
package com.game.whichcity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;

public class Ana_sayfa extends Activity {

	/**
	 * Public static state. ses holds "Acik" or "Kapali" and is read when the new-game button is
	 * clicked. The cikis_* strings are set during onCreate, before any listener can run, and
	 * cikis_fonk reads them when it builds its dialog.
	 */
	public static String ses,cikis_aciklama,cikis_evet,cikis_hayir;
	/**
	 * veri_ekle is used only for first-launch seeding. skor_oku is replaced with a new helper each
	 * time the score button is clicked.
	 */
	Veritabani veri_ekle,skor_oku;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ana_sayfa);
       
        // The helper is created on every launch, but it is only written to inside the first-launch
        // branch below.
        veri_ekle=new Veritabani(getApplicationContext());

        // A missing key reads as true, so a fresh install seeds the data. The flag is cleared only
        // after every insert and the score row have been issued. If the process stops partway
        // through, the flag stays true, and the next launch issues all the inserts again.
        final SharedPreferences settings = getSharedPreferences("SQL", MODE_PRIVATE);  // verileri 1 kere yüklemek için kullandım
   	 	boolean firstTime = settings.getBoolean("firstTime", true);
	
		if(firstTime){
			
			// Judging by the strings, each record takes a Turkish name, an English name, a Turkish
			// description and an English description, in that order. The calls below add the
			// cities one at a time, in the order written.
			veri_ekle.ekle_fonk(new Veriler("Ankara","Ankara",
									  		"Atatürk'ün anıt mezarının yeridir.",
									  		"Ataturk's mausoleum is here."));
			
			veri_ekle.ekle_fonk(new Veriler("Istanbul","Istanbul",
					"Bu şehrin eski ismi Konstantinopolis'tir.Sultanahmet Cami ,Ayasofya buradadır.",
					"It's old name is Konstantinopolis.Sultanahmet Mosque , Hagia Sophia are here."));
			
			veri_ekle.ekle_fonk(new Veriler("Kapadokya","Cappadocia",
					"Peri bacalarıyla ünlüdür.",
					"This place famous for fairy chimneys"));
			
			veri_ekle.ekle_fonk(new Veriler("Fethiye","Fethiye",
					"Oludeniz ve antik kent Telmessos buradadır.",
					"Deadsea and ancient city Telmessos are here."));
			
			veri_ekle.ekle_fonk(new Veriler("Efes","Ephesos",
					"Antik kenttir.Artemis Tapınağı buradadır.",
					"This place is ancient city, Artemis Temple is here."));
			
			veri_ekle.ekle_fonk(new Veriler("Bodrum","Bodrum",
					"Türkiye'de en çok bilinen yazlık turist merkezidir.",
					"This place is known touristic place at summer in Turkey"));
			
			veri_ekle.ekle_fonk(new Veriler("Canakkale","Canakkale",
					"Kurtuluş Savaşları'nın yaşandığı Gelibolu, Truva Savaşı'na ev sahipliği yapmış Truva Antik Kenti ve Assos Antik Kenti bu şehirdedir.",
					"This place is The Trojan Horse is a tale from the Trojan War about the subterfuge that the Greeks used to enter the city of Troy."));
			
			veri_ekle.ekle_fonk(new Veriler("Mardin","Mardin",
					"Mimari, etnografik, arkeolojik, tarihi ve görsel değerleri ile ülkemizin şiirsel kentlerinden biridir.",
					"It comes from the Syriac word and means 'fortresses'.This place historical city in Turkey"));
			
			veri_ekle.ekle_fonk(new Veriler("Venedik","Venice",
					"Serenissima,sular şehri ,kanallar şehri olarak bilinmektedir.",
					"This city has been known as the 'Serenissima','City of Water' and 'City of Canals'."));
			
			veri_ekle.ekle_fonk(new Veriler("Dubai","Dubai",
					"Ortadoğu ve Basra Körfezi bölgesinde sürekli gelişen dünya çapında bir metropol kentidir.",
					"It is the most populous city and emirate in UAE"));
			
			veri_ekle.ekle_fonk(new Veriler("Paris","Paris",
					"Moda ve lüksün dünya başkenti olan bu şehir, 'Işık Şehir' diye de anılmaktadır.",
					"This city is often referred to as 'The City of Light' ('La Ville Lumière')"));
			
			veri_ekle.ekle_fonk(new Veriler("New York","New York",
					"Times Meydanı , Central Park bu eyalette bulunmaktadır.",
					"Times Square, Central Park is here."));
			
			veri_ekle.ekle_fonk(new Veriler("San Francisco","San Francisco",
					"Golden Gate bu şehirde bulunmaktadır.",
					"Golden Gate is this city."));
			
			veri_ekle.ekle_fonk(new Veriler("Londra","London",
					"Dünyanın en eski metrosu(Underground) bu şehirdedir.",
					"The oldest metro ,which name is Underground , is here"));
			
			veri_ekle.ekle_fonk(new Veriler("Rio De Janeiro","Rio De Janeiro",
					"Kurtarıcı İsa heykeli burada bulunmaktadır ve karnavallarıyla ünlüdür",
					"It is one of the most visited cities in the Southern Hemisphere and is known for its natural settings, carnival celebrations, samba, bossa nova, balneario beaches."));
			
			veri_ekle.ekle_fonk(new Veriler("Atina","Athens",
					" İsmi, koruyucusu olan savaş tanrıçasından gelmektedir.",
					"The goddess of war named the city."));
			
			veri_ekle.ekle_fonk(new Veriler("Las Vegas","Las Vegas",
					" Mojave Çölü üzerinde kurulu, kumar ve eğlence yerleriyle bilinen bir kenttir.",
					"This city is an internationally renowned major resort city known primarily for gambling, nightlife and is the leading financial and cultural center for Southern Nevada."));
			
			veri_ekle.ekle_fonk(new Veriler("Kudüs","Kudus",
					"Mescid-i Aksa bu şehirdedir.",
					"Mescid-i Aksa is here."));
			
			veri_ekle.ekle_fonk(new Veriler("Mekke","Mecca",
					" Kur'an'da 'şehirlerin anası' (ummu'l kur'a) sıfatıyla anılan şehirdir.",
					"This city is regarded as the holiest city in the religion of Islam and a pilgrimage to it known as the Hajj is obligatory for all able Muslims."));
			
			veri_ekle.ekle_fonk(new Veriler("Moskova","Moscow",
					"Rusyanın en kalabalık şehridir.",
					"The most crowded city in Russia"));
			
			veri_ekle.ekle_fonk(new Veriler("Amsterdam","Amsterdam",
					" Dam Meydanı çok ünlüdür ve Van Gogh Müzesi de buradadır.",
					"This city famous for Dam Square, also Van Gogh Museum is here."));
			
			veri_ekle.ekle_fonk(new Veriler("Alpler","Alps",
					"Orta Avrupa'da yer alan büyük dağ silsilesidir.",
					"They are one of the great mountain range systems of Europe "));
			
			veri_ekle.ekle_fonk(new Veriler("Barselona","Barcelona",
					"Akdeniz kıyısındaki en önemli limanı ve ticaret merkezidir.Yaygın dil Katalancadır.",
					"It is the capital of the autonomous community of Catalonia."));
			
			veri_ekle.ekle_fonk(new Veriler("Sidney","Sydney",
					"Dünya'nın en büyük doğal limanı bu şehirdedir.",
					"The biggest nature port is here."));
			
			veri_ekle.ekle_fonk(new Veriler("Viyana","Vienna",
					"Dünyanın başta gelen müzik merkezlerinden biridir.Mozart, Beethoven ve daha birçok meşhur müzisyen burada yaşamaktadır. ",
					"Apart from being regarded as the City of Music because of its musical legacy.Mozart,Beethoven and more lived this city."));
			
			veri_ekle.ekle_fonk(new Veriler("Kahire","Cairo",
					"Arap dünyası ve Afrika'nın en büyük kentidir.",
					"The largest city in the Middle-East and second-largest in Africa after Lagos."));
			
			veri_ekle.ekle_fonk(new Veriler("Roma","Rome",
					"Yaklaşık 3000 yıldır dünyayı etkileyen bu şehir Vatikan, Aşk Çeşmesi, İspanyol Merdivenleri, Kolezyum gibi şeylerle tanınmaktadır. ",
					"The Colosseum, the Monument to Vittorio Emanuele II i an aerial view of the city's historic centre."));
			
			veri_ekle.ekle_fonk(new Veriler("Singapur","Singapore",
					"Güneydoğu Asya’nın en küçük ve en refah adalar ülkesidir",
					"It is a modern city-state and island country in Southeast Asia."));
			
			veri_ekle.ekle_fonk(new Veriler("Kiev","Kyiv",
					"Isminin Kıyı Ev'den geldiği zannedilmektedir.Ayrıca Sambat, şehrin diğer ismidir",
					"The name is associated with that of Kyi, the legendary eponymous founder of the city.Also city's other name is Sambat."));
			
			veri_ekle.ekle_fonk(new Veriler("Lyon","Lyon",
					"Şehir tarihsel olarak dünyanın ipek ticaretinin merkezidir.",
					"This city was historically known as an important area for the production and weaving of silk."));
			
			veri_ekle.ekle_fonk(new Veriler("Floransa","Florence",
					"Şehirde önemli sanat galerileri ve müzeler bulunmaktadır.Leonardo da Vinci ve Michelangelo bu tarihi şehirde büyümüştür.",
					"it is considered the birthplace of the Renaissance, and has been called 'the Athens of the Middle Ages'."));
			
			veri_ekle.ekle_fonk(new Veriler("Hong Kong","Hong Kong",
					" Asya'nın en büyük serbest pazarı ve limanı, en işlek ticaret, endüstri ve turizm merkezidir.",
					"Victoria Peak is here and this photo was taked from here."));
			veri_ekle.ekle_fonk(new Veriler("Bangkok","Bangkok",
					"Melekler şehri olarak bilinmektedir.",
					"It is knew city of angels."));
			
			veri_ekle.ekle_fonk(new Veriler("Hoi An","Hoi An",
					"Japon, Vietnam ve Avrupa kültürlerinin birleştiği tarihi bir Vietnam liman şehridir.",
					"Japanese, Vietnamese and European history is a Vietnamese port city at the junction of cultures."));
			
			veri_ekle.ekle_fonk(new Veriler("Madrid","Madrid",
					"Prado Müzesi, Plaza de Toros arenası bu şehirdedir.",
					"Prado Museum , Plaza de Toros(the biggest bullring) is here."));
			
			veri_ekle.ekle_fonk(new Veriler("Tokyo","Tokyo",
					"Dünyanın en büyük ve son yapılan araştırmalara göre yaşamın en pahalı olduğu kenttir.",
					" The most populous metropolitan area in the world."));
			
			veri_ekle.ekle_fonk(new Veriler("Pekin","Beijing",
					"2008 Yaz Olimpiyatları'na ev sahipliği yapan şehirdir.",
					"2008 Summmer Olympic Games is did this city."));
			
			veri_ekle.ekle_fonk(new Veriler("Nice","Nice",
					"Muhteşem güzellikte sahillere sahip olan Cote d’Azur (Masmavi Sahiller) ve Provence bölgeleri bu şehirdedir.",
					"The city is called Nissa La Bella, which means .... the Beautiful"));
			
			veri_ekle.ekle_fonk(new Veriler("Semerkant","Semerkand",
					"Antik bir İpek Yolu şehridir ve Rajastan Meydanı'da buradadır.",
					"The city is an ancient Silk Road and  Rajastan Square is here."));
			
			veri_ekle.ekle_fonk(new Veriler("Seul","Seoul",
					"2002 Fifa Dünya Kupası bu şehirde yapılmıştır.",
					"This city hosted the 1988 Summer Olympics, 2002 FIFA World Cup."));
			
			veri_ekle.ekle_fonk(new Veriler("Ibiza","Ibiza",
					" Akdeniz'deki Balear Adaları'nda bulunan ve İspanya yönetiminde olan bir ada şehridir.",
					"It is an island in the Mediterranean Sea,in eastern Spain."));
			
			veri_ekle.ekle_fonk(new Veriler("Cape Town","Cape Town",
					"Afrika kıtasının Avrupa'ya en uzak ucundaki şehirdir.Masa Dağı buradadır.",
					"It's nickname is Tavern of the Seas, also Masa Mountain is here."));
			
			veri_ekle.ekle_fonk(new Veriler("Lizbon","Lisbon",
					"Avrupa’nın en renkli şehirlerinden biridir, Roma ve İstanbul gibi yedi tepe üzerine kurulmuştur.",
					"This city, which nickname is The City of Seven Hills(like Istanbul), is one of the oldest cities in the world"));
			
			veri_ekle.ekle_fonk(new Veriler("Stockholm","Stockholm",
					"Kentin adalara ve kanallara yayılmış olması, ona Kuzeyin Venediği sıfatını kazandırmıştır.",
					"Because of this city consisted of islands , nickname is the Venice of the North."));
			
			veri_ekle.ekle_fonk(new Veriler("Sevilla","Seville",
					"Endülüs özerk bölgesinin sanat, kültür ve ekonomi merkezidir.",
					"The inhabitants of the city are known as sevillanos, after the Roman name of the city, Hispalis."));
			
			veri_ekle.ekle_fonk(new Veriler("Varşova","Warsaw",
					"Feniks şehri olarak bilinmektedir.Mitoloji’de feniks kuşunda olduğu gibi İkinci Dünya Savaşı’nda %80’i harap olmuştur.",
					"This city is known city of Feniks(It is a bird in mythology)"));
			
			veri_ekle.ekle_fonk(new Veriler("Dresden","Dresden",
					"Elbe Nehrinin kenarında kurulan bu şehire Elbe'nin Floransa'sı denir.",
					"This city has been called 'Elbflorenz' (Florence of the Elbe). "));
			
			veri_ekle.ekle_fonk(new Veriler("Maldivler","Maldives",
					" Hint Okyanusu'nda 1.200 adadan oluşan bir devlettir.",
					"It is an island nation in the Indian Ocean–Arabian Sea area"));
			veri_ekle.ekle_fonk(new Veriler("Bern","Bern",
					"Gotik Kathedrali , Gurten Tepesi ve Albert Einstein Evi buradadır.Sanata ve sanatçıya çok büyük önem verilmektedir.",
					"Gothic Cathedral, Gurten Hill and Alber Einstein House are here."));
			
			veri_ekle.ekle_fonk(new Veriler("Yeni Delhi","New Delhi",
					"Gandhi'nin bağımsızlık hareketi başlattığı ülkenin başkentidir.",
					"This city is capital of Gandhi's country"));
			
			veri_ekle.ekle_fonk(new Veriler("Helsinki","Helsinki",
					"52. Geleneksel Eurovision Yarışması(2007) bu şehirde yapılmıştır.",
					"It hosted the Eurovision Song Contest 2007, following Lordi's win in 2006."));
			
			veri_ekle.ekle_fonk(new Veriler("Edinburgh","Edinburgh",
					" Ortaçağ ve Georgian dönemlerine ait mimarisiyle bilinen şehre Kuzeyin Atinası denilmektedir.",
					"This city became a major intellectual centre, earning it the nickname 'Athens of the North' because of its many neo-classical buildings and reputation for learning"));
			
			veri_ekle.ekle_fonk(new Veriler("Buenos Aires","Buenos Aires",
					"Güney Amerika'nın Paris'i olarak anılır.",
					"This city is known as the Paris of South America."));
			
			veri_ekle.ekle_fonk(new Veriler("Prag","Praha",
					"'Doksanların Sol Bankası', 'Masal Şehri' ve 'Avrupa'nın Kalbi' gibi isimlerle anılan şehirdir.",
					"This city's nicknames are 'Mother of Cities','Heart of Europe'"));
			
			veri_ekle.ekle_fonk(new Veriler("Oia","Oia",
					"Ege Adası Santorini'nin en ünlü şehridir.",
					"Aegean island of Santorini is the most famous city."));

			veri_ekle.ekle_fonk(new Veriler("Astana","Astana",
					"Bayterek Anıtı, kentin simgesi olarak kullanılmaktadır.Şehrin eski adı Akmola'dır.",
					"It was renamed Akmola, the modified original name meaning 'white holy place' or 'white abundance'."));

			veri_ekle.ekle_fonk(new Veriler("Havana","Havana",
					"Karayiplerin en kalabalık şehridir.",
					"It is the most populous city in the Caribbean."));

			veri_ekle.ekle_fonk(new Veriler("Bagan","Bagan",
					"Myanmar'da, Mandalay Bölgesi'nde antik bir kenttir.",
					"In Myanmar, it is an ancient city in the Mandalay region."));

			veri_ekle.ekle_fonk(new Veriler("Cartagena","Cartagena",
					"Kaşiflerle, korsanlarla ve kraliyet aileleriyle dolu bir tarihe sahip koloni şehridir.",
					"This city is a colonial city with a history filled with explorers,pirates and royal family."));

			veri_ekle.ekle_fonk(new Veriler("Cusco","Cusco",
					"Andes ve Macchu Picchu bu şehirdedir.",
					"Andes and Macchu Picchu is here."));

			// The score is stored as the string "0". This is the row the score button later reads
			// back and shows in its dialog title.
			veri_ekle.skor_ekle("0"); /// yukseke skor diye burdada bir veri ekliyoruz..
			
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("firstTime", false);
			// commit writes synchronously, so the false flag is on disk before the menu is built.
			// A later launch therefore skips the whole seeding block.
			editor.commit();
		}
		
		// Precondition: the launching intent must carry a "dil" string extra. The language check
		// and both navigation listeners call getString on this bundle.
		final Bundle dil= getIntent().getExtras();
		
		final Button oyun=findViewById(R.id.btn_basla);
		final Button skor=findViewById(R.id.btn_skor);
		final Button hakkinda=findViewById(R.id.btn_hakkinda);
		final Button cikis=findViewById(R.id.btn_cikis);
		final Button paylas=findViewById(R.id.btn_share);
		
		final Switch ses_kontrol=findViewById(R.id.switch1);
		
		// All five buttons have their layout background replaced with the platform's default
		// button drawable.
		oyun.setBackgroundResource(android.R.drawable.btn_default);
		skor.setBackgroundResource(android.R.drawable.btn_default);
		hakkinda.setBackgroundResource(android.R.drawable.btn_default);
		cikis.setBackgroundResource(android.R.drawable.btn_default);
		paylas.setBackgroundResource(android.R.drawable.btn_default);
		
		// The match is exact and case-sensitive. "Tr" gives Turkish labels, while "tr", "En" or
		// any other value falls through to English.
		if(dil.getString("dil").equals("Tr")){
		
			oyun.setText("Yeni Oyun");
			skor.setText("Yüksek Skor");
			hakkinda.setText("Hakkında");
			paylas.setText("Oyunu Paylaş");
			cikis.setText("Çıkış");
			
			// These strings are used only when cikis_fonk builds the exit dialog. Setting them
			// here guarantees they exist before the exit button or back key can call it.
			cikis_aciklama="Çıkmak istediğinizden emin misiniz?";
			cikis_evet="Evet";
			cikis_hayir="Hayır";
		}
		else
		{
			oyun.setText("New Game");
			skor.setText("High Score");
			hakkinda.setText("About");
			paylas.setText("Share This Game");
			cikis.setText("Exit");
			
			cikis_aciklama="Are you sure, you want to exit?";
			cikis_evet="Yes";
			cikis_hayir="No";
			
		}
		
		// The switch is checked before its listener is attached, so this call does not fire
		// onCheckedChanged. That is why ses is set by hand just below.
		ses_kontrol.setChecked(true);
		// Each toggle rewrites the static ses. The new-game button reads ses at click time, so the
		// switch state at the moment of the click is what gets passed on.
		ses_kontrol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {	
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				if(isChecked){ses="Acik";}
				else{ses="Kapali";}	
			}
		});
		
		// The switch was just checked, so this branch always sets "Acik". Each time the menu is
		// created, sound starts on no matter what an earlier instance left in the static field.
		if(ses_kontrol.isChecked()){ses="Acik";}
		else{ses="Kapali";}
		

 // One Bundle is shared by the new-game and about listeners, and each click overwrites its keys. A
 // new-game click leaves "ses" in it, so a later about click carries that stale "ses" along with
 // "dil".
 final Bundle bundle=new Bundle();
		
		oyun.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent=new Intent(Ana_sayfa.this, Yeni_oyun.class);
				// "dil" is copied from the launching extras on every click. The game screen
				// therefore gets the same language the menu was built with.
				bundle.putString("dil", dil.getString("dil"));
				bundle.putString("ses", ses);
				
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
        
        hakkinda.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Only "dil" is set here. The about screen gets the menu's language and whatever
				// else an earlier new-game click left in the shared bundle.
				Intent intent=new Intent(Ana_sayfa.this, Hakkinda.class);
				bundle.putString("dil", dil.getString("dil"));
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
        
        cikis.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Clicking the exit button and pressing back both go to the same confirmation
				// dialog.
				cikis_fonk();
			}
		});
        
        
        paylas.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) {
				
				// A plain-text ACTION_SEND intent with a subject and a store link as the body. The
				// chooser lets the user pick which app receives it.
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				// Marks the share target so it is cleared from this task when the task is reset,
				// for example when it is relaunched from the launcher.
				share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

				share.putExtra(Intent.EXTRA_SUBJECT,"Title Of The Post");
				share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.game.whichcity");

				// createChooser always shows the app picker with this title, rather than going
				// straight to a default handler.
				startActivity(Intent.createChooser(share, "Share link!"));
			}
		});
        
        skor.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Veritabanının Columnlarını çekiyoruz
				String[] SELECT_SKOR = {"id,skor"};
				// If no row is found, this stays empty and the dialog title shows only the two
				// leading spaces.
				String skor="";
				
				// Each click opens a new helper and gets a readable database from it.
				skor_oku=new Veritabani(getApplicationContext());
				SQLiteDatabase db = skor_oku.getReadableDatabase();
				
				 // The arguments build SELECT id,skor FROM skorlar WHERE id GROUP BY id HAVING
				 // id=1. WHERE id keeps rows whose id is non-zero, and HAVING keeps only the group
				 // for id 1. For example, if the table holds ids 1 and 2, one row is returned: the
				 // one with id 1.
				 Cursor cursor_skor = db.query("skorlar",
                         SELECT_SKOR,
                         "id",
                         null,
                         "id",
                         "id=1",
                         null,
                         null);
				 
				 if(cursor_skor.getCount()!=0)
				 {
					 // Because the HAVING clause limits the result to id 1, there is at most one
					 // row. The loop keeps the skor value of the last row it visits.
					 while(cursor_skor.moveToNext()) {
			             // getString returns the column as text whatever its stored type. The
			             // value is shown in the title exactly as read.
			             skor=cursor_skor.getString(cursor_skor.getColumnIndex("skor"));
			         }
			         cursor_skor.close();
			         skor_oku.close();
				 }  
		
				 // The dialog cannot be cancelled, so only the Ok button closes it. The Ok
				 // listener is empty because a dialog button dismisses its dialog by default.
				 AlertDialog.Builder builder = new AlertDialog.Builder(Ana_sayfa.this);
				 builder.setIcon(R.drawable.high_score);
				 builder.setTitle("  "+skor);
				 builder.setCancelable(false);
				 builder.setNeutralButton("Ok", new DialogInterface.OnClickListener() {  
					@Override  
					 public void onClick(DialogInterface dialog,  int which) {  } });
				  						  
				AlertDialog dialog = builder.create();
				dialog.show();
		}
        });
    }
    
   
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {   
        // Only the first key-down of a back press opens the exit dialog, so holding the key does
        // not stack dialogs. Returning true for back consumes its key-downs, so the default back
        // handling never finishes this activity. Other keys keep their default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)  &&  (event.getRepeatCount() == 0)) {
            cikis_fonk();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
    
    /**
     * Builds and shows the exit confirmation. The title "Exit" is fixed in English, while the
     * message and buttons come from the language-specific static strings. Because the dialog
     * cannot be cancelled, the user must pick one of the two buttons.
     */
    void cikis_fonk()
    {
    	 AlertDialog.Builder builder = new AlertDialog.Builder(this);
		 builder.setIcon(R.drawable.exit_icon);
		 builder.setTitle("Exit");
		 builder.setMessage(cikis_aciklama);
		 builder.setCancelable(false);
		 builder.setPositiveButton(cikis_evet, new DialogInterface.OnClickListener() {  
			@Override  
			 public void onClick(DialogInterface dialog,  int which) {
					 
				 // This kills the app's own process at once instead of finishing the activity. The
				 // whole app goes away without the activity's normal shutdown callbacks running.
				 android.os.Process.killProcess(android.os.Process.myPid());
				 }
			}); 
		 
		 // The negative button has an empty listener. Clicking it only dismisses the dialog and
		 // leaves the menu as it was.
		 builder.setNegativeButton(cikis_hayir, new DialogInterface.OnClickListener() {  
			@Override  
			 public void onClick(DialogInterface dialog,  int which) {
					 
				 }
			}); 
				  						  
		AlertDialog dialog = builder.create();
		dialog.show();
    }

	/**
	 * This override only calls through to the superclass. onCreate uses the layout-resource
	 * overload, not this View one.
	 */
	@Override
	public void setContentView(View view) {
		super.setContentView(view);
	}
}
