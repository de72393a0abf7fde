package com.briratia.jseditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

public class MainActivity extends Activity {

	class DoFnListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface p1, int p2) {
			// dofns and dofnn are parallel arrays: p2 indexes the titles shown in the list, and
			// the same index selects the code text, so both must keep the same order and length.
			String s = dofns[p2];
			addfunc(s, dofnn[p2], (EditText) findViewById(R.id.edt1));
		}
	}

	class GetterFnListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface p1, int p2) {
			// Same parallel-array rule for getfns and getfnn.
			String s = getfns[p2];
			addfunc(s, getfnn[p2], (EditText) findViewById(R.id.edt1));
		}
	}

	class GetFnClickListener implements DialogInterface.OnClickListener {
		private final EditText target;

		GetFnClickListener(EditText txt) {
			super();
			target = txt;
		}

		@Override
		public void onClick(DialogInterface p1, int p2) {
			String s = getfns[p2];
			// The extra leading space is what lets addfunc see a two-space title and add the
			// object-name field.
			addfunc(s, " " + getfnn[p2], target);
		}
	}

	class AppendPlusListener implements View.OnClickListener {
		private final EditText target;

		AppendPlusListener(EditText edit) {
			super();
			target = edit;
		}

		@Override
		public void onClick(View v) {
			// setText replaces the whole text, so the operator always lands at the end whatever
			// the cursor position; setSelection then moves the cursor after it.
			target.setText(target.getText() + "+");
			target.setSelection(target.length());
		}
	}

	class AppendMinusListener implements View.OnClickListener {
		private final EditText target;

		AppendMinusListener(EditText edit) {
			super();
			target = edit;
		}

		@Override
		public void onClick(View v) {
			target.setText(target.getText() + "-");
			target.setSelection(target.length());
		}
	}

	class AppendMultiplyListener implements View.OnClickListener {
		private final EditText target;

		AppendMultiplyListener(EditText edit) {
			super();
			target = edit;
		}

		@Override
		public void onClick(View v) {
			target.setText(target.getText() + "*");
			target.setSelection(target.length());
		}
	}

	class AppendDivideListener implements View.OnClickListener {
		private final EditText target;

		AppendDivideListener(EditText edit) {
			super();
			target = edit;
		}

		@Override
		public void onClick(View v) {
			target.setText(target.getText() + "/");
			target.setSelection(target.length());
		}
	}

	class AppendModuloListener implements View.OnClickListener {
		private final EditText target;

		AppendModuloListener(EditText edit) {
			super();
			target = edit;
		}

		@Override
		public void onClick(View v) {
			target.setText(target.getText() + "%");
			target.setSelection(target.length());
		}
	}

	class AppendEqualsListener implements View.OnClickListener {
		private final EditText target;

		AppendEqualsListener(EditText edit) {
			super();
			target = edit;
		}

		@Override
		public void onClick(View v) {
			// Appends the comparison operator "==", not an assignment.
			target.setText(target.getText() + "==");
			target.setSelection(target.length());
		}
	}

	class AppendGreaterListener implements View.OnClickListener {
		private final EditText target;

		AppendGreaterListener(EditText edit) {
			super();
			target = edit;
		}

		@Override
		public void onClick(View v) {
			target.setText(target.getText() + ">");
			target.setSelection(target.length());
		}
	}

	public void adddia() {
		try {
			EditText cont = new EditText(this);
			EditText posi = new EditText(this);
			EditText nega = new EditText(this);
			EditText neut = new EditText(this);
			EditText itemi = new EditText(this);

			EditText total = new EditText(this);

			EditText check = new EditText(this);

			CheckBox ck4 = new CheckBox(this);
			CheckBox ck4_conte = new CheckBox(this);
			CheckBox ck5 = new CheckBox(this);
			CheckBox ck1 = new CheckBox(this);
			CheckBox ck2 = new CheckBox(this);
			final CheckBox ck3 = new CheckBox(this);

			CheckBox checkb = new CheckBox(this);

			TextView caption = new TextView(this);
			caption.setText("确定按钮");

			TextView nocaption = new TextView(this);
			nocaption.setText("取消按钮");

			TextView neucapt = new TextView(this);
			neucapt.setText("普通按钮");

			TextView list_capt = new TextView(this);
			list_capt.setText("列表(用逗号隔开各项):");

			cont.setHint("标题");
			posi.setHint("内容");

			// setWidth takes pixels, so these fields do not scale with screen density.
			cont.setWidth(150);
			posi.setWidth(150);

			check.setWidth(150);
			nega.setWidth(150);
			neut.setWidth(150);

			total.setWidth(150);

			LinearLayout ly = new LinearLayout(this);

			LinearLayout ls1 = new LinearLayout(this);
			LinearLayout ls2 = new LinearLayout(this);
			LinearLayout ls3 = new LinearLayout(this);
			LinearLayout ls4 = new LinearLayout(this);
			LinearLayout ls5 = new LinearLayout(this);
			LinearLayout ls6 = new LinearLayout(this);

			ly.setOrientation(LinearLayout.VERTICAL);

			ls1.addView(cont);
			ls1.addView(ck4);
			ly.addView(ls1);

			ls2.addView(posi);
			ls2.addView(ck4_conte);
			ly.addView(ls2);
			
			ls6.addView(list_capt);
			ls6.addView(ck3);
			ls6.addView(total);
			
			ly.addView(ls6);

			ls3.addView(caption);
			ls3.addView(ck5);
			ls3.addView(check);
			ly.addView(ls3);

			ls4.addView(nocaption);
			ls4.addView(ck2);
			ls4.addView(nega);
			ly.addView(ls4);

			ls5.addView(neucapt);
			ls5.addView(ck1);
			ls5.addView(neut);
			ly.addView(ls5);

			AlertDialog.Builder dlg = new AlertDialog.Builder(this);
			dlg.setTitle("添加对话框");

			dlg.setView(ly);

			// The constructor takes each checkbox followed by its field, and the pairs must stay
			// in this order: title, content, positive, negative, neutral, list.
			AlertDialogCodeListener lis=
				new AlertDialogCodeListener(ck4, cont, ck4_conte, posi, ck5, check, ck2, nega, ck1, neut, ck3, total);
			
			dlg.setPositiveButton("确定",lis);
			
			dlg.setNegativeButton("取消", null);

			dlg.show();
		} catch (Exception e) {
			// Any failure while building or showing the dialog is handed to print instead of
			// propagating out of the caller.
			print(e);
		}
	}

	public void adddip2px() {
		EditText edt2 = (EditText) findViewById(R.id.edt1);
		int l = edt2.length();
		String edt3 = edt2.getText() + "";

		// the helper is only appended when the script does not define it yet
		for (int n = 0; n < l - "function dip2px".length(); n++) {
			String edts = edt3.substring(
				n,
				n + "function dip2px".length());
			if (edts.equals("function dip2px")) {
				return;
			}
		}
		Editable e = edt2.getText();
		// l was read before the insert, so this position is the end of the text as it was when the
		// search ran.
		e.insert(l, "\n"+getResources().getString(R.string.js_dip2px) + "\n");
		
	}
	
	public void adddofn() {
		AlertDialog.Builder alt = new AlertDialog.Builder(this);
		alt.setItems(dofnn, new MainActivity.DoFnListener());
		alt.setNegativeButton("取消",null);
		alt.show();
	}

	public void addedt() {
		AlertDialog.Builder alt = new AlertDialog.Builder(this);

		EditText def1 = new EditText(this);
		EditText hint = new EditText(this);
		EditText defarg1 = new EditText(this);
		EditText hintarg = new EditText(this);
		EditText defarg2 = new EditText(this);
		EditText hintarg2 = new EditText(this);

		TextView x = new TextView(this);
		x.setText("橫位移:");
		TextView y = new TextView(this);
		y.setText("纵位移:");
		TextView w = new TextView(this);
		w.setText("宽:");
		TextView h = new TextView(this);
		h.setText("高:");

		defarg1.setWidth(80);
		hintarg.setWidth(80);
		defarg2.setWidth(80);
		hintarg2.setWidth(80);

		def1.setHint("默认内容");
		hint.setHint("提示内容");

		RadioGroup pick = new RadioGroup(this);
		pick.setOrientation(RadioGroup.HORIZONTAL);//设置为水平

		RadioButton lup = new RadioButton(this);
		lup.setText("左上");
		RadioButton ldown = new RadioButton(this);
		ldown.setText("左下");
		RadioButton rup = new RadioButton(this);
		rup.setText("右上");
		RadioButton rdown = new RadioButton(this);
		rdown.setText("右下");

		// The radio buttons are placed at fixed indices 0 to 3 in top-left, bottom-left,
		// top-right, bottom-right order.
		pick.addView(lup, 0);
		pick.addView(ldown, 1);
		pick.addView(rup, 2);
		pick.addView(rdown, 3);

		LinearLayout mainlt = new LinearLayout(this);
		LinearLayout uplt = new LinearLayout(this);
		LinearLayout downlt = new LinearLayout(this);

		mainlt.setOrientation(LinearLayout.VERTICAL);

		mainlt.addView(def1);
		mainlt.addView(hint);

		uplt.addView(x);
		uplt.addView(defarg1);
		uplt.addView(y);
		uplt.addView(hintarg);
		mainlt.addView(uplt);

		downlt.addView(w);
		downlt.addView(defarg2);
		downlt.addView(h);
		downlt.addView(hintarg2);
		mainlt.addView(downlt);

		mainlt.addView(pick);

		alt.setView(mainlt);
		alt.setTitle("添加输入框");
		// The width and height fields (defarg2, hintarg2) are passed before the horizontal and
		// vertical offset fields (defarg1, hintarg), the reverse of their layout order; the
		// argument order must match the listener.
		alt.setPositiveButton("确定", new EditTextInsertListener(pick, lup, ldown, rup, rdown, def1, hint, defarg2, hintarg2, defarg1, hintarg));
		alt.setNegativeButton("取消", null);
		alt.show();
	}

	public void addforloop() {
		AlertDialog.Builder alt = new AlertDialog.Builder(this);

		EditText name = new EditText(this);
		EditText args = new EditText(this);

		TextView oned = new TextView(this);
		oned.setText("循环变量:");

		TextView twod = new TextView(this);
		twod.setText("循环次数:");

		LinearLayout mainly = new LinearLayout(this);
		mainly.setOrientation(LinearLayout.VERTICAL);

		mainly.addView(oned);
		mainly.addView(name);

		mainly.addView(twod);
		mainly.addView(args);

		alt.setView(mainly);
		alt.setTitle("添加for循环");

		alt.setPositiveButton("确定", new InsertForLoopListener(name, args));

		alt.setNegativeButton("取消", null);
		alt.show();
	}
	
	public void addfunc(String ins, String name, EditText edt) {
		
		// a title starting with two spaces asks for an object name as well
		boolean params = name.startsWith("  ");

		if (!ins.endsWith("()")) {
			
			// The closing parenthesis is stripped so that, after splitting on "(", the second part
			// is the bare argument list; for example "setTile(x,y,z,id)" becomes
			// "setTile(x,y,z,id", giving start = ["setTile", "x,y,z,id"] and four argument names.
			// ins must contain "(" here, or start[1] does not exist.
			ins = ins.substring(0, ins.length() - 1);

			AlertDialog.Builder dlg = new AlertDialog.Builder(this);

			String start[] = ins.split("\\(");
			// A leading space in the call text is recorded here and passed to the insert listener
			// along with the split parts.
			boolean pause = ins.startsWith(" ");

			String addname[] = start[1].split(",");
			int arglen = 0;

			// Splitting an empty argument list yields one empty string, so an empty first name
			// means no parameters and arglen stays 0.
			if (!addname[0].equals("")) {
				arglen = addname.length;
			}
			// Each name gets a full-width colon to serve as its field caption; only the first
			// seven names get an input field, and any beyond that are ignored.
			for (int i = 0; i < arglen; i++) {
				addname[i] += "：";
			}
			EditText arg1 = new EditText(this);
			EditText arg2 = new EditText(this);
			EditText arg3 = new EditText(this);
			EditText arg4 = new EditText(this);
			EditText arg5 = new EditText(this);
			EditText arg6 = new EditText(this);
			EditText arg7 = new EditText(this);
			
			EditText arg8 = new EditText(this);
			
			TextView capt1 = new TextView(this);
			capt1.setText("对象名");
			
			TextView capt2 = new TextView(this);
			capt2.setText(addname[0]);

			TextView capt3 = new TextView(this);
			if (arglen > 1) {
				capt3.setText(addname[1]);
			}

			TextView capt4 = new TextView(this);
			if (arglen > 2) {
				capt4.setText(addname[2]);
			}

			TextView capt5 = new TextView(this);
			if (arglen > 3) {
				capt5.setText(addname[3]);
			}

			TextView capt6 = new TextView(this);
			if (arglen > 4) {
				capt6.setText(addname[4]);
			}

			TextView capt7 = new TextView(this);
			if (arglen > 5) {
				capt7.setText(addname[5]);
			}

			TextView capt8 = new TextView(this);
			if (arglen > 6) {
				capt8.setText(addname[6]);
			}

			LinearLayout arglt = new LinearLayout(this);
			arglt.setOrientation(LinearLayout.VERTICAL);

			if(params){
				arglt.addView(capt1);
				arglt.addView(arg8);
			}
			
			if (arglen > 0) {
				arglt.addView(capt2);
				arglt.addView(arg1);
			}
			if (arglen > 1) {
				arglt.addView(capt3);
				arglt.addView(arg2);
			}
			if (arglen > 2) {
				arglt.addView(capt4);
				arglt.addView(arg3);
			}
			if (arglen > 3) {
				arglt.addView(capt5);
				arglt.addView(arg4);
			}
			if (arglen > 4) {
				arglt.addView(capt6);
				arglt.addView(arg5);
			}
			if (arglen > 5) {
				arglt.addView(capt7);
				arglt.addView(arg6);
			}
			if (arglen > 6) {
				arglt.addView(capt8);
				arglt.addView(arg7);
			}
			ScrollView arg7_edt8 = new ScrollView(this);
			arg7_edt8.addView(arglt);
			dlg.setView(arg7_edt8);
			dlg.setTitle(name);
			dlg.setPositiveButton("确定", new InsertCallWithParamsListener(edt,params,arg8,arglen, arg1, arg2, arg3, arg4, arg5, arg6, arg7,pause,start));
			dlg.setNegativeButton("取消", null);
			dlg.show();
		}else{
		// Call texts ending in "()" take no arguments, so they go straight in at the cursor with
		// no dialog.
		edt.getText().insert(edt.getSelectionEnd(), ins);
		}
	}

	public void addgetfn() {
		AlertDialog.Builder alt = new AlertDialog.Builder(this);
		alt.setItems(getfnn, new GetterFnListener());
		alt.setNegativeButton("取消", null);
		alt.show();
	}
	public void addgetfn2(EditText edt) {
		AlertDialog.Builder alt = new AlertDialog.Builder(this);
		alt.setItems(getfnn, new GetFnClickListener(edt));
		alt.setNegativeButton("取消", null);
		alt.show();
	}
	
	public void addhookfunc() {
		AlertDialog.Builder ab = new AlertDialog.Builder(this);
		// funcs holds the labels and coin the matching signatures; the listener uses the tapped
		// index into coin, so both arrays must stay in the same order.
		String funcs[] = new String[]{"点击方块","点击实体","破坏方块","帧事件(每秒触发20次)","输入指令","实体生成","实体消失","生物死亡","进入存档","退出存档",};
		String coin[] = new String[]{"useItem(x,y,z,itemid,blockid,side,itemdamage,blockdamage)","attackHook(player,entity)","destroyBlock(x,y,z)","modTick()","procCmd(cmd)","entityAdded(entity)","entityRemoved(entity)","deathHook(attacker,entity)","newLevel()","leaveGame()",};
		ab.setItems(funcs,new InsertHookFunctionListener(coin));
		ab.setTitle("添加事件");
		ab.setNegativeButton("取消", null);
		ab.show();
	}

	void addif(final String s) {
		AlertDialog.Builder alt = new AlertDialog.Builder(this);
		EditText show = new EditText(this);

		TextView mainname = new TextView(this);
		mainname.setText("条件表达式");

		Button add = new Button(this);
		Button dec = new Button(this);
		Button multi = new Button(this);
		Button diviso = new Button(this);
		Button destruct = new Button(this);

		Button equl = new Button(this);
		Button greater = new Button(this);
		Button less = new Button(this);
		Button greate = new Button(this);
		Button leastt = new Button(this);
		Button noequl = new Button(this);

		Button and = new Button(this);
		Button or = new Button(this);
		Button not = new Button(this);

		add.setText("+ ");
		dec.setText("- ");
		multi.setText("× ");
		diviso.setText("÷ ");
		destruct.setText("取余");

		equl.setText("＝");
		greater.setText("＞");//右尖括号
		less.setText("＜");//左尖括号
		leastt.setText("≤");
		greate.setText("≥");

		noequl.setText("≠");
		and.setText("且");
		or.setText("或");
		not.setText("非");

		add.setOnClickListener(new AppendPlusListener(show));
		dec.setOnClickListener(new AppendMinusListener(show));
		multi.setOnClickListener(new AppendMultiplyListener(show));
		diviso.setOnClickListener(new AppendDivideListener(show));
		destruct.setOnClickListener(new AppendModuloListener(show));
		equl.setOnClickListener(new AppendEqualsListener(show));
		greater.setOnClickListener(new AppendGreaterListener(show));
		less.setOnClickListener(new AppendLessListener(show));
		greate.setOnClickListener(new AppendGreaterEqualListener(show));
		leastt.setOnClickListener(new AppendLessEqualListener(show));
		noequl.setOnClickListener(new AppendNotEqualListener(show));

		and.setOnClickListener(new AppendAndListener(show));
		or.setOnClickListener(new AppendOrListener(show));
		not.setOnClickListener(new AppendNotListener(show));

		LinearLayout mainlt = new LinearLayout(this);
		LinearLayout uplt = new LinearLayout(this);
		LinearLayout midlt = new LinearLayout(this);
		LinearLayout downlt = new LinearLayout(this);

		mainlt.setOrientation(LinearLayout.VERTICAL);

		mainlt.addView(mainname);
		mainlt.addView(show);

		uplt.addView(add);
		uplt.addView(dec);
		uplt.addView(multi);
		uplt.addView(diviso);
		uplt.addView(destruct);

		mainlt.addView(uplt);

		midlt.addView(equl);
		midlt.addView(greater);
		midlt.addView(less);
		midlt.addView(greate);
		midlt.addView(leastt);
		midlt.addView(noequl);

		mainlt.addView(midlt);

		downlt.addView(and);
		downlt.addView(or);
		downlt.addView(not);

		mainlt.addView(downlt);

		alt.setView(mainlt);

		// The title depends on an exact match with "\nwhile", including the leading newline; any
		// other prefix gets the condition-test title.
		if (s.equals("\nwhile")) {
			alt.setTitle("添加条件循环");
		} else {
			alt.setTitle("添加条件判断");
		}
		// The listener reads the expression field and the prefix s when OK is pressed.
		alt.setPositiveButton("确定", new InsertFunctionCallListener(show, s));

		if (s.equals("\nwhile")) {
			// The neutral button is added only for the "\nwhile" prefix.
			alt.setNeutralButton("否则", new InsertIfBlockListener(show, s));
		}

		alt.setNegativeButton("取消", null);
		alt.show();
	}
	
	public void addiofn() {
		AlertDialog.Builder alt = new AlertDialog.Builder(this);
		alt.setItems(iofnn, new IoFnClickListener());

		alt.setNegativeButton("取消", null);
		alt.show();
	}

}
