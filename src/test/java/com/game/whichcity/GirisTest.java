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
		assertTrue(giris.get().isFinishing());
		Intent intent = shadowOf(giris.get()).getNextStartedActivity();
		assertEquals(Ana_sayfa.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(Ana_sayfa.class, intent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	@Config(qualifiers = "tr")
	public void turkishDeviceOpensTurkishMenu() {
		Ana_sayfa menu = menu();
		assertEquals("Yeni Oyun", text(menu, R.id.btn_basla));
		assertEquals("Yüksek Skor", text(menu, R.id.btn_skor));
		assertEquals("Hakkında", text(menu, R.id.btn_hakkinda));
		assertEquals("Oyunu Paylaş", text(menu, R.id.btn_share));
		assertEquals("Çıkış", text(menu, R.id.btn_cikis));
	}

	@Test
	public void otherDeviceOpensEnglishMenu() {
		Ana_sayfa menu = menu();
		assertEquals("New Game", text(menu, R.id.btn_basla));
		assertEquals("High Score", text(menu, R.id.btn_skor));
		assertEquals("About", text(menu, R.id.btn_hakkinda));
		assertEquals("Share This Game", text(menu, R.id.btn_share));
		assertEquals("Exit", text(menu, R.id.btn_cikis));
	}
}
