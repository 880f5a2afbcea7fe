/*
 * Robolectric tests of the quiz screen started from the menu's New Game button. game() builds
 * Yeni_oyun from the intent the menu sent. row maps the shown picture's resource id back to its
 * city row through resimDizi, city queries that row's answer or hint in the device language, and
 * choice picks a button by comparing texts. wait advances the main looper clock so the countdown
 * ticks, and ok presses a dialog's neutral button and idles. Scores are read from game.puan and
 * from the skorlar row with id 1.
 */
package com.game.whichcity;

import static com.game.whichcity.GirisTest.menu;
import static com.game.whichcity.GirisTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Yeni_oyunTest {

	private static final int[] SIKLAR = {R.id.button_a, R.id.button_b, R.id.button_c};

	/** Opens the menu from the launcher and starts a game with its New Game button. */
	private static Yeni_oyun game(boolean sesAcik) {
		Ana_sayfa menu = menu();
		// Flipping the switch before New Game sends sound off to the game.
		if (!sesAcik) menu.findViewById(R.id.switch1).performClick();
		menu.findViewById(R.id.btn_basla).performClick();
		return Robolectric.buildActivity(Yeni_oyun.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	private static void wait(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** The city row whose picture is shown. */
	private static int row(Yeni_oyun game) {
		// Reads which drawable resource the question image was built from; rows count from 1, so
		// index i of resimDizi is row i + 1.
		int resim = shadowOf(((ImageView) game.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
		for (int i = 0; i < game.resimDizi.length; i++) if (game.resimDizi[i] == resim) return i + 1;
		throw new AssertionError("no question picture shown");
	}

	/** The shown city's column in the device language: its name or its hint. */
	private static String city(Yeni_oyun game, boolean hint) {
		boolean tr = Locale.getDefault().getLanguage().equals("tr");
		// Turkish devices read the ipucu and dogru_cevap columns, others hint and true_ans.
		String column = hint ? (tr ? "ipucu" : "hint") : (tr ? "dogru_cevap" : "true_ans");
		return query(game, "SELECT " + column + " FROM bilgiler WHERE id=?", String.valueOf(row(game)));
	}

	private static String query(Yeni_oyun game, String sql, String... args) {
		try (Veritabani veritabani = new Veritabani(game)) {
			return DatabaseUtils.stringForQuery(veritabani.getReadableDatabase(), sql, args);
		}
	}

	private static Button choice(Yeni_oyun game, boolean right) {
		String answer = city(game, false);
		for (int id : SIKLAR) {
			Button button = game.findViewById(id);
			// right true returns the first button showing the answer, false the first showing any
			// other name.
			if (button.getText().toString().equals(answer) == right) return button;
		}
		throw new AssertionError("no such choice");
	}

	private static String storedScore(Yeni_oyun game) {
		return query(game, "SELECT skor FROM skorlar WHERE id=1");
	}

	private static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static void ok() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Question n (from 0) shows a picture of its block, its answer and two other names. */
	private static void assertQuestion(Yeni_oyun game, int n) {
		int row = row(game);
		// Question n draws from a block of four rows: n = 0 gives rows 1 to 4, and n = 14 gives
		// rows 57 to 60, the last of the 60 cities.
		assertTrue("row " + row + " for question " + n, row > 4 * n && row <= 4 * n + 4);
		HashSet<String> names = new HashSet<>();
		for (int id : SIKLAR) names.add(text(game, id));
		// The three choices are distinct names, and one of them is the answer.
		assertEquals(3, names.size());
		assertTrue(names.contains(city(game, false)));
	}

	/** The game-ending dialog shows the score, which is stored as the higher one; its Ok closes the screen. */
	private static void assertEndsStoringScore(Yeni_oyun game, String text) {
		// The message is the given text followed by the score, and the stored score must now equal
		// puan.
		assertEquals(text + game.puan, message());
		assertEquals(String.valueOf(game.puan), storedScore(game));
		ok();
		assertTrue(game.isFinishing());
	}

	private static int color(Button button) {
		return ((ColorDrawable) button.getBackground()).getColor();
	}

	/** Robolectric's MediaPlayer.create returns null until it knows the media. */
	@Before
	public void mediaInfo() {
		// Every media source reports a 500 ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	@Test
	public void questionShowsPictureChoicesAndClock() {
		Yeni_oyun game = game(true);
		assertQuestion(game, 0);
		// The clock starts at 20 and loses one per second, so 5 seconds later it shows 15.
		assertEquals("Time:20  Which city in the picture?", text(game, R.id.textView1));
		wait(5);
		assertEquals("Time:15  Which city in the picture?", text(game, R.id.textView1));
	}

	@Test
	public void rightAnswerScoresByTimeLeftAndBringsNextQuestion() {
		Yeni_oyun game = game(true);
		wait(5);
		Button right = choice(game, true);
		right.performClick();
		assertEquals(Color.GREEN, color(right));
		// Pay is 20 points per second left: 15 seconds left gives 300.
		assertEquals(20 * 15, game.puan);
		assertEquals("True answer, 2. question is comed.\nYour score:300", message());
		ok();
		assertQuestion(game, 1);
	}

	@Test
	public void wrongAnswerEndsGameAndStoresOnlyHigherScore() {
		Yeni_oyun game = game(true);
		choice(game, true).performClick();
		ok();
		Button wrong = choice(game, false);
		wrong.performClick();
		assertEquals(Color.RED, color(wrong));
		assertEndsStoringScore(game, "I'm sorry but you was gived wrong answer.Your score: ");

		// 100000 is above any score reachable in this game, so the second game's wrong answer must
		// leave it stored.
		new Veritabani(game).skor_guncelle("100000");
		game = game(true);
		choice(game, true).performClick();
		ok();
		choice(game, false).performClick();
		assertEquals("100000", storedScore(game));
	}

	@Test
	@Config(qualifiers = "tr")
	public void hintCostsPointsAndKeepsQuestion() {
		Yeni_oyun game = game(true);
		int row = row(game);
		game.findViewById(R.id.btn_ipucu).performClick();
		// The first hint costs 100 and can drive the score below zero; the same question stays up
		// and the clock keeps running.
		assertEquals(-100, game.puan);
		assertEquals(city(game, true), message());
		ok();
		assertFalse(game.isFinishing());
		assertEquals(row, row(game));
		wait(5);
		assertEquals("Time:15  Resimdeki hangi sehir?", text(game, R.id.textView1));
	}

	@Test
	public void clockRunningOutEndsGameAndStoresHigherScore() {
		Yeni_oyun game = game(true);
		choice(game, true).performClick();
		ok();
		// 21 seconds outlasts the 20-second clock, so time runs out with the score from one right
		// answer.
		wait(21);
		assertEndsStoringScore(game, "Time's up , your score: ");
	}

	@Test
	public void fifteenthRightAnswerWinsWithHigherPayFromTheTenth() {
		Yeni_oyun game = game(true);
		for (int n = 0; n < 15; n++) {
			assertQuestion(game, n);
			// At the eleventh question a hint costs 200 instead of 100.
			if (n == 10) {
				int before = game.puan;
				game.findViewById(R.id.btn_ipucu).performClick();
				assertEquals(before - 200, game.puan);
				ok();
			}
			wait(3);
			// Splitting "Time:17  ..." on colons and spaces gives "17" at index 1.
			int before = game.puan, seconds = Integer.parseInt(text(game, R.id.textView1).split("[: ]")[1]);
			choice(game, true).performClick();
			// Pay is 20 per second left for the first nine questions and 35 from the tenth on: 17
			// seconds left at n = 9 adds 595.
			assertEquals((n >= 9 ? 35 : 20) * seconds, game.puan - before);
			// The fifteenth right answer opens the ending dialog instead of the next question, so
			// it is checked below rather than dismissed here.
			if (n < 14) ok();
		}
		assertEndsStoringScore(game, "Congratulations!!!The game is finished , your score: ");
	}

	@Test
	public void backStopsClockAndClosesScreen() {
		Yeni_oyun game = game(true);
		// The volume key is not consumed; only back closes the screen.
		assertFalse(game.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(game.isFinishing());
		// Thirty seconds after back, no time's-up dialog has appeared, so the clock has stopped.
		wait(30);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void soundFollowsTheMenuSwitch() {
		Yeni_oyun game = game(true);
		choice(game, true).performClick();
		// dogru plays for a right answer and yanlis for a wrong one.
		assertTrue(game.dogru.isPlaying());
		assertFalse(game.yanlis.isPlaying());
		ok();
		choice(game, false).performClick();
		assertTrue(game.yanlis.isPlaying());

		game = game(false);
		choice(game, true).performClick();
		ok();
		choice(game, false).performClick();
		// With sound off, the players still exist but neither plays.
		assertNotNull(game.dogru);
		assertFalse(game.dogru.isPlaying() || game.yanlis.isPlaying());
	}
}
