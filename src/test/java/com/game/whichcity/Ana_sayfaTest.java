/*
 * Robolectric tests of the main menu as the app reaches it. Each test gets the menu from
 * GirisTest.menu(), which runs the launcher under the device locale and opens the menu with the
 * intent the launcher sent. The test then presses a menu button and checks the resulting started
 * intent, dialog, database row or process kill. Database checks open a Veritabani over the menu
 * context and query its bilgiler and skorlar tables directly.
 */
package com.game.whichcity;

import static com.game.whichcity.GirisTest.menu;
import static com.game.whichcity.GirisTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class Ana_sayfaTest {

	/**
	 * Clicks a dialog button, then runs everything queued on the main looper, so dismiss handlers
	 * and posted work finish before the caller asserts.
	 */
	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void firstRunStoresCitiesAndScoreOnce() {
		// The menu is opened twice, the second time as the Veritabani context, so the counts below
		// show that a second launch adds no duplicate city or score rows.
		menu();
		try (Veritabani veritabani = new Veritabani(menu())) {
			SQLiteDatabase db = veritabani.getWritableDatabase();
			// Expects 60 city rows and a single score row, id 1, holding "0".
			assertEquals(60, DatabaseUtils.queryNumEntries(db, "bilgiler"));
			assertEquals(1, DatabaseUtils.queryNumEntries(db, "skorlar"));
			assertEquals("0", DatabaseUtils.stringForQuery(db, "SELECT skor FROM skorlar WHERE id=1", null));

			// Calling onUpgrade directly with versions 1 to 2 leaves both tables empty.
			veritabani.onUpgrade(db, 1, 2);
			assertEquals(0, DatabaseUtils.queryNumEntries(db, "bilgiler"));
			assertEquals(0, DatabaseUtils.queryNumEntries(db, "skorlar"));
		}
	}

	@Test
	public void newGameCarriesLanguageAndSoundSwitch() {
		Ana_sayfa menu = menu();
		menu.findViewById(R.id.btn_basla).performClick();
		// getNextStartedActivity removes the intent it returns, so the later call after the switch
		// click sees only the second New Game intent.
		Intent game = shadowOf(menu).getNextStartedActivity();
		assertEquals(Yeni_oyun.class.getName(), game.getComponent().getClassName());
		// "En" because the default test locale is not Turkish; "Acik" because the sound switch is
		// still untouched.
		assertEquals("En", game.getStringExtra("dil"));
		assertEquals("Acik", game.getStringExtra("ses"));

		// One click on switch1 turns the ses extra of the next game into "Kapali".
		menu.findViewById(R.id.switch1).performClick();
		menu.findViewById(R.id.btn_basla).performClick();
		assertEquals("Kapali", shadowOf(menu).getNextStartedActivity().getStringExtra("ses"));
	}

	@Test
	public void highScoreShowsStoredScore() {
		Ana_sayfa menu = menu();
		new Veritabani(menu).skor_guncelle("740");
		menu.findViewById(R.id.btn_skor).performClick();
		// The dialog title is the stored score with two leading spaces: "740" becomes "  740".
		assertEquals("  740", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	/**
	 * Opens About from the menu, checks its language extra, then builds Hakkinda from that same
	 * intent so the shown text follows the extra.
	 */
	private static Hakkinda about(String dil) {
		Ana_sayfa menu = menu();
		menu.findViewById(R.id.btn_hakkinda).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(dil, intent.getStringExtra("dil"));
		return Robolectric.buildActivity(Hakkinda.class, intent).setup().get();
	}

	/**
	 * The "tr" qualifier makes the device language Turkish, so the launcher sends "Tr" down to
	 * About.
	 */
	@Test
	@Config(qualifiers = "tr")
	public void aboutInTurkish() {
		Hakkinda about = about("Tr");
		assertEquals("Oynanış", text(about, R.id.textView1));
		assertTrue(text(about, R.id.textView2).startsWith("Oyun resimdeki şehrin"));
	}

	@Test
	public void aboutInEnglish() {
		Hakkinda about = about("En");
		assertEquals("Gameplay", text(about, R.id.textView1));
		assertTrue(text(about, R.id.textView2).startsWith("The game is based on"));
	}

	@Test
	public void shareSendsStoreLinkThroughChooser() {
		Ana_sayfa menu = menu();
		menu.findViewById(R.id.btn_share).performClick();
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the plain-text send intent in EXTRA_INTENT, whose text is the store
		// link.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.game.whichcity",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	@Config(qualifiers = "tr")
	public void exitAsksFirstThenEndsProcess() {
		Ana_sayfa menu = menu();
		menu.findViewById(R.id.btn_cikis).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Çıkmak istediğinizden emin misiniz?", shadowOf(dialog).getMessage().toString());
		// The negative button leaves the menu running and the process alive, and a volume key is
		// not consumed by onKeyDown.
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(menu.isFinishing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		assertFalse(menu.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

		// Back opens the same confirmation; its positive button, "Evet" in Turkish, kills the
		// app's own process, which ShadowProcess records.
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Evet", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
