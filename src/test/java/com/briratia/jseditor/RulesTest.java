/*
 * Each test opens one generator dialog through Host's choose(), answers its fields and compares
 * the editor text. The expected text is rebuilt from the app's own template resources, corner
 * constants and helper snippets. template() fills a resource's "split" markers in the order the
 * app is expected to use, so a swapped argument shows as a mismatch. Tip and failure-message tests
 * read the tip view after typing.
 */
package com.briratia.jseditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The rules that the jobs rest on, each reached through the app's own taps. */
public class RulesTest extends Host {

	/** The template with its "split" markers replaced by the parts, in order. */
	String template(int id, String... parts) {
		// String.split drops trailing empty pieces, so a template ending in "split" would fail the
		// count check. With pieces "a ", " b ", " c" and parts X, Y, the result is "a X b Y c".
		String[] pieces = activity.getString(id).split("split");
		assertEquals(parts.length + 1, pieces.length);
		String text = pieces[0];
		for (int i = 0; i < parts.length; i++) {
			text += parts[i] + pieces[i + 1];
		}
		return text;
	}

	static void tapLabel(AlertDialog dialog, String label) {
		tap(labelled(shadowOf(dialog).getView(), label));
	}

	/**
	 * The app is expected to append each helper on its own lines after the snippet.
	 */
	String helper(int id) {
		return "\n" + activity.getString(id) + "\n";
	}

	int count(String part) {
		// The limit -1 keeps trailing empty pieces, so a match at the very end still counts: "xfx"
		// split on "f" gives two pieces, which is one match. part is a regex.
		return edt1.getText().toString().split(part, -1).length - 1;
	}

	@Test
	public void buttonFillsItsTemplateInOrder() {
		choose(R.id.btn1, "Android:GUI显示", "按钮Button");
		tapLabel(dialog(), "右上");
		answer("say \"a\nb\"", "10", "20", "80", "40");
		// Fields are answered as label, x, y, width, height. The template takes text, width,
		// height, corner, x, y. The label is quoted with its quote and newline escaped.
		assertEquals(template(R.string.js_button, "\"say \\\"a\\nb\\\"\"", "80", "40", activity.guifx[2], "10", "20")
				+ helper(R.string.js_dip2px), edt1.getText().toString());
		assertScript();
	}

	@Test
	public void inputFillsItsTemplateInOrder() {
		choose(R.id.btn1, "Android:GUI显示", "文本框EditText");
		tapLabel(dialog(), "左下");
		answer("text", "hint", "10", "20", "80", "40");
		// The left-bottom corner maps to guifx[1].
		assertEquals(template(R.string.js_edittext, "\"text\"", "\"hint\"", "80", "40", activity.guifx[1], "10", "20")
				+ helper(R.string.js_dip2px), edt1.getText().toString());
		assertScript();
	}

	@Test
	public void textFillsItsTemplateInOrder() {
		choose(R.id.btn1, "Android:GUI显示", "文本TextView");
		answer("hi", "10", "20", "80", "40", "16");
		// With no corner tapped, guifx[0] is used, and the two colours take the defaults "0,0,0,0"
		// and "255,0,0,0".
		assertEquals(template(R.string.js_textview, "\"hi\"", "16", "0,0,0,0", "255,0,0,0", "80", "40",
				activity.guifx[0], "10", "20") + helper(R.string.js_dip2px), edt1.getText().toString());
		assertScript();
	}

	@Test
	public void alertDialogWritesOnlyCheckedParts() {
		choose(R.id.btn1, "Android:GUI显示", "对话框AlertDialog");
		List<CheckBox> boxes = find(shadowOf(dialog()).getView(), CheckBox.class, new ArrayList<>());
		for (int i = 0; i < 4; i++) {
			tap(boxes.get(i));
		}
		answer("T", "M", "a,b", "OK", "No", "So");
		String listener = ",new android.content.DialogInterface.OnClickListener(){\nonClick: function(dia,w){\n";
		// The "No" and "So" typed into the last fields are absent, so only ticked parts are
		// written.
		assertEquals("\nvar dialog=new android.app.AlertDialog.Builder(ctx)\ndialog.setTitle(\"T\")\n"
				+ "dialog.setMessage(\"M\")\ndialog.setPositiveButton(\"OK\"" + listener + "/*点确定时执行*/\n}})\n"
				+ "dialog.setItems(new java.lang.String(\"a,b\").split(\",\")" + listener + "/*点列表项时执行*/\n}})\n"
				+ "dialog.show()\n", edt1.getText().toString());
		assertScript();
	}

	@Test
	public void menuGathersItsWidgetsIntoOneFunction() {
		choose(R.id.btn1, "Android:GUI显示", "菜单PopupWindow");
		AlertDialog menu = dialog();
		String[][] widgets = {{"按钮", "b1", "Go"}, {"输入", "e1", "x", "type"}, {"文本", "t1", "Hi", "18"},
				{"勾选框", "c1", "On", "14"}};
		for (String[] widget : widgets) {
			tapLabel(menu, widget[0]);
			// Each widget button opens its own dialog; the answers are the name and then the
			// widget's values.
			answer(Arrays.copyOfRange(widget, 1, widget.length));
		}
		List<TextView> views = find(shadowOf(menu).getView(), TextView.class, new ArrayList<>());
		// The last text view of the menu dialog sums up the widgets in the order they were added.
		assertEquals("button:b1(Go);edittext:e1(x,type);textview:t1(Hi,18);checkbox:c1(On,14);",
				views.get(views.size() - 1).getText().toString());
		// Fields are name, x, y, width and height: 5 and 6 go into showAtLocation, and 100 and 200
		// into setWidth and setHeight.
		fill(menu, "openMenu", "5", "6", "100", "200");
		tapLabel(menu, "右下");
		tap(menu.getButton(DialogInterface.BUTTON_POSITIVE));
		String text = edt1.getText().toString();
		assertTrue(text.startsWith("function openMenu(){\n"));
		assertContains(text, "\nvar b1=new android.widget.Button(ctx)\nb1.setText(\"Go\")\n",
				"\nvar e1=new android.widget.EditText(ctx)\ne1.setText(\"x\")\ne1.setHint(\"type\")\n",
				"\nvar t1=new android.widget.TextView(ctx)\nt1.setText(\"Hi\")\nt1.setTextSize(18)\n",
				"\nvar c1=new android.widget.CheckBox(ctx)\n", "menu.setWidth(dip2px(ctx,100))\nmenu.setHeight(dip2px(ctx,200))\n",
				"showAtLocation(ctx.getWindow().getDecorView()," + activity.guifx[3] + ",dip2px(ctx,5),dip2px(ctx,6))");
		assertTrue(text.endsWith(helper(R.string.js_dip2px) + helper(R.string.js_makeMenu)));
		assertEquals("已生成用于打开菜单的自定义函数: openMenu()\n", text(R.id.tt));
		assertScript();
		choose(R.id.btn1, "Android:GUI显示", "菜单PopupWindow");
		// A menu with no widgets must still produce a script that parses.
		answer("emptyMenu", "0", "0", "50", "50");
		assertScript();
	}

	@Test
	public void parameterDialogFollowsTheCallTemplate() {
		choose(R.id.anf, "设置新函数", "设置箱子");
		assertEquals("设置箱子", shadowOf(dialog()).getTitle());
		List<TextView> captions = find(shadowOf(dialog()).getView(), TextView.class, new ArrayList<>());
		assertEquals("x：", captions.get(0).getText().toString());
		// The thirteenth text view is the caption of the seventh argument; captions come from the
		// call template.
		assertEquals(" 特殊值：", captions.get(12).getText().toString());
		answer("1", "2", "3", "4", "5", "6", "7");
		assertEquals("Level.setChestSlot(1,2,3,4,5,6,7)", edt1.getText().toString());
		edt1.setText("");
		choose(R.id.anf, "字符串操作函数", "截取字符串中某一段");
		captions = find(shadowOf(dialog()).getView(), TextView.class, new ArrayList<>());
		assertEquals("对象名", captions.get(0).getText().toString());
		answer("s", "0", "2");
		assertEquals("s.substr(0,2)", edt1.getText().toString());
		choose(R.id.anf, "数组操作函数");
		AlertDialog list = dialog();
		pick("删除数组最后一个元素");
		assertSame(list, dialog());
		// An entry with no fields inserts at once after the existing text, and the category list
		// stays the latest dialog.
		assertEquals("s.substr(0,2)pop()", edt1.getText().toString());
	}

	@Test
	public void tipFollowsTableOrderAndPrefixLengths() {
		type("Level.spawnC");
		assertEquals("Level.spawnChicken(x, y, z, 贴图)", text(R.id.tt));
		type("\nspawnC");
		// The same prefix without "Level." matches a different table entry.
		assertEquals("spawnChicken(par1double, par2double, par3double, par4String)", text(R.id.tt));
		type("\nPlaye");
		// An unfinished object name can match a keyword, as "Playe" shows.
		assertEquals("else", text(R.id.tt));
		type("r.g");
		// Among several "Player.g" names, the first in table order wins.
		assertEquals("Player.getArmorSlot(盔甲格子0~3)", text(R.id.tt));
		type("\ngetPl");
		tap(activity.findViewById(R.id.tt));
		assertEquals("getPlayerEnt()", edt1.getText().toString().substring(edt1.length() - 14));
		// The cursor ends one before the end, between the inserted parentheses.
		assertEquals(edt1.length() - 1, edt1.getSelectionEnd());
	}

	@Test
	public void tipStaysForItsCountdown() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		choose(R.id.btn1, "一定几率执行");
		answer("");
		assertEquals("", edt1.getText().toString());
		// An empty chance field inserts nothing and shows the failure message in the tip view.
		assertEquals("几率为空，添加失败。", text(R.id.tt));
		type("v");
		assertEquals("几率为空，添加失败。", text(R.id.tt));
		// one tick of the editor's timer counts down once more
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		type("a");
		// Only after that tick does typing bring back normal tips.
		assertEquals("var", text(R.id.tt));
	}

	@Test
	public void jumpListShortensNamesWithoutParenthesis() {
		type("function averyveryverylongname\nfunction end");
		open(R.id.tz);
		// Without a parenthesis, the label keeps at most 23 characters of its line, then "...".
		assertArrayEquals(new String[] {"开头", "结尾", "function averyveryveryl...", "function end..."}, items());
	}

	@Test
	public void helpersAndHooksAreAddedOnce() {
		for (int i = 0; i < 2; i++) {
			choose(R.id.btn1, "Android:GUI显示", "按钮Button");
			answer("b");
			choose(R.id.btn1, "Android:GUI显示", "菜单PopupWindow");
			answer("m" + i);
			choose(R.id.btn1, "钩子函数", "帧事件(每秒触发20次)");
		}
		// Two rounds of the same commands still leave each helper and the hook exactly once.
		assertEquals(1, count("function dip2px"));
		assertEquals(1, count("function makeMenu"));
		assertEquals(1, count("function modTick"));
		assertEquals("已经存在此钩子函数", text(R.id.tt));
		int body = edt1.getText().toString().indexOf("function modTick(){\n") + "function modTick(){\n".length();
		// Choosing an existing hook moves the cursor to the start of its body.
		assertEquals(body, edt1.getSelectionEnd());
	}

	@Test
	public void variableGoesToTopOrCursorAndNeedsAName() {
		type("a();");
		choose(R.id.btn1, "定义变量");
		tap(find(shadowOf(dialog()).getView(), CheckBox.class, new ArrayList<>()).get(0));
		answer("n", "2");
		choose(R.id.btn1, "定义变量");
		answer("g", "");
		// With the box ticked, "n" went in at the cursor. Unticked, "g" went to the top, and its
		// empty value wrote no "=".
		assertEquals("var g\na();var n=2\n", edt1.getText().toString());
		choose(R.id.btn1, "定义变量");
		answer("", "3");
		// An empty name leaves the text unchanged.
		assertEquals("var g\na();var n=2\n", edt1.getText().toString());
		assertEquals("变量名为空，添加失败。", text(R.id.tt));
	}

	@Test
	public void emptyDelayAndThreadFieldsTakeDefaults() {
		choose(R.id.btn1, "Android:延迟");
		answer("");
		choose(R.id.btn1, "间隔循环执行");
		answer("", "");
		// Empty fields fall back to 1000 ms and the thread name myThread.
		assertEquals(activity.getString(R.string.js_delay) + "1000)"
				+ "\nvar myThread=new java.lang.Thread(\nnew java.lang.Runnable({\nrun: function(){\nwhile(1){\n"
				+ "//每1000毫秒执行的的内容\nmyThread.sleep(1000)\n}}}))\nmyThread.start()\n", edt1.getText().toString());
		assertScript();
	}
}
