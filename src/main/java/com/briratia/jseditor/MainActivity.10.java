package com.briratia.jseditor;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

public class MainActivity extends Activity {

	/**
	 * Path of the current file. "" means none is chosen.
	 */
	String fpath = "";

	/**
	 * Wraps chspan so it can be passed where a Runnable is required.
	 */
	class chspanRunnable2 implements Runnable {
		@Override
		public void run() {
			chspan();
		}
	}// chspanRunnable2

	
	/**
	 * Builds and shows the file menu popup. Every entry dismisses the popup after acting.
	 */
	class fileClickListener implements View.OnClickListener {

		fileClickListener(EditText et4) {
			this.et4 = et4;
		}

		private EditText et4;

		@Override
		public void onClick(View v) {
			// 创建新的pm14
			PopupWindow pm14 = new PopupWindow(MainActivity.this);

			// 创建垂直布局linearLayout2
			LinearLayout linearLayout2 = new LinearLayout(MainActivity.this);
			linearLayout2.setOrientation(LinearLayout.VERTICAL);//设置为垂直布局

			//创建的Button，设置文字为创建JS，背景颜色为黑色
			Button b30 = new Button(MainActivity.this);

			b30.setBackgroundColor(Color.rgb(0, 0, 0));
			b30.setTextColor(Color.rgb(255, 255, 255));
			b30.setText("创建JS");
			b30.setTextSize(15);

			//设置按钮的点击事件
			//点击关闭pm14，清空文件名，原fpath=""
			b30.setOnClickListener(new ClearPathListener(et4, pm14));//b30.setOnClickListener

			linearLayout2.addView(b30);

			Button b31 = new Button(MainActivity.this);
			// A 1 px button with a blue background works only as a divider line between menu
			// entries.
			b31.setHeight(1);
			b31.setBackgroundColor(Color.rgb(0, 191, 255));
			linearLayout2.addView(b31);

			//创建的Button，设置文字为打开JS
			Button b33 = new Button(MainActivity.this);

			b33.setBackgroundColor(Color.rgb(0, 0, 0));
			b33.setTextColor(Color.rgb(255, 255, 255));
			b33.setText("打开JS");
			b33.setTextSize(15);

			b33.setOnClickListener(new OpenSdcardListener(pm14));//b33.setOnClickListener

			linearLayout2.addView(b33);

			Button b32 = new Button(MainActivity.this);
			b32.setHeight(1);
			b32.setBackgroundColor(Color.rgb(0, 191, 255));
			linearLayout2.addView(b32);

			//创建的Button，设置文字为保存JS
			Button b34 = new Button(MainActivity.this);

			b34.setBackgroundColor(Color.rgb(0, 0, 0));
			b34.setTextColor(Color.rgb(255, 255, 255));
			b34.setText("保存JS");
			b34.setTextSize(15);

			b34.setOnClickListener(new SaveOrBrowseListener(pm14));//b34.setOnClickListener

			linearLayout2.addView(b34);
			Button b35 = new Button(MainActivity.this);
			b35.setHeight(1);
			b35.setBackgroundColor(Color.rgb(0, 191, 255));
			linearLayout2.addView(b35);

			//创建的Button，设置文字为新JS
			Button b36 = new Button(MainActivity.this);

			b36.setBackgroundColor(Color.rgb(0, 0, 0));
			b36.setTextColor(Color.rgb(255, 255, 255));
			b36.setText("新JS");
			b36.setTextSize(15);

			b36.setOnClickListener(new BrowseSdcardListener(pm14));//b36.setOnClickListener

			linearLayout2.addView(b36);
			//创建滚动条ScrollView 2
			ScrollView s2 = new ScrollView(MainActivity.this);

			//添加linearLayout2
			s2.addView(linearLayout2);

			//设置pm14的高为文件名框高度的8倍，宽为120
			int hgt = 8 * ((TextView) MainActivity.this.findViewById(R.id.fp)).getHeight();
			int y = ((HorizontalScrollView) MainActivity.this.findViewById(R.id.hscroll)).getHeight();

			//打开pm14
			pm14.setContentView(s2);
			pm14.setFocusable(true);
			// setWidth takes pixels, so the menu is 120 px wide whatever the screen density.
			pm14.setWidth(120);
			// The height is 8 times the fp box height. If fp has not been laid out yet, getHeight
			// is 0 and the popup gets no height.
			pm14.setHeight(hgt);

			// The popup is anchored at the top left of mlo, pushed down by twice the hscroll
			// height.
			pm14.showAtLocation(MainActivity.this.findViewById(R.id.mlo), Gravity.LEFT | Gravity.TOP, 0, y*2);

		}//FC0,onClick


		class ClearPathListener implements View.OnClickListener {

			ClearPathListener(EditText et42, PopupWindow pm14) {
				this.et42 = et42;
				this.pm14 = pm14;
			}

			private EditText et42;
			private PopupWindow pm14;

			@Override
			public void onClick(View v) {

				// 点击后清空文件名
				et42.setText("");
				// Clearing fpath makes the next "保存JS" take the browse branch instead of
				// overwriting the old file.
				MainActivity.this.fpath = "";

				pm14.dismiss();

			}//FC1,onClick

		}//FC1

		class OpenSdcardListener implements View.OnClickListener {

			OpenSdcardListener(PopupWindow pm14) {
				this.pm14 = pm14;
			}

			private PopupWindow pm14;

			@Override
			public void onClick(View v) {

				gotoPath2("/mnt/sdcard");
				pm14.dismiss();

			}//FC2,onClick


		}//FC2

		class SaveOrBrowseListener implements View.OnClickListener {

			SaveOrBrowseListener(PopupWindow pm14) {
				this.pm14 = pm14;
			}

			private PopupWindow pm14;

			@Override
			public void onClick(View v) {

				// An empty fpath means no file is current yet, so "保存JS" goes to gotoPath instead
				// of saving. Only a non-empty path is passed to save.
				if (MainActivity.this.fpath.equals("")) {
					gotoPath("/mnt/sdcard");
				} else {
					save(MainActivity.this.fpath);
				}
				pm14.dismiss();

			}//FC3,onClick


		}//FC3

		class BrowseSdcardListener implements View.OnClickListener {

			BrowseSdcardListener(PopupWindow pm14) {
				this.pm14 = pm14;
			}

			private PopupWindow pm14;

			@Override
			public void onClick(View v) {
				gotoPath("/mnt/sdcard");
				pm14.dismiss();

			}//FC4,onClick


		}//FC4

	}//fileClickListener

	
	class jssClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			jss();
		}

		//设置新字体大小
		class jssSizeListener implements DialogInterface.OnClickListener {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {

				EditText tv93 = (EditText) findViewById(R.id.tab);
				// Size grows in steps of 4 from the chosen index: item 0 gives 10, item 2 gives
				// 18.
				tv93.setTextSize(10 + arg1 * 4);

			}
		}

	}//jssClickListener

	class FunctionDeclListener implements DialogInterface.OnClickListener {

		FunctionDeclListener(EditText tx1, EditText tx2) {
			this.tx1 = tx1;
			this.tx2 = tx2;
		}

		private EditText tx1, tx2;

		@Override
		public void onClick(DialogInterface p1, int p2) {
			EditText et = (EditText) MainActivity.this.findViewById(R.id.edt1);
			int spos = et.getSelectionEnd();
			Editable ebl = et.getText();
			// Appending "" turns the Editable into a String.
			String s = tx1.getText() + "";
			String p = tx2.getText() + "";
			// For name f and parameters a,b this inserts "\nfunction f(a,b){\n\n}\n" at the
			// cursor.
			ebl.insert(spos, "\nfunction " + s + "(" + p + "){\n\n}\n");

		}//onClick
	}//FunctionDeclListener

	class ThreadDeclListener implements DialogInterface.OnClickListener {

		ThreadDeclListener(EditText tx1, EditText tx2) {
			this.tx1 = tx1;
			this.tx2 = tx2;
		}

		private EditText tx1, tx2;

		@Override
		public void onClick(DialogInterface p1, int p2) {
			EditText et = (EditText) MainActivity.this.findViewById(R.id.edt1);
			int spos = et.getSelectionEnd();
			Editable ebl = et.getText();
			String s = tx1.getText() + "";
			String p = tx2.getText() + "";
			// Empty fields fall back to the name myThread and a 1000 ms interval.
			if (s.equals("")) s = "myThread";
			if (p.equals("")) p = "1000";
			// The generated thread loops forever, sleeping p milliseconds after each pass.
			ebl.insert(spos, "\nvar " + s + "=" +
				"new java.lang.Thread(\nnew java.lang.Runnable({\n" +
				"run: function(){\nwhile(1){\n//每" + p + "毫秒执行的的内容\n" +
				s + ".sleep(" + p + ")\n}}}))\n" + s + ".start()\n");
		}//onClick
	}//ThreadDeclListener

	class SetFnItemListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface p1, int p2) {
			// setfns and setfnn are read with the same index, so both arrays must list entries in
			// the same order.
			String s = setfns[p2];

			EditText et = (EditText) MainActivity.this.findViewById(R.id.edt1);

			//调用addfunc函数设置内容
			addfunc(s, setfnn[p2], et);

		}//onClick
	}//SetFnItemListener

	class DoFnListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface p1, int p2) {
			// dofns and dofnn must stay aligned by index.
			String s = dofns[p2];

			EditText et = (EditText) MainActivity.this.findViewById(R.id.edt1);

			//调用addfunc函数设置内容
			addfunc(s, dofnn[p2], et);

		}//onClick
	}//DoFnListener

	class GetFnListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface p1, int p2) {
			// getfns and getfnn must stay aligned by index.
			String s = getfns[p2];

			EditText et = (EditText) MainActivity.this.findViewById(R.id.edt1);

			//调用addfunc函数设置内容
			addfunc(s, getfnn[p2], et);

		}//onClick
	}//GetFnListener

	class MathFnItemListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface p1, int p2) {
			// mhfns and mhfnn must stay aligned by index.
			String s = mhfns[p2];

			EditText et = (EditText) MainActivity.this.findViewById(R.id.edt1);

			//调用addfunc函数设置内容
			addfunc(s, mhfnn[p2], et);

		}//onClick
	}//MathFnItemListener

	class SyFnListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface p1, int p2) {
			String s = syfns[p2];
			// The index order is tied to the order of syfns. 0 and 1 call findItem with false and
			// true, 2 opens defineBlock, 5 inserts the entry text as it is, and every other index
			// goes through addfunc.
			if (p2 == 0) {findItem(false);}
			else if (p2 == 1) {findItem(true);}
			else if (p2 == 2) {defineBlock();}
			else if (p2 == 5) {
				EditText et = (EditText) MainActivity.this.findViewById(R.id.edt1);
				int spos = et.getSelectionEnd();
				Editable ebl = et.getText();
				ebl.insert(spos, s);
			} else {
				EditText et = (EditText) MainActivity.this.findViewById(R.id.edt1);

				//调用addfunc函数设置内容
				addfunc(s, syfnn[p2], et);
			}

		}//onClick
	}//SyFnListener 

	class ItemPickListener implements DialogInterface.OnClickListener {
		/**
		 * m9 holds the ids offered in the list. The picked index selects the id passed to newitem.
		 */
		ItemPickListener(String[] m9, boolean isf) {
			this.m9 = m9;
			this.isf = isf;
		}
		private String[] m9;
		private boolean isf;

		@Override
		public void onClick(DialogInterface p1, int p2) {
			//传递参数m9[p2]为物品id

			newitem(m9[p2], isf);

		}//onClick
	}//ItemPickListener

	class ItemInsertListener implements DialogInterface.OnClickListener {

		ItemInsertListener(boolean isf, EditText txhp, EditText txid, String t, EditText txname) {
			this.isf = isf;
			this.txhp = txhp; this.txid = txid; this.t = t; this.txname = txname;
		}
		private boolean isf;
		private EditText txhp, txid, txname;
		private String t;

		@Override
		public void onClick(DialogInterface p1, int p2) {
			EditText et = (EditText) MainActivity.this.findViewById(R.id.edt1);
			int spos = et.getSelectionEnd();
			Editable ebl = et.getText();
			// Only food items get a trailing ",hp" argument. For example, isf true, id 500, t
			// "apple", name "Apple" and hp 4 give ModPE.setFoodItem(500,"apple",0,"Apple",4).
			String s = isf ? ",".concat(txhp.getText() + "") : "";
			ebl.insert(spos, "ModPE.set".concat(isf ? "Food" : "").concat("Item(")
				.concat(txid.getText() + "").concat(",\"").concat(String.valueOf(t)).concat("\",0,\"")
				.concat(txname.getText() + "").concat("\"").concat(s).concat(")"));
		}//onClick
	}//ItemInsertListener

	class BlockPickListener implements DialogInterface.OnClickListener {
		/**
		 * Shows the picked entry of m9 in tv. Nothing is inserted into the editor here.
		 */
		BlockPickListener(TextView tv, String[] m9) {
			this.tv = tv;
			this.m9 = m9;
		}
		private String[] m9;
		private TextView tv;

		@Override
		public void onClick(DialogInterface p1, int p2) {
			//将选中的方块显示在tv中

			tv.setText(m9[p2]);

		}//onClick
	}//BlockPickListener

	class BlockSetClickListener implements View.OnClickListener {

		BlockSetClickListener(TextView tv3) {
			this.tv3 = tv3;
		}
		private TextView tv3;

		@Override
		public void onClick(View p1) {

			findBlock(tv3);

		}//onClick
	}//BlockSetClickListener

	class DefineBlockListener implements DialogInterface.OnClickListener {

		DefineBlockListener(TextView tv3, EditText txid, EditText txname) {
			this.tv3 = tv3; this.txid = txid; this.txname = txname;
		}

		private TextView tv3;
		private EditText txid, txname;

		@Override
		public void onClick(DialogInterface p1, int p2) {
			EditText et = (EditText) MainActivity.this.findViewById(R.id.edt1);
			int spos = et.getSelectionEnd();
			Editable ebl = et.getText();
			String s = "" + tv3.getText();
			// Builds six identical [s,0] pairs. With s = x this is
			// [[x,0],[x,0],[x,0],[x,0],[x,0],[x,0]]. s is inserted without quotes, so the TextView
			// text must already be valid script.
			String p = ("[[".concat(s).concat(",0],[").concat(s)
					.concat(",0],[").concat(s).concat(",0],[").concat(s)
					.concat(",0],[").concat(s).concat(",0],[").concat(s)
					.concat(",0]]"));
			// id and name come straight from the fields. Only the name is wrapped in quotes.
			ebl.insert(spos, "Block.defineBlock(".concat(txid.getText() + "")
				.concat(",\"").concat(txname.getText() + "")
				.concat("\",").concat(p).concat(")"));
		}//onClick
	}//DefineBlockListener

	class ProbabilityListener implements DialogInterface.OnClickListener {

		ProbabilityListener(EditText tx1) {
			this.tx1 = tx1;
		}

		private EditText tx1;

		@Override
		public void onClick(DialogInterface p1, int p2) {
			EditText et = (EditText) MainActivity.this.findViewById(R.id.edt1);
			int spos = et.getSelectionEnd();
			Editable ebl = et.getText();
			String s = tx1.getText() + "";
			// An empty probability inserts nothing and only shows a tip. For example, 30 gives
			// if(Math.random()*100<30), which is true about 30% of the time.
			if (!s.equals("")) {
				ebl.insert(spos, "\nif(Math.random()*100<".concat(s) +
					"){\n//".concat(s) + "%几率执行\n}\n");
			} else {
				tipstr("几率为空，添加失败。", 2);
			}
		}//onClick
	}//ProbabilityListener

	class VarDeclListener implements DialogInterface.OnClickListener {

		VarDeclListener(EditText tx1, EditText txt, CheckBox cb) {
			this.tx1 = tx1;
			this.txt = txt;
			this.cb = cb;
		}
		private EditText tx1, txt;
		private CheckBox cb;

		@Override
		public void onClick(DialogInterface p1, int p2) {
			EditText et = (EditText) MainActivity.this.findViewById(R.id.edt1);
			int spos = et.getSelectionEnd();
			Editable ebl = et.getText();
			String s = tx1.getText() + "";
			String p = "=".concat(txt.getText() + "");
			// With an empty value the "=" is dropped, leaving a bare "var name".
			if (p.equals("=")) p = "";
			// If the box is unchecked, the declaration goes at position 0, the top of the text,
			// instead of at the cursor.
			spos = cb.isChecked() ? spos : 0;
			// An empty variable name inserts nothing and only shows a tip.
			if (s.length() > 0) {
				ebl.insert(spos, "var ".concat(s).concat(p) + "\n");
			} else {
				tipstr("变量名为空，添加失败。", 5);
			}
		}//onClick
	}//VarDeclListener

	class AddGetFnListener implements View.OnClickListener {

		AddGetFnListener(EditText txt) {
			this.txt = txt;
		}

		private EditText txt;

		@Override
		public void onClick(View p1) {

			addgetfn2(txt);

		}//onClick
	}//AddGetFnListener

	class MhsInputListener implements DialogInterface.OnClickListener {

		MhsInputListener(EditText et1) {
			this.et1 = et1;
		}

		private EditText et1;

		@Override
		public void onClick(DialogInterface dialog, int which) {

			getmhs(et1.getText() + "");

		}//onClick

	}//MhsInputListener

	class ToLineClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			toLine();
		}

	}//ToLineClickListener

	class ExitConfirmListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {

			finish();

		}//ExitConfirmListener,onClick

		/**
		 * Same action as the popup's clear entry, but there is no popup to dismiss.
		 */
		class ClearFpathListener implements View.OnClickListener {

			ClearFpathListener(EditText et42) {
				this.et42 = et42;
			}

			private EditText et42;

			// 点击后清空文件名
			@Override
			public void onClick(View v) {
				et42.setText("");
				MainActivity.this.fpath = "";
			}//FC1,onClick

		}//FC1

		/**
		 * Same action as the popup's "打开JS" entry, without a popup to dismiss.
		 */
		class OpenSdcardDialogListener implements View.OnClickListener {

			@Override
			public void onClick(View v) {
				gotoPath2("/mnt/sdcard");
			}//FC2,onClick

		}//FC2

		/**
		 * Same action as the popup's "新JS" entry, without a popup to dismiss.
		 */
		class BrowseSdcardDialogListener implements View.OnClickListener {

			@Override
			public void onClick(View v) {
				gotoPath("/mnt/sdcard");
			}//FC3,onClick

		}//FC3

	}//ExitConfirmListener

}//MainActivity
