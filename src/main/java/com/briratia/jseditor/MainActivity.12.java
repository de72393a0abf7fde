package com.briratia.jseditor;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import java.util.ArrayList;

public class MainActivity extends Activity {

    class AddMenuButtonListener implements View.OnClickListener{
        private final TextView tv6;
        AddMenuButtonListener(TextView tv6) {
            this.tv6=tv6;
        }
        @Override
        public void onClick(View f) {
            addmenubtn(tv6);
        }
    }

    class AddMenuEditTextListener implements View.OnClickListener{
        private final TextView tv6;
        AddMenuEditTextListener(TextView tv6) {
            this.tv6=tv6;
        }
        @Override
        public void onClick(View f) {
            addmenuedt(tv6);
        }
    }

    class AddMenuTextViewListener implements View.OnClickListener{
        private final TextView tv6;
        AddMenuTextViewListener(TextView tv6) {
            this.tv6=tv6;
        }
        @Override
        public void onClick(View f) {
            addmenutxt(tv6);
        }
    }

    class AddMenuCheckBoxListener implements View.OnClickListener{
        private final TextView tv6;
        AddMenuCheckBoxListener(TextView tv6) {
            this.tv6=tv6;
        }
        @Override
        public void onClick(View f) {
            addmenuchb(tv6);
        }
    }

    /**
     * Pending widget records for the next generated menu, in click order: [code, id, text] for
     * buttons ("b"), with a fourth field (hint for "e", text size for "t" and "c"). Add*Listener
     * appends to it; GenerateMenuFunctionListener reads it and then empties it.
     */
    final ArrayList<String[]> arr=new ArrayList<String[]>();

    class AddButtonListener implements DialogInterface.OnClickListener{
        private final TextView txv;
        private final EditText tx1;
        private final EditText tx2;
        AddButtonListener(TextView txv,EditText tx1,EditText tx2){
            this.txv=txv;
            this.tx1=tx1;
            this.tx2=tx2;
        }
        @Override
        public void onClick(DialogInterface p1, int p2) {
            // The summary line and the stored record come from the same three fields, e.g. id "ok"
            // and text "Go" give "button:ok(Go);" and {"b","ok","Go"}.
            txv.setText(
            txv.getText()
            +"button:"
            +tx1.getText()
            +"("
            +tx2.getText()
            +");");
            // Appending "" turns each Editable into a String now, so later edits to the dialog
            // fields don't change the stored record.
            arr.add(new String[]{"b",tx1.getText()+"",tx2.getText()+""});
        }
    }

    class AddEditTextListener implements DialogInterface.OnClickListener{
        private final TextView txv;
        private final EditText tx1;
        private final EditText tx2;
        private final EditText tx3;
        AddEditTextListener(TextView txv,EditText tx1,EditText tx2,EditText tx3){
            this.txv=txv;
            this.tx1=tx1;
            this.tx2=tx2;
            this.tx3=tx3;
        }
        @Override
        public void onClick(DialogInterface p1, int p2) {
            txv.setText(
            txv.getText()
            +"edittext:"
            +tx1.getText()
            +"("
            +tx2.getText()
            +","
            +tx3.getText()
            +");");
            arr.add(new String[]{"e",tx1.getText()+"",tx2.getText()+"",tx3.getText()+""});
        }
    }

    class AddTextViewListener implements DialogInterface.OnClickListener{
        private final TextView txv;
        private final EditText tx1;
        private final EditText tx2;
        private final EditText tx3;
        AddTextViewListener(TextView txv,EditText tx1,EditText tx2,EditText tx3){
            this.txv=txv;
            this.tx1=tx1;
            this.tx2=tx2;
            this.tx3=tx3;
        }
        @Override
        public void onClick(DialogInterface p1, int p2) {
            txv.setText(
            txv.getText()
            +"textview:"
            +tx1.getText()
            +"("
            +tx2.getText()
            +","
            +tx3.getText()
            +");");
            arr.add(new String[]{"t",tx1.getText()+"",tx2.getText()+"",tx3.getText()+""});
        }
    }

    class AddCheckBoxListener implements DialogInterface.OnClickListener{
        private final TextView txv;
        private final EditText tx1;
        private final EditText tx2;
        private final EditText tx3;
        AddCheckBoxListener(TextView txv,EditText tx1,EditText tx2,EditText tx3){
            this.txv=txv;
            this.tx1=tx1;
            this.tx2=tx2;
            this.tx3=tx3;
        }
        @Override
        public void onClick(DialogInterface p1, int p2){
            txv.setText(
            txv.getText()
            +"checkbox:"
            +tx1.getText()
            +"("
            +tx2.getText()
            +","
            +tx3.getText()
            +");");
            arr.add(new String[]{"c",tx1.getText()+"",tx2.getText()+"",tx3.getText()+""});
        }
    }

    class InsertFileWriteListener implements DialogInterface.OnClickListener{
        private final MainActivity activity = MainActivity.this;
        private final EditText tx;
        private final EditText tx2;
        InsertFileWriteListener(EditText tx,EditText tx2){
            this.tx=tx;
            this.tx2=tx2;}
        @Override
        public void onClick(DialogInterface p1, int p2) {
            final EditText edt1=(EditText)activity.findViewById(R.id.edt1);
            int i=edt1.getSelectionEnd();
            Editable et=edt1.getText();
            // Both fields go in unquoted, so they must already be JavaScript expressions. For
            // example, "\"/a.txt\"" and "\"hi\"" give new
            // java.io.FileOutputStream("/a.txt").write(new java.lang.String("hi").getBytes()).
            et.insert(i,new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("new java.io.FileOutputStream(").append(tx.getText())
            .toString()).append(").write(new java.lang.String(").toString()).append(tx2.getText())
            .toString()).append(").getBytes())").toString());
        }
    }
	/**
	 * Gravity expressions in radio-button order: rb1 to rb4 select indices 0 to 3.
	 */
	String[] guifx = {"android.view.Gravity.LEFT | android.view.Gravity.TOP", "android.view.Gravity.LEFT | android.view.Gravity.BOTTOM", "android.view.Gravity.RIGHT | android.view.Gravity.TOP", "android.view.Gravity.RIGHT | android.view.Gravity.BOTTOM"};
	class GenerateMenuFunctionListener implements DialogInterface.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		private final EditText tx;
		private final RadioGroup rg;
		private final RadioButton rb1;
		private final RadioButton rb2;
		private final RadioButton rb3;
		private final RadioButton rb4;
		private final EditText tx2;
		private final EditText tx3;
		private final EditText tx4;
		private final EditText tx5;
		GenerateMenuFunctionListener(EditText tx, RadioGroup rg, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, EditText tx2, EditText tx3, EditText tx4, EditText tx5) {
			this.tx = tx;
			this.rg = rg;
			this.rb1 = rb1;
			this.rb2 = rb2;
			this.rb3 = rb3;
			this.rb4 = rb4;
			this.tx2 = tx2;
			this.tx3 = tx3;
			this.tx4 = tx4;
			this.tx5 = tx5;
		}
		@Override
		public void onClick(DialogInterface p1, int p2) {
			// The cursor is saved before the insert so it can be put back afterwards. The function
			// text goes at the end of the document, so this offset stays valid.
			final EditText edt1=(EditText)activity.findViewById(R.id.edt1);
			int i=edt1.getSelectionEnd();
			Editable et=edt1.getText();
			String str="";
			str+="function "+tx.getText()+"(){\nvar ctx=com.mojang.minecraftpe.MainActivity.currentMainActivity.get()\nvar layout=new android.widget.LinearLayout(ctx)\ntry{\nvar menu=new android.widget.PopupWindow(layout, dip2px(ctx,75), dip2px(ctx,30));\nmenu.setFocusable(true)\nvar layout=new android.widget.LinearLayout(ctx)\nlayout.setOrientation(1)";
			// Within this loop, tx is the record's text and hides the field of the same name. The
			// function-name field is only read again after the loop.
			for(int n=0;n<activity.arr.size();n++){
				String da=activity.arr.get(n)[0];
				String id=activity.arr.get(n)[1];
				String tx=activity.arr.get(n)[2];
				// Records with any other code are skipped without output.
				if(da.equals("b")){
					str+="\nvar "+id+"=new android.widget.Button(ctx)\n"+id+".setText(\""+tx+"\")\n"+id+".setOnClickListener(new android.view.View.OnClickListener({\nonClick:function(v){\n\n}}))\nlayout.addView("+id+")\n";
				}else if(da.equals("e")){
					str+="\nvar "+id+"=new android.widget.EditText(ctx)\n"+id+".setText(\""+tx+"\")\n"+id+".setHint(\""+activity.arr.get(n)[3]+"\")\nlayout.addView("+id+")\n";
				}else if(da.equals("t")){
					str+="\nvar "+id+"=new android.widget.TextView(ctx)\n"+id+".setText(\""+tx+"\")\n"+id+".setTextSize("+activity.arr.get(n)[3]+")\nlayout.addView("+id+")\n";
				}else if(da.equals("c")){
					str+="\nvar "+id+"=new android.widget.CheckBox(ctx)\nvar text=new android.widget.TextView(ctx)\ntext.setText(\""+tx+"\")\ntext.setTextSize("+activity.arr.get(n)[3]+")\nvar clayout=new android.widget.LinearLayout(ctx)\nclayout.addView("+id+")\nclayout.addView(text)\nlayout.addView(clayout)\n";
				}
			}
			// Each record is used by exactly one generated function. Widgets added afterwards
			// start a new menu.
			activity.arr.clear();
			// index into guifx from the checked radio button
			int position = 0;
			int id = this.rg.getCheckedRadioButtonId();
			// A negative id means no button is checked, so it falls back to the first gravity.
			if (id == rb1.getId() || id < 0) {
				position = 0;
			} else if (id == rb2.getId()) {
				position = 1;
			} else if (id == rb3.getId()) {
				position = 2;
			} else if (id == rb4.getId()) {
				position = 3;
			} else {
				position = id;
			}
			// Width, height and x/y offsets are inserted as raw text inside dip2px(...) calls, so
			// they must be numeric expressions. The background is black at alpha 127 of 255.
			str+="var mlayout=makeMenu(ctx,layout)\nmenu.setContentView(mlayout)\nmenu.setWidth(dip2px(ctx,"+(String)this.tx2.getText().toString()+"))\nmenu.setHeight(dip2px(ctx,"+(String)this.tx3.getText().toString()+"))\nmenu.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.argb(127,0,0,0)))\nmenu.showAtLocation(ctx.getWindow().getDecorView(),"+activity.guifx[position]+",dip2px(ctx,"+(String)this.tx4.getText().toString()+"),dip2px(ctx,"+(String)this.tx5.getText().toString()+"))\n}catch(err){\nprint(err)\n}\n}\n";
			et.insert(edt1.length(),str);
			edt1.setSelection(i);
			// The generated text calls dip2px and makeMenu by name, and both add* calls come after
			// the insert.
			activity.adddip2px();
			activity.addmakemenu();
			activity.tipstr("已生成用于打开菜单的自定义函数: "+(String)this.tx.getText().toString()+"()\n", 8);
		}
	}

	class AddButtonDialogListener implements DialogInterface.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		private final RadioGroup rg;
		private final RadioButton rb1;
		private final RadioButton rb2;
		private final RadioButton rb3;
		private final RadioButton rb4;
		private final EditText tx;
		private final EditText tx2;
		private final EditText tx3;
		private final EditText tx4;
		private final EditText tx5;
		AddButtonDialogListener(RadioGroup rg, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, EditText tx, EditText tx2, EditText tx3, EditText tx4, EditText tx5) {
			this.rg = rg;
			this.rb1 = rb1;
			this.rb2 = rb2;
			this.rb3 = rb3;
			this.rb4 = rb4;
			this.tx = tx;
			this.tx2 = tx2;
			this.tx3 = tx3;
			this.tx4 = tx4;
			this.tx5 = tx5;
		}
		@Override
		public void onClick(DialogInterface p1, int p2) {
			final EditText edt1=(EditText)activity.findViewById(R.id.edt1);
			int i=edt1.getSelectionEnd();
			Editable et=edt1.getText();
			// index into guifx from the checked radio button
			int position = 0;
			int id = this.rg.getCheckedRadioButtonId();
			if (id == rb1.getId() || id < 0) {
				position = 0;
			} else if (id == rb2.getId()) {
				position = 1;
			} else if (id == rb3.getId()) {
				position = 2;
			} else if (id == rb4.getId()) {
				position = 3;
			} else {
				position = id;
			}
			String str=activity.getResources().getString(R.string.js_button);
			// String.split takes a regex, and "split" matches itself literally. The resource needs
			// six markers to yield str2[0] to str2[6]. Trailing empty pieces are dropped, so the
			// text must not end with a marker.
			String[] str2=str.split("split");
			// Only the label goes through jsStr and is quoted. The other four fields are inserted
			// as raw expressions, at the cursor rather than at the end.
			et.insert(i,str2[0]+"\""+jsStr(tx.getText()+"")+"\""+str2[1]+tx2.getText()+str2[2]+tx3.getText()+str2[3]+guifx[position]+str2[4]+tx4.getText()+str2[5]+tx5.getText()+str2[6]);
			// Unlike the menu generator, this calls only adddip2px.
			activity.adddip2px();
		}
	}

}
