/*
 * Each test launches MainActivity through the Host setup, then drives it only through taps, dialog
 * items and typed text. The checks land on the editor text, the tip view, the dialogs and popups,
 * or files under /mnt/sdcard. Every step goes through Host helpers that idle the main looper after
 * each tap, so a dialog or text change is visible before the next line reads it. The tests share
 * no state: each starts from a fresh activity with an empty editor, which is why expected texts
 * can be compared whole.
 */
package com.briratia.jseditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** One test for each job of the app, started and tapped as its user does. */
public class JobsTest extends Host {

	@Test
	public void job01StartShowsToolbarAndTicksThePath() {
		// Twelve ids that must all be visible right after launch; the editor and the tip view are
		// among them.
		int[] views = {R.id.file, R.id.btn1, R.id.anf, R.id.ts, R.id.tz, R.id.tab, R.id.func_list,
				R.id.javaf, R.id.id_list, R.id.fp, R.id.tt, R.id.edt1};
		for (int id : views) {
			assertTrue(activity.findViewById(id).isShown());
		}
		// The path view is only expected to show a changed fpath after main-looper time passes, so
		// the clock is advanced by a second rather than just idled.
		activity.fpath = "/mnt/sdcard/a.js";
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("/mnt/sdcard/a.js", text(R.id.fp));

		// The file button opens a popup window, not an AlertDialog, so its entry is found by its
		// label through popup().
		tap(activity.findViewById(R.id.file));
		assertNotNull(popup("创建JS"));
		// open() also proves each button shows a new dialog: twelve command items and nine
		// function-picker categories.
		assertEquals(12, open(R.id.btn1).getListView().getCount());
		assertEquals(9, open(R.id.anf).getListView().getCount());
		open(R.id.ts);
		assertArrayEquals(new String[] {"小", "中", "大", "超大"}, items());
		open(R.id.tz);
		assertArrayEquals(new String[] {"开头", "结尾"}, items());
		open(R.id.func_list);
		open(R.id.id_list);
		open(R.id.javaf);
		tap(activity.findViewById(R.id.tab));
		// The editor starts empty, so one tap of the tab button leaves exactly one tab character.
		assertEquals("\t", edt1.getText().toString());
	}

	@Test
	public void job02TypingColoursTheScript() {
		// Covers a keyword, an object, a method, a call, a string, a line comment and a block
		// comment, each checked for its own colour below.
		String script = "var a=Math.abs(1)\nprint(\"hi\")//note\n/*c*/\n";
		// the colouring leaves out names in the last 20 characters before the window's end
		type(script + "                    ");
		assertColour(Color.rgb(0, 0, 255), "var", script);
		assertColour(Color.rgb(0, 127, 255), "Math", script);
		assertColour(Color.rgb(0, 127, 255), ".abs", script);
		assertColour(Color.rgb(0, 127, 255), "print", script);
		assertColour(Color.rgb(0, 191, 63), "\"hi\"", script);
		assertColour(Color.rgb(127, 127, 127), "//note", script);
		assertColour(Color.rgb(127, 127, 127), "/*c*/", script);
	}

	/**
	 * Looks for a span that starts exactly at the first occurrence of part, ends exactly after it
	 * and has the exact colour. For "Math" that is start 6 and end 10. This only holds because the
	 * script was typed into an empty editor, so script offsets equal editor offsets.
	 */
	void assertColour(int colour, String part, String script) {
		int start = script.indexOf(part);
		for (ForegroundColorSpan span : edt1.getText().getSpans(start, start, ForegroundColorSpan.class)) {
			if (span.getForegroundColor() == colour && edt1.getText().getSpanStart(span) == start
					&& edt1.getText().getSpanEnd(span) == start + part.length()) {
				return;
			}
		}
		// A span that merely covers the part, or one with a near colour, is not enough.
		throw new AssertionError(part + " is not coloured");
	}

	@Test
	public void job03TipCompletesTheNameBeforeTheCursor() {
		// The tip shows the full signature of the first name that the text before the cursor
		// begins.
		type("Level.getTi");
		assertEquals("Level.getTile(x, y, z)", text(R.id.tt));
		tap(activity.findViewById(R.id.tt));
		assertEquals("Level.getTile()", edt1.getText().toString());
		// "Level.getTile(" is 14 characters, so after completion the cursor sits between the
		// parentheses.
		assertEquals(14, edt1.getSelectionEnd());
		type("\nfun");
		assertEquals("function", text(R.id.tt));
		tap(activity.findViewById(R.id.tt));
		// A keyword is completed without parentheses, and the ")" left from the earlier completion
		// stays after the cursor.
		assertEquals("Level.getTile(\nfunction)", edt1.getText().toString());
		type(" 7");
		// A word with no match in the table shows "---".
		assertEquals("---", text(R.id.tt));
	}

	@Test
	public void job04FileMenuCreatesOpensAndSaves() throws Exception {
		// The file is written into the test's own folder under /mnt/sdcard, so the open dialog can
		// reach it in two picks.
		File script = new File(folder(), "a.js");
		Files.write(script.toPath(), "print(1)".getBytes());
		type("x");
		fileMenu("创建JS");
		assertEquals("", edt1.getText().toString());
		// Creating a new script also clears fpath, which later decides whether saving asks for a
		// place.
		assertEquals("", activity.fpath);

		fileMenu("打开JS");
		// The browser dialog is titled with the folder it lists and starts at /mnt/sdcard.
		assertEquals("/mnt/sdcard", shadowOf(dialog()).getTitle());
		pick(folder().getName());
		pick("a.js");
		assertEquals("print(1)", edt1.getText().toString());
		assertEquals(script.getPath(), activity.fpath);
		fileMenu("打开JS");
		pick(folder().getName());
		// In a subfolder listing, the positive button goes back up: the title returns to
		// /mnt/sdcard.
		tap(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
		assertEquals("/mnt/sdcard", shadowOf(dialog()).getTitle());

		edt1.setText("print(2)");
		// With fpath set, saving writes straight to that file and toasts, with no dialog.
		fileMenu("保存JS");
		assertEquals("print(2)", new String(Files.readAllBytes(script.toPath())));
		assertEquals("已保存", ShadowToast.getTextOfLatestToast());

		fileMenu("创建JS");
		// With fpath empty, saving opens the folder browser instead, and its positive button
		// carries the save label.
		fileMenu("保存JS");
		assertEquals("/mnt/sdcard", shadowOf(dialog()).getTitle());
		assertEquals("保存JS", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		type("print(3)");
		fileMenu("新JS");
		pick(folder().getName());
		assertEquals(folder().getPath(), shadowOf(dialog()).getTitle());
		// The positive button in the chosen folder asks for a file name; answering "b.js" writes
		// the editor text there.
		tap(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
		answer("b.js");
		assertEquals("print(3)", new String(Files.readAllBytes(new File(folder(), "b.js").toPath())));
		assertEquals("已保存", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Each entry is matched by its exact text inside the latest popup window.
	 */
	void fileMenu(String entry) {
		tap(activity.findViewById(R.id.file));
		tap(popup(entry));
	}

	@Test
	public void job05CommandsInsertTheirSnippets() {
		choose(R.id.btn1, "条件判断");
		fill(dialog(), "a>1");
		// The neutral button adds an else-if branch; its label then changes, and answer() fills
		// the next condition "c".
		tap(dialog().getButton(DialogInterface.BUTTON_NEUTRAL));
		assertEquals("否则", dialog().getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		answer("c");
		type("\n");
		command("计数循环", "i", "3");
		command("自定义函数", "f", "a,b");
		choose(R.id.btn1, "条件循环");
		// The while-loop dialog hides the neutral button, since it has no extra branch.
		assertEquals(View.GONE, dialog().getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
		answer("b");
		type("\n");
		command("在ui线程上运行");
		command("Android:延迟", "500");
		command("JAVA:写文件", "\"/mnt/sdcard/a.txt\"", "\"hi\"");
		command("一定几率执行", "30");
		command("间隔循环执行", "t", "200");
		// The variable goes to the top of the script, which is why the expected text opens with
		// "var v=1".
		command("定义变量", "v", "1");
		command("钩子函数");
		pick("点击方块");
		// The UI-thread and delay snippets are read from the app's resources, so the test does not
		// copy their text.
		String ui = activity.getString(R.string.js_ui);
		String delay = activity.getString(R.string.js_delay);
		assertEquals("var v=1\n\nif(a>1){\n\n}else if(c){\n\n}\nfor(var i=0;i<3;i++){\n/*循环内容*/\n}\n\nfunction f(a,b){\n\n}\n\n"
				+ "\nwhile(b){\n\n}\n" + ui + "\n/*在此添加android组件*/\n}catch(err){print(err)}\n}}))\n"
				+ delay + "500)\n"
				+ "new java.io.FileOutputStream(\"/mnt/sdcard/a.txt\").write(new java.lang.String(\"hi\").getBytes())\n"
				+ "\nif(Math.random()*100<30){\n//30%几率执行\n}\n\n"
				+ "\nvar t=new java.lang.Thread(\nnew java.lang.Runnable({\nrun: function(){\nwhile(1){\n"
				+ "//每200毫秒执行的的内容\nt.sleep(200)\n}}}))\nt.start()\n\n\n\n"
				+ "\nfunction useItem(x,y,z,itemid,blockid,side,itemdamage,blockdamage){\n\n}",
				edt1.getText().toString());
		// Parses the whole result with Rhino, so any unbalanced snippet fails here.
		assertScript();
		command("Android:GUI显示");
		pick("进度框ProgressDialog");
		// This GUI item shows a toast; the test checks only that toast.
		assertEquals("？", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Items without fields insert at once, so answer() is skipped for them. The trailing newline
	 * starts the next snippet on its own line.
	 */
	void command(String item, String... values) {
		choose(R.id.btn1, item);
		if (values.length > 0) {
			answer(values);
		}
		type("\n");
	}

	@Test
	public void job06FunctionPickerInsertsCalls() {
		// The picker has two levels: a category list, then its entries, then a dialog with one
		// field per call argument filled in order.
		choose(R.id.anf, "设置新函数", "改变方块id");
		answer("1", "2", "3", "4", "0");
		type("\n");
		choose(R.id.anf, "设置新函数", "生成生物");
		answer("1", "2", "3", "10", "\"cow.png\"");
		type("\n");
		choose(R.id.anf, "数学函数", "取0~1的随机数");
		type("\n");
		choose(R.id.anf, "字符串操作函数", "以指定字符分割字符串");
		answer("s", "\",\"");
		type("\n");
		choose(R.id.anf, "数组操作函数", "在数组末尾添加元素");
		answer("list", "1");
		type("\n");
		choose(R.id.anf, "对话框和读取函数", "Android:提示");
		answer("\"hi\"");
		type("\n");
		choose(R.id.anf, "对话框和读取函数", "Android:提示");
		answer("\"again\"");
		type("\n");
		// This entry opens no dialog and inserts MainActivity.syfns[5] as it is.
		choose(R.id.anf, "系统函数", "关闭游戏(绝对慎用)");
		type("\n");
		choose(R.id.anf, "系统函数", "定义新物品");
		// The item and food entries first list texture names; the pick chooses the texture passed
		// to the call.
		pick("apple");
		answer("Apple", "500");
		type("\n");
		choose(R.id.anf, "系统函数", "定义新食物");
		pick("bread");
		answer("Bread", "501", "4");
		type("\n");
		choose(R.id.anf, "系统函数", "定义新方块");
		// The block dialog is kept because its texture list then becomes the latest dialog. fill()
		// and the OK tap must still reach the block dialog.
		AlertDialog block = dialog();
		tap(labelled(shadowOf(block).getView(), "设置贴图"));
		pick("\"stone\"");
		fill(block, "Box", "200");
		tap(block.getButton(DialogInterface.BUTTON_POSITIVE));
		type("\n");
		choose(R.id.anf, "系统函数", "设置游戏帧数");
		answer("30");
		type("\n");
		choose(R.id.anf, "钩子函数", "进入存档");
		String stone = "[\"stone\",0]";
		// The toast entry was used twice, yet the expected text holds the js_toast resource text
		// only once. The single chosen texture appears on all six faces of the block.
		assertEquals("setTile(1,2,3,4,0)\nEntity.spawnMob(1,2,3,10,\"cow.png\")\nMath.random()\ns.split(\",\")\nlist.push(1)\ntoast(\"hi\")\n"
				+ "toast(\"again\")\n" + MainActivity.syfns[5] + "\nModPE.setItem(500,\"apple\",0,\"Apple\")\n"
				+ "ModPE.setFoodItem(501,\"bread\",0,\"Bread\",4)\nBlock.defineBlock(200,\"Box\",[" + stone + ","
				+ stone + "," + stone + "," + stone + "," + stone + "," + stone + "])\nModPE.setGameSpeed(30)\n"
				+ "\n" + activity.getString(R.string.js_toast) + "\n\nfunction newLevel(){\n\n}",
				edt1.getText().toString());
		assertScript();
	}

	@Test
	public void job07FontSizes() {
		float[] sizes = {12, 16, 20, 24};
		String[] labels = {"小", "中", "大", "超大"};
		for (int i = 0; i < 4; i++) {
			choose(R.id.ts, labels[i]);
			// The four labels in order give 12, 16, 20 and 24 sp, converted with the device's own
			// metrics.
			assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizes[i],
					activity.getResources().getDisplayMetrics()), edt1.getTextSize(), 0.01);
		}
	}

	@Test
	public void job08JumpToFunction() {
		String script = "function go(x){\n}\nvar f=function(){}\nfunction run(){}\n";
		type(script);
		open(R.id.tz);
		// Only "function name(" declarations are listed, after the start and end entries; the
		// anonymous "var f=function" is left out.
		assertArrayEquals(new String[] {"开头", "结尾", "function go(...)", "function run(...)"}, items());
		pick("function run(...)");
		assertEquals(script.indexOf("function run"), edt1.getSelectionStart());
		// Jumping selects the eight letters of "function" at the chosen declaration.
		assertEquals(script.indexOf("function run") + 8, edt1.getSelectionEnd());
		choose(R.id.tz, "开头");
		assertEquals(0, edt1.getSelectionEnd());
		choose(R.id.tz, "结尾");
		assertEquals(script.length(), edt1.getSelectionEnd());
	}

	@Test
	public void job09TabKey() {
		type("ab");
		// The tab goes in at the cursor, not at the end.
		edt1.setSelection(1);
		tap(activity.findViewById(R.id.tab));
		assertEquals("a\tb", edt1.getText().toString());
	}

	@Test
	public void job10FunctionReference() {
		String expected = "";
		// The reference text is the four name tables in this order, each line ending with a
		// newline.
		for (String[] list : new String[][] {MainActivity.lfnl, MainActivity.efnl, MainActivity.pfnl, MainActivity.mfnl}) {
			for (String line : list) {
				expected += line + "\n";
			}
		}
		open(R.id.func_list);
		assertEquals(expected, ((EditText) shadowOf(dialog()).getView()).getText().toString());
		AlertDialog before = dialog();
		// Menu item 1 must open a new dialog with the same text as the toolbar button.
		assertTrue(shadowOf(activity).clickMenuItem(1));
		idle();
		assertTrue(before != dialog());
		assertEquals(expected, ((EditText) shadowOf(dialog()).getView()).getText().toString());
	}

	@Test
	public void job11BlockIdTable() {
		open(R.id.id_list);
		String table = ((EditText) shadowOf(dialog()).getView()).getText().toString();
		assertTrue(table.startsWith("空气  id:0_0\n石头  id:1_0  id:2_0\n"));
		// The table has no trailing newline after its last row.
		assertTrue(table.endsWith("\n水瓶  id:373_0"));
	}

	@Test
	public void job12JavaClassInspector() {
		open(R.id.javaf);
		answer("java.lang.Thread");
		String info = shadowOf(dialog()).getMessage().toString();
		// The class inspector's message lists methods first, then constructors, inner classes and
		// fields.
		assertTrue(info.startsWith("方法 :\n"));
		assertContains(info, "public void java.lang.Thread.run()\n", "构造函数 :\npublic java.lang.Thread(", "内部类 :",
				"属性 :\n", "java.lang.Thread.MAX_PRIORITY");
		AlertDialog asked = open(R.id.javaf);
		answer("no.such.Class");
		// An unknown class opens no new dialog: the asking dialog stays the latest.
		assertSame(asked, dialog());
	}

	@Test
	public void job13BackAndMenuExit() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		assertEquals("退出程序", shadowOf(dialog()).getTitle());
		// Back only asks; the activity keeps running until the positive button is tapped.
		assertTrue(!activity.isFinishing());
		tap(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
		assertTrue(activity.isFinishing());

		// A second activity is needed because the first is already finishing.
		MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(shadowOf(second).clickMenuItem(2));
		assertTrue(second.isFinishing());
		// Menu item 2 both finishes the activity and kills the process, which Robolectric records.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void job14SdcardList() {
		// Creating the folder first guarantees the listing has at least one folder entry.
		folder();
		FileListActivity list = Robolectric.buildActivity(FileListActivity.class).setup().get();
		ListView view = list.findViewById(R.id.hscroll);
		assertEquals(Color.rgb(0, 255, 0), ((ColorDrawable) view.getBackground()).getColor());
		String[] names = new File("/mnt/sdcard").list();
		// One row per entry of /mnt/sdcard, in File.list() order.
		assertEquals(names.length, view.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			View row = view.getAdapter().getView(i, null, view);
			// Rows reuse the ids btn1 and file for their label and icon.
			if (((android.widget.TextView) row.findViewById(R.id.btn1)).getText().toString().equals(folder().getName())) {
				ImageView icon = row.findViewById(R.id.file);
				assertEquals(R.drawable.open, shadowOf(icon.getDrawable()).getCreatedFromResId());
				return;
			}
		}
		throw new AssertionError("the test folder is not listed");
	}
}
