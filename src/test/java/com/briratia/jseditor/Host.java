package com.briratia.jseditor;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.mozilla.javascript.CompilerEnvirons;
import org.mozilla.javascript.Parser;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts MainActivity as the launcher does and taps its views and dialogs as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class Host {
	MainActivity activity;
	EditText edt1;
	File folder;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		edt1 = activity.findViewById(R.id.edt1);
	}

	/** A fresh folder under /mnt/sdcard, removed after the test. */
	File folder() {
		if (folder == null) {
			folder = new File("/mnt/sdcard/jseditor-test-" + System.nanoTime());
			assertTrue(folder.mkdirs());
		}
		return folder;
	}

	@After
	public void removeFolder() {
		if (folder != null) {
			for (File file : folder.listFiles()) {
				file.delete();
			}
			folder.delete();
		}
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps a view of the activity and returns the dialog it opened. */
	AlertDialog open(int id) {
		AlertDialog before = dialog();
		tap(activity.findViewById(id));
		assertNotSame(before, dialog());
		assertTrue(dialog().isShowing());
		return dialog();
	}

	/** Taps a view of the activity, then the given items of the dialogs that follow. */
	void choose(int id, String... items) {
		open(id);
		for (String item : items) {
			pick(item);
		}
	}

	static void tap(View view) {
		view.performClick();
		idle();
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String[] items() {
		CharSequence[] items = shadowOf(dialog()).getItems();
		String[] names = new String[items.length];
		for (int i = 0; i < items.length; i++) {
			names[i] = items[i].toString();
		}
		return names;
	}

	/** Taps the item of the latest dialog whose label ends with the given text. */
	static void pick(String label) {
		String[] items = items();
		for (int i = 0; i < items.length; i++) {
			if (items[i].endsWith(label)) {
				shadowOf(dialog()).clickOnItem(i);
				idle();
				return;
			}
		}
		fail("no item " + label);
	}

	/** Fills the text fields of the latest dialog in their order on screen, then taps its OK. */
	static void answer(String... values) {
		fill(dialog(), values);
		tap(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
	}

	static void fill(AlertDialog dialog, String... values) {
		List<EditText> fields = find(shadowOf(dialog).getView(), EditText.class, new ArrayList<>());
		for (int i = 0; i < values.length; i++) {
			fields.get(i).setText(values[i]);
		}
	}

	/** The views of a kind below the given one, in their order on screen. */
	static <T extends View> List<T> find(View view, Class<T> kind, List<T> found) {
		if (kind.isInstance(view)) {
			found.add(kind.cast(view));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				find(((ViewGroup) view).getChildAt(i), kind, found);
			}
		}
		return found;
	}

	/** The view of the latest popup window (or of the given group) that shows the text. */
	static View labelled(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = labelled(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static View popup(String text) {
		return labelled(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
	}

	/** Types text at the cursor, as the keyboard does. */
	void type(String text) {
		edt1.getText().insert(edt1.getSelectionEnd(), text);
	}

	/** Parses the editor's text as the game's script engine does; a syntax error fails the test. */
	void assertScript() {
		new Parser(new CompilerEnvirons()).parse(edt1.getText().toString(), "script", 1);
	}

	static void assertContains(String text, String... parts) {
		for (String part : parts) {
			assertTrue(part + " is missing", text.contains(part));
		}
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
