/*
 * Shows the about screen. It reads the language code from the launching Intent's "dil" extra. When
 * that code is "Tr" it fills the title, gameplay description and contact views with Turkish text,
 * and for any other value it uses English.
 */
package com.game.whichcity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class Hakkinda extends Activity {
	
	  
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hakkinda);
        // The launching Intent must carry an extras bundle with a "dil" string, because both the
        // bundle and the value are used without a null check.
        String dil_secim = getIntent().getExtras().getString("dil");
        TextView baslik = findViewById(R.id.textView1);
        TextView aciklama = findViewById(R.id.textView2);
        TextView iletisim = findViewById(R.id.textView3);
        if(dil_secim.equals("Tr")){
        	baslik.setText("Oynanış");
            iletisim.setText("İletişim: M. Demo\ndemo@mail.example");
        	aciklama.setText("Oyun resimdeki şehrin hangisi olduğunu bilmeye dayanmaktadır.İpucu butonuna tıklayarak şehirler hakkında bilgi alabilirsiniz.Her ipucu butonuna bastığınızda puanınızda azalma olacaktır.Şehri 20sn'de bilmek zorundasınız.\nİyi eğlenceler...");
        }
        else{
        	baslik.setText("Gameplay");
            iletisim.setText("Communication: M. Demo\ndemo@mail.example");
        	aciklama.setText("The game is based on knowing which one of the city in the picture.You can get information about the city by clicking the hint button.Each time you press the hint button will decrease your score.You have to know the city in twenty seconds.\nHave fun...");
        }
	}
}
