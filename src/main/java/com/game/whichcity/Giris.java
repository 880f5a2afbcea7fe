package com.game.whichcity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Locale;

/**
 * Launcher. Opens the menu with the "dil" extra it needs: "Tr" on a Turkish device, "En" otherwise.
 */
public class Giris extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent=new Intent(this, Ana_sayfa.class);
		intent.putExtra("dil", Locale.getDefault().getLanguage().equals("tr") ? "Tr" : "En");
		startActivity(intent);
		finish();
	}
}
