package com.briratia.jseditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;

import unnamed.LogCatBroadcaster;

public class MainActivity extends Activity {

	/**
	 * "new " keeps its trailing space, so it is coloured only when followed by a space.
	 */
	static final String[] strs = new String[]{"var",
			"if", "for", "switch", "while", "function", "else", "case",
			"default", "new ", "this", "try", "catch",
			"finally", "null", "NaN", "undefined", "break", "continue"};
	
	int tm=0;
	int lix=0;
	
	String fpath="";
	
	class Help2ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			help2();
		}

		class Help2SizeListener implements
				DialogInterface.OnClickListener {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				EditText et = ((EditText) findViewById(R.id.edt1));
				// Dialog item n gives size 12 + 4n, so item 0 is 12 and item 2 is 20.
				et.setTextSize(12 + 4 * arg1);
			}
		}
	}
	
	class JssButtonListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			jss();
		}

		class JssButtonSizeListener implements
				DialogInterface.OnClickListener {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				EditText et = ((EditText) findViewById(R.id.edt1));
				et.setTextSize(12 + 4 * arg1);
			}
		}
	}
	
	class TabButtonListener implements View.OnClickListener {

		private final EditText et;

		TabButtonListener(EditText et) {
			this.et = et;
		}

		@Override
		public void onClick(View arg0) {
			et.getText().insert(et.getSelectionEnd(), "\t");
		}

		class TabButtonSizeListener implements
				DialogInterface.OnClickListener {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				EditText et = ((EditText) findViewById(R.id.tz));
				// Dialog item n gives size 8 + 4n here, so item 1 is 12.
				et.setTextSize((int) (8 + 4 * arg1));
			}
		}
	}

	class GetpkgClickListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			getpkg();
		}

		class GetpkgFontSizeDialogListener implements
				DialogInterface.OnClickListener {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				EditText et = ((EditText) findViewById(R.id.tz));
				et.setTextSize((int) (8 + 4 * arg1));
			}
		}
	}

	class ToLineClickListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			toLine();
		}
	}

	class SymbolInsertClickListener implements View.OnClickListener {
		private final String tx;

		SymbolInsertClickListener(String tx) {
			this.tx = tx;
		}

		@Override
		public void onClick(View v) {
			TextView the = (TextView) v;
			// "---" is the text shown when there is no suggestion, so tapping it inserts nothing.
			if (!"---".equals(the.getText() + ""))// 如果没有提示
			{
				EditText et2 = ((EditText) findViewById(R.id.edt1));
				int cursor = et2.getSelectionEnd();
				Editable edit = et2.getText();
				edit.insert(cursor, tx);
				// The cursor ends one char before the end of the inserted text. Inserting
				// "print()" at 10 puts it at 16, between the parentheses.
				et2.setSelection(cursor + tx.length() - 1);
			}
		}
	}
	
	void newitem(String s, boolean isfood) {
		try {
			final EditText shiwuid = new EditText(MainActivity.this);
			final EditText shiwuname = new EditText(MainActivity.this);
			final TextView tg1 = new TextView(MainActivity.this);
			final TextView tg2 = new TextView(MainActivity.this);
			final EditText ubuf = new EditText(MainActivity.this);
			final TextView tg3 = new TextView(MainActivity.this);

			String objname = isfood ? "食物" : "物品";
			tg1.setText( "新" + objname + "名称:");
			tg2.setText("新" + objname + "id:");
			tg3.setText("新食物补血量(半心):");

			LinearLayout l0 = new LinearLayout(MainActivity.this);
			l0.setOrientation(LinearLayout.VERTICAL);
			l0.addView(tg1);
			l0.addView(shiwuname);
			l0.addView(tg2);
			l0.addView(shiwuid);
			// The heal-amount field is added only for food, so ubuf stays empty for other items.
			if (isfood) {
				l0.addView(tg3);
				l0.addView(ubuf);
			}

			final String fPath = s;
			AlertDialog.Builder al0 = new AlertDialog.Builder(MainActivity.this);
			al0.setView(l0)
					.setPositiveButton("确定", new ItemInsertListener(isfood,ubuf,shiwuid,fPath,shiwuname))
					.setNegativeButton("取消", null).show();
		} catch (Exception e) {
			print(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		LogCatBroadcaster.start(MainActivity.this);

		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.main);
			final EditText et = (EditText) findViewById(R.id.edt1);
			et.setCursorVisible(true);
			et.addTextChangedListener(new EditorTextWatcher(et));
			// Highlighting first runs 100 ms after creation rather than immediately.
			new Handler().postDelayed(new ChspanRunnable(),100);

			Button btn1 = (Button) findViewById(R.id.btn1);
			btn1.setOnClickListener(new CommandDialogListener(et));

			Button ts = (Button) findViewById(R.id.ts);
			ts.setOnClickListener(new FontSizeClickListener());

			Button l0 = (Button) findViewById(R.id.func_list);
			l0.setOnClickListener(new HelpClickListener());

			Button l1 = (Button) findViewById(R.id.id_list);
			l1.setOnClickListener(new Help2ClickListener());

			Button anf = (Button) findViewById(R.id.anf);
			anf.setOnClickListener(new JssButtonListener());

			Button tab = (Button) findViewById(R.id.tab);
			tab.setOnClickListener(new TabButtonListener(et));

			Button javaf = (Button) findViewById(R.id.javaf);
			javaf.setOnClickListener(new GetpkgClickListener());

			Button btn5 = (Button) findViewById(R.id.file);
			btn5.setOnClickListener(new FileClickListener(et));

			Button tzi = (Button) findViewById(R.id.tz);
			tzi.setOnClickListener(new ToLineClickListener());
			
		} catch (Exception e) {
			print(e);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(1, 1, 1, "函数表").setIcon(
				android.R.drawable.ic_dialog_info);
		menu.add(2, 2, 2, "退出程序").setIcon(
				android.R.drawable.ic_lock_power_off);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
			dialog.setTitle("退出程序").setMessage("➡➡➡➡➡关于我们⬅⬅⬅⬅⬅\n\n开发商；青木工作室\n开发人：青木A组\n版权青木工作室为所有。青木所有。如有抄袭。我们会申请侵权。青木负责后面的开发。\n下载地址；百度手机助手，91助手，安卓市场\n\n软件介绍；一款强大的js软件，大神小白全部都会，简单操作")
					.setPositiveButton("确定退出", new ExitConfirmListener())
					.setNegativeButton("点错了", null).show();
		}

		// Returning true for every key keeps all keys from the default handling, so Back only
		// opens the exit dialog.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// These ids match the ones given to menu.add in onCreateOptionsMenu.
		case 1:
			help();
			break;
		case 2:
			finish();
			android.os.Process.killProcess(android.os.Process.myPid());
			break;
		}
		return true;
	}

	public void print(Exception e) {
		Toast.makeText(MainActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
	}

	public void print(String s) {
		Toast.makeText(MainActivity.this, s, Toast.LENGTH_SHORT).show();
	}

	public void save(String file) {

		try {
			EditText et1 = (EditText) findViewById(R.id.edt1);
			String code = et1.getText() + "";
			String path=new String(file);
			if(!file.equals(""))print("已保存");
			FileOutputStream fos = new FileOutputStream(path);
			fos.write(code.getBytes());
			fos.close();
			// fpath changes only after the write succeeds. An exception before this line leaves
			// the previous path in place.
			fpath = file;
			
		} catch (Exception e) {
			print(e);
		}
	}

	void showinfo() {
		new AlertDialog.Builder(MainActivity.this).setTitle("关于").setMessage("")
				.setNegativeButton("确定", null).show();
	}

	class SdcardBrowseListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {

			String[] filesList = (new File("/mnt/sdcard")).list();

			Arrays.sort(filesList);

			gotoPath2("/mnt/sdcard");
		}

		class SdcardEntryDialogListener implements DialogInterface.OnClickListener {
			private final EditText et;

			SdcardEntryDialogListener(EditText et) {
				this.et = et;
			}
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				try {
					String[] filesList = (new File("/mnt/sdcard")).list();
					File f=new File("/mnt/sdcard/" + filesList[arg1]);
					if (f.isFile()) {
						print("isfile");
						byte[] code = new byte[(int) f.length()];
						FileInputStream fis = new FileInputStream(f);
						fis.read(code);
						et.setText(new String(code));
					}else if(f.isDirectory()){
						gotoPath2("/mnt/sdcard/" + filesList[arg1]);
					}
				} catch (Exception e) {
					print(e);
				}
			}
		}

	}

	class ChspanRunnable implements Runnable {

		@Override
		public void run() {
			chspan();
			
		}
	
	}

	class EditorTextWatcher implements TextWatcher {
		private final EditText et;

		EditorTextWatcher(EditText et) {
			this.et = et;
		}

		@Override
		public void afterTextChanged(Editable s) {
			// The cursor position is stored before spantext and mktip run.
			lix = et.getSelectionEnd();
			spantext(et);
			mktip(et);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	}

	public void spantext(final EditText et) {
		Editable edit = et.getText();
		String ss = edit + "";
		String ss2 = ss + "";
		// only a window of 640 chars around the cursor is highlighted
		int start = et.getSelectionEnd() - 640;
		int end = et.getSelectionEnd() + 640;
		if (start < 0)
			start = 0;
		// end may be length+1. Each loop subtracts its own margin (20, 15, 1), which keeps
		// charAt(i) inside the text.
		if (end > edit.length() + 1)
			end = edit.length() + 1;

		try {

			// The whole text is reset to black first, so the keyword, string and comment spans
			// below are laid over it.
			edit.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 0)), 0,
					ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			int color = Color.rgb(0, 0, 255);
			int color2 = Color.rgb(0, 127, 255);
			int color3 = Color.rgb(127, 127, 127);
			int color4 = Color.rgb(0, 191, 63);

			char c = ' ';

			// The loop stops 20 chars short of end, so names that start in the last 19 chars of
			// the window are never coloured. For example, with text length 100 and the cursor at
			// 100, start is 0, end is 101, and words are checked only for i in 0..80.
			for (int i = start; i < end - 20; i++) {

				// keywords and functions only match where the previous char is not a letter
				if (((c > 'z') || (c < 'a')) && ((c > 'Z') || (c < 'A')))

				{
					for (int j = 0; j < strs.length; j++) {
						String broken = ss2.substring(i,
								i + strs[j].length());
						if (broken.equals(strs[j])) {
							edit.setSpan(
									new ForegroundColorSpan(
											color), i,
									i + strs[j].length(),
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}

					for (int j = 0; j < fns.length; j++) {
						String broken = ss2.substring(i,
								i + fns[j].length());
						if (broken.equals(fns[j])) {
							edit.setSpan(
									new ForegroundColorSpan(
											color2), i,
									i + fns[j].length(),
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}
				}
				// c is updated after the checks, so it always holds the char before i. At i ==
				// start it is still ' ', so the first position of the window always counts as a
				// word start.
				c = ss2.charAt(i);
			}

			for (int i = start; i < end - 15; i++) {
				if (ss2.charAt(i) == '.') {
					for (int j = 0; j < apfns.length; j++) {
						int l = apfns[j].length();
						String br = ss2.substring(i + 1, i + 1 + l);
						if (br.equals(apfns[j])) {
							// The span starts at the dot, so the dot itself takes the function
							// colour too.
							edit.setSpan(
									new ForegroundColorSpan(
											color2), i,
									i + 1 + l, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}
				}
			}

			// -1 means no string or comment is currently open.
			int strstart = -1;
			int remstart = -1;

			// true inside a block comment, false inside a line comment
			Boolean rem = new Boolean(false);
			char ch = ' ';

			for (int i = start; i < end - 1; i++) {
				ch = ss2.charAt(i);

				switch (ch) {
				case '"':
					if (strstart == -1) {
						strstart = i;
					} else {
						int a = strstart;
						strstart = -1;
						edit.setSpan(new ForegroundColorSpan(color4), a,
								i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					break;
				case '/':
					ch = ss2.charAt(i + 1);
					if (ch == '/') {
						rem = new Boolean(false);
						remstart = i;
					} else if (ch == '*') {
						rem = new Boolean(true);
						remstart = i;
					}
					break;
				case '*':
					ch = ss2.charAt(i + 1);
					if (ch == '/') {
						if (remstart >= 0) {
							int a = remstart;
							remstart = -1;

							edit.setSpan(new ForegroundColorSpan(color3), a,
									i + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}
					break;
				case '\n':
					if ((remstart >= 0) && (!rem)) {
						int a = remstart;
						remstart = -1;

						edit.setSpan(new ForegroundColorSpan(color3), a, i,
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					if (strstart >= 0) {
						int a = strstart;
						strstart = -1;
						edit.setSpan(new ForegroundColorSpan(color4), a, i,
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					break;
				}
			}
			return;
		} catch (Exception e) {
			// lookups past the end of the text stop the highlighting silently
		}
	}

	public void tipstr(String a, int p) {
		final TextView tip = (TextView)findViewById(R.id.tt);
		tip.setText(a);
		tip.setOnClickListener(null);
		// The next p calls to tipstr(String, String) and tipstr2 only count tm down, which keeps
		// this tip on screen.
		tm = p;
	}

	public void tipstr(String a, String b) {
		if (tm == 0) {
			TextView t = (TextView) findViewById(R.id.tt);
			t.setText(a);
			
			String s;
			// This local strs hides the keyword array. For b = "print(msg)", s becomes "print()".
			// When b has no '(', s stays empty and no listener is attached.
			String[] strs = b.split("\\(");
			
			if (strs[0].equals(b)) {
				s = "";
			} else {
				s = strs[0] + ((b.length() == 0) ? "" : "()");
			}
			if (s.length() != 0)
			t.setOnClickListener(new SymbolInsertClickListener(s));
		} else {
			tm--;
		}
	}

	public void tipstr2(String a, String b) {
		if (tm == 0) {
			TextView t = (TextView) findViewById(R.id.tt);
			t.setText(Html.fromHtml("<b>" + a + "</b>"));
			
			if (b.length() != 0) 
				t.setOnClickListener(new TextInsertClickListener(b));
		} else {
			tm--;
		}
		
	}

	public void toLine() {
		EditText et = (EditText) findViewById(R.id.edt1);
		Editable code = et.getText();
		// The leading "\n" lets a function on the first line match "\nfunction". It also makes the
		// match index i in code1 equal to the index of "function" in the editor text.
		String code1 = "\n" + code + "";
		// The first two positions pair with "开头" and "结尾" (start and end), so funcs[n] and
		// funcpos[n] always refer to the same entry.
		String codepos = "0," + code1.length();
		try {
			// Subtracting 9 keeps substring(i, i + 9) within code1.
			int codel = code1.length() - 9;
			Boolean a;
			a = new Boolean(true);
			String codefuncs = "开头#结尾";
			for (int i = 0; i < codel; i++) {
				String check = code1.substring(i, i + 9);
				if (check.equals("\nfunction")) {
					// Only up to 15 chars after "function" are searched for '('. k < codel + 9
					// keeps charAt below code1.length().
					for (int k = i + 9; k < i + 24 && k < codel + 9; k++) {
						a = new Boolean(true);
						if (code1.charAt(k) == '(') {
							codefuncs = codefuncs + "#"
									+ code1.substring(i + 1, k) + "(...)";
							a = new Boolean(false);
							break;
						}
					}
					// When no '(' was found, the entry is the next 23 chars followed by "...".
					if (a)
						codefuncs = codefuncs + "#"
								+ code1.substring(i + 1, i + 24) + "...";
					
					codepos = codepos + "," + i;
				}
			}
			String[] funcs = codefuncs.split("#");
			String[] funcpos = codepos.split(",");
			
			AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
			dialog.setItems(funcs, new CursorPositionListener(funcpos));
			dialog.setTitle("跳转至...");
			dialog.show();
		} catch (Exception e) {
			print(e);
		}
	}
}
