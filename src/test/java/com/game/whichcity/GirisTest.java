/*
 * Robolectric tests of the launcher's language choice, plus helpers the other tests share. menu()
 * runs Giris through setup and checks that it finished and started Ana_sayfa. It then builds the
 * menu from that exact intent, so the dil extra arrives as it does in the app. assertMenu reads
 * the five menu button texts, which depend on the locale qualifier.
 */
package com.game.whichcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GirisTest {

	/** Starts the app from its launcher and opens the menu with the intent the launcher sends. */
	static Ana_sayfa menu() {
		ActivityController<Giris> giris = Robolectric.buildActivity(Giris.class).setup();
		// The launcher finishes itself right after starting the menu.
		assertTrue(giris.get().isFinishing());
		Intent intent = shadowOf(giris.get()).getNextStartedActivity();
		assertEquals(Ana_sayfa.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(Ana_sayfa.class, intent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Texts are matched by position to New Game, High Score, About, Share and Exit; fewer than
	 * five throws an index error.
	 */
	private static void assertMenu(String... texts) {
		Ana_sayfa menu = menu();
		int[] ids = {R.id.btn_basla, R.id.btn_skor, R.id.btn_hakkinda, R.id.btn_share, R.id.btn_cikis};
		for (int i = 0; i < ids.length; i++) assertEquals(texts[i], text(menu, ids[i]));
	}

	@Test
	@Config(qualifiers = "tr")
	public void turkishDeviceOpensTurkishMenu() {
		assertMenu("Yeni Oyun", "Yüksek Skor", "Hakkında", "Oyunu Paylaş", "Çıkış");
	}

	/**
	 * Without a qualifier the default locale is not Turkish, so the launcher sends "En".
	 */
	@Test
	public void otherDeviceOpensEnglishMenu() {
		assertMenu("New Game", "High Score", "About", "Share This Game", "Exit");
	}
}
