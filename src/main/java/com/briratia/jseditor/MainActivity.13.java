package com.briratia.jseditor;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

public class MainActivity extends Activity {

	/**
	 * Stays empty until a file is opened.
	 */
	String fpath = "";// 文件的完全限定名称

	// 点了某一项，查看文件内容，
	class FileOpenListener implements android.content.DialogInterface.OnClickListener {
		private final String path;
		private final EditText et;

		FileOpenListener(String path,EditText et) {
			this.path = path;
			this.et=et;
		}

		public void onClick(DialogInterface arg0, int pos) {
			try {
				String[] items2 = new File(path).list();
				// 按名称 给文件列表排序
				Arrays.sort(items2);
				// pos indexes the name-sorted listing, so the dialog's item order must match this
				// same sort of the same directory.
				File f = new File(path + "/" + items2[pos]);
				if (f.isFile()) {
					// The buffer is sized from the file length cast to int and filled by a single
					// read call.
					byte[] nb = new byte[(int) f.length()];
					// 初始化文件读入流
					FileInputStream fis = new FileInputStream(f);
					// 读取所有字节
					fis.read(nb);
					this.et.setText(new String(nb));
					// fpath is set only after the text is loaded, so a failed read keeps the
					// previous file path.
					fpath = path + "/" + items2[pos];
					fis.close();
				} else if (f.isDirectory()) {
					// Directories open in this file-list view through gotoPath2, not the directory
					// browser's gotoPath.
					gotoPath2(path + "/" + items2[pos]);
				}
			} catch (Exception e) {
				print("2." + e.toString());
			}
		}
	}

	// 点了某一项，切换到新的目录
	class DirectoryBrowseListener implements android.content.DialogInterface.OnClickListener {
		private final String path;

		DirectoryBrowseListener(String path) {
			this.path = path;
		}

		public void onClick(DialogInterface arg0, int pos) {
			try {
				String[] items3 =new File(path).list();
				// 按名称 给文件列表排序
				Arrays.sort(items3);
				File f = new File(path + "/" + items3[pos]);
				if (f.isDirectory()) {
					gotoPath(path + "/" + items3[pos]);
				} else {
					// Clicking a file here reloads the same directory instead of opening it.
					gotoPath(path);
				}
			} catch (Exception e) {
				print(e);
			}
		}
	}

	// 输入文件名，然后保存文件
	class SaveFileListener implements android.content.DialogInterface.OnClickListener {
		private final String path;
		private final EditText et1;

		SaveFileListener(String path, EditText et1) {
			this.path = path;
			this.et1 = et1;
		}

		public void onClick(DialogInterface arg0, int pos) {
			// Appending "" turns the Editable into a String, and an empty name yields a path
			// ending in "/".
			save(path + "/" + et1.getText() + "");
		}
	}

	// 点了以后输入文件名
	class InputNameListener implements android.content.DialogInterface.OnClickListener {
		private final String path;

		InputNameListener(String path) {
			this.path = path;
		}

		public void onClick(DialogInterface arg0, int pos) {
			try {
				inputName(path);
			} catch (Exception e) {
			}
			// The dialog closes even when inputName throws.
			arg0.dismiss();
		}
	}

	// 点了以后隐藏对话框
	class DismissDialogListener implements android.content.DialogInterface.OnClickListener {

		public void onClick(DialogInterface arg0, int pos) {
			arg0.dismiss();
		}
	}

	// 切换到上级目录，上级目录如果是根目录将不有效
	class ParentDirectoryListener implements DialogInterface.OnClickListener {
		private final String path;

		ParentDirectoryListener(String path) {
			this.path = path;
		}

		public void onClick(DialogInterface arg0, int arg1) {
			try {
				// For the root directory getParent returns null.
				String parent = new File(path).getParent();
				if (parent != "/mnt/sdcard") {
					gotoPath(parent);
				}
			} catch (Exception e) {

			}
			arg0.dismiss();
		}
	}

	// 在文件列表中切换到上级目录
	class ParentDirectory2Listener implements DialogInterface.OnClickListener {
		private final String path;

		ParentDirectory2Listener(String path) {
			this.path = path;
		}

		public void onClick(DialogInterface arg0, int arg1) {
			try {
				String parent = new File(path).getParent();
				gotoPath2(parent);
			} catch (Exception e) {

			}
			arg0.dismiss();
		}
	}

	// 点击对话框，设置光标位置
	class CursorPositionListener implements android.content.DialogInterface.OnClickListener {
		private final String[] ls2;

		CursorPositionListener(String[] ls2) {
			this.ls2 = ls2;
		}

		public void onClick(DialogInterface arg0, int pos) {
			EditText et = (EditText) findViewById(R.id.edt1);
			Editable etb = et.getText();
			et.getSelectionEnd();
			// Item 0 moves the caret to the start and item 1 to the end of the text.
			if (pos == 0) {
				et.setSelection(0);
				return;
			}
			if (pos == 1) {
				et.setSelection(etb.length());
				return;
			}
			// Entries after the first two hold character offsets as decimal text, and each selects
			// 8 characters, e.g. "120" selects 120 to 128.
			int t = Integer.parseInt(this.ls2[pos]);
			et.setSelection(t, t + 7 + 1);
		}
	}

	class DelayInsertListener implements android.content.DialogInterface.OnClickListener{
		private final  EditText tx;

		DelayInsertListener(EditText tx) {
			this.tx=tx;
		}

		@Override
		public void onClick(DialogInterface arg0, int arg1) {
			EditText et=(EditText) findViewById(R.id.edt1);
			int ep=et.getSelectionEnd();
			Editable str=et.getText();
			String msg=this.tx.getText()+"";
			// An empty entry defaults to 1000, and the closing bracket is added after the value.
			msg=msg.length()==0?"1000":msg;
			str.insert(ep, getResources().getString(R.string.js_delay)+msg+")");
		}
	}
	
	class TextInsertClickListener implements View.OnClickListener{
		private final String tx;

		TextInsertClickListener(String tx){
			this.tx=tx;
		}


		@Override
		public void onClick(View v) {
			TextView tv=(TextView)v;
			String t=tv.getText()+"";
			// Items labelled "---" are separators and insert nothing.
			if("---".equals(t)){
				return ;
			}
			EditText et=(EditText) findViewById(R.id.edt1);
			int ep=et.getSelectionEnd();
			Editable str=et.getText();
			str.insert(ep,this.tx);
			// The caret moves past the inserted text.
			et.setSelection(ep+this.tx.length());
		}
		
	}
	class SymbolInsertClickListener implements View.OnClickListener{
		private final String tx;

		SymbolInsertClickListener(String tx){
			this.tx=tx;
		}


		@Override
		public void onClick(View v) {
			TextView tv=(TextView)v;
			String t=tv.getText()+"";
			if("---".equals(t)){
				return ;
			}
			EditText et=(EditText) findViewById(R.id.edt1);
			int ep=et.getSelectionEnd();
			Editable str=et.getText();
			str.insert(ep,this.tx);
			// The caret lands one character before the end of the symbol, e.g. inserting "()" at 5
			// puts it at 6, between the brackets.
			et.setSelection(ep+this.tx.length()-1);
		}
		
	}

	//定义方向选择
	String[] guifx = {
	"android.view.Gravity.LEFT | android.view.Gravity.TOP",
			"android.view.Gravity.LEFT | android.view.Gravity.BOTTOM",
			"android.view.Gravity.RIGHT | android.view.Gravity.TOP",
			"android.view.Gravity.RIGHT | android.view.Gravity.BOTTOM" };
	
	//添加由EditText构成的命令
	class EditTextInsertListener implements DialogInterface.OnClickListener{
		private final RadioGroup rg;
		private final RadioButton rb1;
		private final RadioButton rb2;
		private final EditText tx5;
		private final EditText tx4;
		private final RadioButton rb4;
		private final RadioButton rb3;
		private final EditText tx;
		private final EditText tx1;
		private final EditText tx2;
		private final EditText tx3;


		EditTextInsertListener(RadioGroup rg,RadioButton rb1,RadioButton rb2,RadioButton rb3,RadioButton rb4,EditText tx, EditText tx1, EditText tx2, EditText tx3, EditText tx4, EditText tx5){
			this.rg=rg;
			this.rb1=rb1;
			this.rb2=rb2;
			this.rb3=rb3;
			this.rb4=rb4;
			this.tx=tx;
			this.tx1=tx1;
			this.tx2=tx2;
			this.tx3=tx3;
			this.tx4=tx4;
			this.tx5=tx5;
		}


		@Override
		public void onClick(DialogInterface arg0, int arg1) {
			EditText et=(EditText) findViewById(R.id.edt1);
			int ep=et.getSelectionEnd();
			Editable str=et.getText();
			//radioId
			int tip=rg.getCheckedRadioButtonId();
			// 把选中的按钮换成方向下标
			tip=(tip==rb1.getId()||tip<0)?0:tip==rb2.getId()?1:tip==rb3.getId()?2:tip==rb4.getId()?3:tip;
			//开始插入
			String[] arr=getResources().getString(R.string.js_edittext).split("split");
			str.insert(
			ep,
					arr[0]
					+"\""+jsStr(this.tx.getText()+"")+"\""
					+arr[1]
					+"\""+jsStr(this.tx1.getText()+"")+"\""
					+arr[2]
					+this.tx2.getText()+""
					+arr[3]
					+this.tx3.getText()+""
					+arr[4]
					+guifx[tip]+""
					+arr[5]
					+this.tx4.getText()+""
					+arr[6]
					+this.tx5.getText()+""
					+arr[7]
					);
			adddip2px();
		}
		
	}
	//添加由textview构成的命令
	class TextViewInsertListener implements DialogInterface.OnClickListener{
		
		private final EditText tx7;
		private final EditText tx8;

		private final RadioGroup rg;
		private final RadioButton rb1;
		private final RadioButton rb2;
		private final EditText tx5;
		private final EditText tx4;
		private final RadioButton rb4;
		private final RadioButton rb3;
		private final EditText tx;
		private final EditText tx6;
		private final EditText tx2;
		private final EditText tx3;


		TextViewInsertListener(RadioGroup rg,RadioButton rb1,RadioButton rb2,RadioButton rb3,RadioButton rb4,EditText tx7,EditText tx8,EditText tx,EditText tx6, EditText tx2, EditText tx3, EditText tx4, EditText tx5){
			this.rg=rg;
			this.rb1=rb1;
			this.rb2=rb2;
			this.rb3=rb3;
			this.rb4=rb4;
			this.tx7=tx7;
			this.tx8=tx8;
			this.tx=tx;
			this.tx6=tx6;
			this.tx2=tx2;
			this.tx3=tx3;
			this.tx4=tx4;
			this.tx5=tx5;
		}


		@Override
		public void onClick(DialogInterface arg0, int arg1) {
			EditText et=(EditText) findViewById(R.id.edt1);
			int ep=et.getSelectionEnd();
			Editable str=et.getText();

			int tip=rg.getCheckedRadioButtonId();
			// 把选中的按钮换成方向下标
			tip=(tip==rb1.getId()||tip<0)?0:tip==rb2.getId()?1:tip==rb3.getId()?2:tip==rb4.getId()?3:tip;
			String msgtx1=this.tx7.getText()+"";
			String srctx=this.tx8.getText()+"";

			// This template needs at least 10 pieces after splitting on "split".
			String[] arr=getResources().getString(R.string.js_textview).split("split");
			//开始插入
			str.insert(
			ep,
					arr[0]
					+"\""+jsStr(this.tx.getText()+"")+"\""
					+arr[1]
					+jsStr(this.tx6.getText()+"")
					+arr[2]
					+msgtx1+""
					+arr[3]
					+srctx+""
					+arr[4]
					+this.tx2.getText()+""
					+arr[5]
					+this.tx3.getText()+""
					+arr[6]
					+guifx[tip]+""
					+arr[7]
					+this.tx4.getText()+""
					+arr[8]
					+this.tx5.getText()+""
					+arr[9]
					);
			adddip2px();
		}
		
	}
	//添加警告框的代码
	class AlertDialogCodeListener implements DialogInterface.OnClickListener{
		private final  EditText tx5;
		private final  CheckBox cb5;
		private final  EditText tx4;
		private final  CheckBox cb4;
		private final  EditText tx3;
		private final  CheckBox cb3;
		private final  EditText tx2;
		private final  CheckBox cb2;
		private final  EditText tx1;
		private final  CheckBox cb1;
		private final  EditText tx0;
		private final  CheckBox cb0;

		AlertDialogCodeListener(CheckBox cb0,EditText tx0,CheckBox cb1,EditText tx1,CheckBox cb2,EditText tx2,CheckBox cb3,EditText tx3,CheckBox cb4,EditText tx4,CheckBox cb5,EditText tx5) {
			 this.cb0= cb0;   
			 this.tx0= tx0;
			 this.cb1= cb1;   
			 this.tx1= tx1;
			 this.cb2= cb2;   
			 this.tx2= tx2;
			 this.cb3= cb3;   
			 this.tx3= tx3;
			 this.cb4= cb4;   
			 this.tx4= tx4;
			 this.cb5= cb5;   
			 this.tx5= tx5;
		}

		@Override
		public void onClick(DialogInterface arg0, int arg1) {
			EditText et=(EditText) findViewById(R.id.edt1);
			int ep=et.getSelectionEnd();
			Editable str=et.getText();
			// Only checked options emit a line, while the builder line and dialog.show() are
			// always written.
			String msg="";
			msg+="\nvar dialog=new android.app.AlertDialog.Builder(ctx)\n";
			msg+=cb0.isChecked()?"dialog.setTitle(\""+jsStr(this.tx0.getText()+"")+"\")\n":"";
			msg+=cb1.isChecked()?"dialog.setMessage(\""+jsStr(this.tx1.getText()+"")+"\")\n":"";
			msg+=cb2.isChecked()?"dialog.setPositiveButton(\""+jsStr(this.tx2.getText()+"")+"\",new android.content.DialogInterface.OnClickListener(){\nonClick: function(dia,w){\n/*点确定时执行*/\n}})\n":"";
			msg+=cb3.isChecked()?"dialog.setNegativeButton(\""+jsStr(this.tx3.getText()+"")+"\",new android.content.DialogInterface.OnClickListener(){\nonClick: function(dia,w){\n/*点取消时执行*/\n}})\n":"";
			msg+=cb4.isChecked()?"dialog.setNeutralButton(\""+jsStr(this.tx4.getText()+"")+"\",new android.content.DialogInterface.OnClickListener(){\nonClick: function(dia,w){\n/*点普通按钮时执行*/\n}})\n":"";
			// The entry is split on commas when the generated script runs, so "a,b" yields two
			// list items.
			msg+=cb5.isChecked()?"dialog.setItems(new java.lang.String(\""+jsStr(this.tx5.getText()+"")+"\").split(\",\"),new android.content.DialogInterface.OnClickListener(){\nonClick: function(dia,w){\n/*点列表项时执行*/\n}})\n":"";
			str.insert(ep, msg+"dialog.show()\n");
		}
		
	}

	//为各个按钮添加点击事件
	class AddWidgetMenuListener implements android.content.DialogInterface.OnClickListener{

		public void onClick(DialogInterface arg0, int pos) {
			// pos must follow the menu's item order; 4 only prints a message and other values do
			// nothing.
			switch (pos) {
			case 0:
				addbtn();
				break;
			case 1:
				addedt();
				break;
			case 2:
				addtxt();
				break;
			case 3:
				adddia();
				break;
			case 4:
				print("？");
				break;
			case 5:
				addmenu();
				break;
			}
		}
		
	}

}
