package com.briratia.jseditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

public class MainActivity extends Activity

{
	int tm=0;
	int lix=0;
	String fpath="";
	class MhsInputListener implements DialogInterface.OnClickListener {
		MhsInputListener(EditText edt) {
			super();
			this.edt=edt;
		}
		EditText edt;
		public void onClick(DialogInterface p1, int p2)
		{
			// The typed text is used as the class name to inspect.
			MainActivity.this.getmhs(""+edt.getText());
		}
	}
	class BlockSetClickListener implements View.OnClickListener {
		BlockSetClickListener(TextView tv) {
			super();
			this.tv=tv;
		}
		
		TextView tv;
		public void onClick(View p1)
		{
			MainActivity.this.findBlock(tv);
		}
	}
	class AddGetFnListener implements View.OnClickListener {
		AddGetFnListener(EditText edt) {
			super();
			this.edt=edt;
		}
		EditText edt;
		public void onClick(View p1)
		{
			MainActivity.this.addgetfn2(edt);
		}
	}
	class BlockPickListener
						implements DialogInterface.OnClickListener {

		String[] blocks;
		TextView tv;
		BlockPickListener(TextView tv, String[] blocks) {
		   this.tv=tv;
		   this.blocks=blocks;
		}


		

		public void onClick(DialogInterface p1, int p2) {
			// p2 indexes the same array the dialog displayed, so the picked entry's text is what
			// lands in tv.
			tv.setText(blocks[p2]);
		}
	}
	class ItemPickListener
						implements DialogInterface.OnClickListener {

		boolean bl;
		String[]items;
		ItemPickListener(String[]items, boolean bl) {
						super();
						this.items = items;
						this.bl=bl;

		}



		public void onClick(DialogInterface p1, int p2) {
						// bl is passed to newitem unchanged along with the picked entry.
						newitem(items[p2],bl);
		}
	}

	public void addvar()
	{
		try
        {

            AlertDialog.Builder dg=    new AlertDialog.Builder(this);
            final EditText edt=new EditText(this);
            final EditText edt2=new EditText(this);
            edt.setWidth(120);
            edt2.setWidth(120);
            TextView tv=new TextView(this);
            tv.setText("变量名称:");
            TextView tv2=new TextView(this);
            tv2.setText("值:");
            TextView tv3=new TextView(this);
            tv3.setText("局部变量");
            Button btn=new Button(this);
            btn.setText("设置变量值为获取函数");
            // The button fills edt2 through addgetfn2 before the dialog is confirmed.
            btn.setOnClickListener(new AddGetFnListener(edt2));
            final CheckBox cb=new CheckBox(this);
            LinearLayout l1=new LinearLayout(this);
            LinearLayout l2=new LinearLayout(this);
            LinearLayout l3=new LinearLayout(this);
            LinearLayout l4=new LinearLayout(this);
            
    
            l1.setOrientation(LinearLayout.VERTICAL);
           
            l2.addView(tv);
            l2.addView(edt);
            l1.addView(l2);
            
            l3.addView(tv2);
            l3.addView(edt2);
            l1.addView(l3);
            
            l4.addView(cb);
            l4.addView(tv3);
			l1.addView(btn);
            l1.addView(l4);
            
            
            dg.setView(l1);

            // The listener receives the name, the value and the checkbox that marks the variable
            // as local.
            dg.setPositiveButton("确定", new VarDeclListener(edt, edt2, cb));
            dg.setNegativeButton("取消", null);
            dg.show();
        }
        catch (Exception e)
        {
            print(e);
            tipstr(""+e,20);
		}

	}
    public void addwfile(){
        AlertDialog.Builder dg=   new AlertDialog.Builder(this);

        TextView tv=new TextView(this);
        tv.setText("文件路径:");
        TextView tv2=new TextView(this);
        tv2.setText("待写入内容:");
        final EditText edt=new EditText(this);
        final EditText edt2=new EditText(this);
        edt2.setHint("变量名/字符串");
        LinearLayout l1=new LinearLayout(this);
        l1.setOrientation(LinearLayout.VERTICAL);
        l1.addView(tv);
        l1.addView(edt);
        l1.addView(tv2);
        l1.addView(edt2);

        dg.setView(l1);
        dg.setTitle("添加写文件操作");

        dg.setPositiveButton("确定", new InsertFileWriteListener(edt, edt2));
        dg.setNegativeButton("取消", null);
        dg.show();
    }

	
	// Runs once a second: shows the current path and re-highlights the text when the caret moved
 	void chspan(){
        EditText edt=(EditText)findViewById(R.id.edt1);
        TextView fp=(TextView)this.findViewById(R.id.fp);
        fp.setText(fpath);
        int cptc2=edt.getSelectionEnd();
        // lix holds the caret position from the last tick, so the text is re-highlighted only
        // after the selection end moves, not on every tick.
        if(lix!=cptc2){
            lix=cptc2;
         spantext(edt);
        }
        // tm counts down by one per tick and stops at zero.
        if(tm>0){tm--;} 
        // Each call posts exactly one follow-up, so a single call starts a loop that repeats every
        // second for as long as the activity's looper runs.
        new Handler().postDelayed(new ChspanRunnable2(),1000);
    }
    
	class ChspanRunnable2 implements Runnable {

		public void run(){
			chspan();
		}
	}
	void defineBlock(){
		final EditText bi= new EditText(this);
		final EditText bi2= new EditText(this);
		TextView bn=new TextView(this);
			bn.setText("新方块名称:");
		TextView bi3=new TextView(this);
			bi3.setText("新方块id:");
		TextView bipic=new TextView(this);
			bipic.setText("");
		LinearLayout ll=new LinearLayout(this);
		
		Button btn=new Button(this);
		// bipic starts empty and is filled by the block picker; DefineBlockListener reads it
		// together with the id and the name.
		btn.setOnClickListener(new BlockSetClickListener(bipic));
		btn.setText("设置贴图");
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.addView(bn);
        ll.addView(bi);
        ll.addView(bi3);
        ll.addView(bi2);
		ll.addView(btn);
		ll.addView(bipic);
		new AlertDialog.Builder(this).setView(ll).setTitle("定义新方块")
			.setPositiveButton("确定",new DefineBlockListener(bipic,bi2,bi)).setNegativeButton("取消",null).show();
	}
	/**
	 * The chosen block name is written into itemContext, which DefineBlockListener later reads.
	 */
	void findBlock(final TextView itemContext){
		try{
		// js_blocks is separated by ASCII commas, while js_items below is separated by full-width
		// "，"; each resource must keep its own separator.
		String[] blocks=getResources().getString(R.string.js_blocks).split(",");
		AlertDialog.Builder dg=
			new AlertDialog.Builder(this);
		dg.setTitle("选择方块贴图");

		dg.setItems(blocks,new BlockPickListener(itemContext,blocks));
		dg.setNegativeButton("取消",null);
		dg.show();
		
		} catch (Exception e) {
		print(e);}
	}
	void findItem(final boolean bl){
		try{
			// Only full-width commas split this list, so an ASCII comma stays inside one entry.
			String[] items=getResources().getString(R.string.js_items).split("，");
			AlertDialog.Builder dg=
				new AlertDialog.Builder(this);
			dg.setTitle("选择贴图");
	
			dg.setItems(items,new ItemPickListener(items,bl));
			dg.setNegativeButton("取消",null);
			dg.show();

		} catch (Exception e) {
			print(e);
		}
	}

    public void getcolor ()
	{
		SeekBar sb1,sb2,sb3,sb4;
		sb1=new SeekBar(this);
		sb2=new SeekBar(this);
		sb3=new SeekBar(this);
		sb4=new SeekBar(this);
		// Each bar spans 0 to 255, the range of one colour channel: alpha, red, green and blue in
		// that order.
		sb1.setMax(255);
		sb2.setMax(255);
		sb3.setMax(255);
		sb4.setMax(255);
		TextView tv=new TextView(this);
		tv.setText("透明度:");
		TextView tv2=new TextView(this);
		tv2.setText("红}:");
		TextView tv3=new TextView(this);
		tv3.setText("绿:");
		TextView tv4=new TextView(this);
		tv4.setText("蓝:");
		LinearLayout ll=new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.addView(tv);
		ll.addView(sb1);
		ll.addView(tv2);
		ll.addView(sb2);
		ll.addView(tv3);
		ll.addView(sb3);
		ll.addView(tv4);
		ll.addView(sb4);
		AlertDialog.Builder dg=new AlertDialog.Builder(this);
		dg.setTitle("选择颜色");
		dg.setView(ll);
		
		String[] colorOperate=new String[]
		{
		"点击方块","点击实体","输入指令","帧","","",""
		};
		
		dg.setItems(colorOperate,new ColorItemListener());
		
		dg.show();
		
		
	}
	class ColorItemListener
						implements DialogInterface.OnClickListener {

		public void onClick(DialogInterface p1, int p2) {
						EditText edt=(EditText)findViewById(R.id.edt1);
						edt.getText();
						edt.getSelectionEnd();
		}
	}
	     
	// Inserts a JavaScript snippet that writes the given content to the given file path
	class InsertFileWriteListener
						implements DialogInterface.OnClickListener {

		InsertFileWriteListener(EditText edt, EditText edt2) {
						super();
						this.edt = edt;
						this.edt2 = edt2;
		}

		EditText edt;

		EditText edt2;

		public void onClick(DialogInterface p1, int p2) {
						EditText ed1=(EditText)findViewById(R.id.edt1);
						int si=ed1.getSelectionEnd();
						Editable editable=ed1.getText();

						// Both fields are pasted into the script verbatim. The user must type a
						// JavaScript string literal such as "/sdcard/a.txt" (with quotes) or a
						// variable name; bare text becomes an identifier.
						editable.insert(si,("new java.io.FileOutputStream("+edt.getText()+").write(new java.lang.String("+edt2.getText()+").getBytes())"));
		}
	}
	class DelayInsertListener
						implements DialogInterface.OnClickListener {

		DelayInsertListener(EditText edt) {
						super();
						this.edt = edt;
		}
		private EditText edt;

		public void onClick(DialogInterface p1, int p2) {
						EditText ed1=(EditText)findViewById(R.id.edt1);
						int si=ed1.getSelectionEnd();
						Editable editable=ed1.getText();
						String ms=""+edt.getText();
						// An empty field falls back to 1000 ms. The result is the js_delay text
						// followed by the value and ")", for example js_delay + "1000)".
						// Non-numeric input is inserted unchanged.
						if (ms.length() == 0)ms="1000";
						editable.insert(si,(""+getResources().getString(R.string.js_delay)+ms)+")");
		}
	}

 	public void getms(){
		AlertDialog.Builder dg=   new AlertDialog.Builder(this);

		final EditText edt=new EditText(this);
		edt.setHint("延迟毫秒数");

		dg.setView(edt);
		dg.setTitle("设置延迟时间");
		
		dg.setPositiveButton("确定", new DelayInsertListener(edt));
		dg.setNegativeButton("取消", null);
		dg.show();
	
	
	

}
	public void gotoPath(String path){
		String src = 
		"<" +
		"img src=" +
		"\'" +
		R.drawable.open +//drawable本身就是int类型的
		"\'" +
		">";

		AlertDialog.Builder dg=new AlertDialog.Builder(this);
		// path must name a readable directory, since File.list() returns null otherwise.
		final String[] filenames0=new File(path).list();
		// Entries are sorted once, so each dialog index matches the same index in filenames0.
		Arrays.sort(filenames0);

		final CharSequence[] filenames=new CharSequence[filenames0.length];
		try{
		for(int i=0;i<filenames0.length;i++)
		{
			String pathfile=path + "/" + filenames0[i];
			File f=new File(pathfile);

			// Directories get the image tag prepended; plain files stay plain strings.
			filenames[i] = f.isDirectory() ?Html.fromHtml(src + filenames0[i]): filenames0[i];

		}} catch (Exception e) {
			print(e);
		}
		dg.setItems(filenames,new DirectoryBrowseListener(path));
		dg.setPositiveButton("保存JS", new InputNameListener(path));
		dg.setNegativeButton("返回", new GoToParentListener(path));
		dg.setTitle(path);
		dg.setIcon(R.drawable.save);
		dg.show();

	}
	public void getpkg(){
		final EditText edt2=new EditText(this);
		edt2.setHint("请输入类路径，如“java.lang.String”");
		new AlertDialog.Builder(this).setView(edt2).setTitle("查找指定java类的信息")
			.setPositiveButton("确定", new MhsInputListener(edt2)).show();
	}
	public void gotoPath2(String path){
		final EditText edt=(EditText)findViewById(R.id.edt1);

		AlertDialog.Builder dg=new AlertDialog.Builder(this);
		final String[] filenames0=new File(path).list();
		Arrays.sort(filenames0);

		final CharSequence[] filenames=new CharSequence[filenames0.length];

		try{
		for(int i=0;i<filenames0.length;i++)
		{
			String pathfile=path + "/" + filenames0[i];
			File f=new File(pathfile);

			// Directory entries are marked the same way as in gotoPath, so the two browsers look
			// alike.
			filenames[i] = f.isDirectory() ?Html.fromHtml("<img src='0x7f020001'>" + filenames0[i]): filenames0[i];

		}} catch (Exception e) {
			print("1." + e );}
		

		dg.setItems(filenames,new FileOpenListener(path,edt));
		dg.setPositiveButton("返回",new ParentDirectory2Listener(path));
		dg.setNegativeButton("取消", new DismissDialogListener());
		
		dg.setTitle(path);
		dg.setIcon(R.drawable.open);
		dg.show();}

	/**
	 * classpath must be a fully qualified binary name such as java.lang.String. Only public
	 * members are listed, including inherited ones. Any exception, such as an unknown class, ends
	 * without showing a dialog.
	 */
	public void getmhs(String classpath){
		try {

			String fus="方法 :\n";
			Class cls= Class.forName(classpath);
			// The sections appear in this order: methods, constructors, inner classes, then
			// fields; the last three are shown only when non-empty.
			Method[] method= cls.getMethods();
			Field[] field    = cls.getFields();
			Constructor[] gz= cls.getConstructors();
			Class[] nbl=cls.getClasses();

			for (int di=0;di < method.length;di++) {
				Method dm=method[di];
				fus = fus + dm + "\n";
			}

			if (gz.length > 0) {
				fus = fus + "构造函数 :\n";

				for (int di=0;di < gz.length;di++) {
					Constructor dm=gz[di];
					fus = fus + dm + "\n";
				}
			}

			if (nbl.length > 0) {
				fus = fus + "内部类 :";

				for (int di=0;di < nbl.length;di++) {
					Class dm=nbl[di];
					fus = fus + dm + "\n";
				}

			}

			if (field.length > 0) {
				fus = fus + "属性 :\n";

				for (int di=0;di < field.length;di++) {
					Field dm=field[di];
					fus = fus + dm + "\n";
				}

			}
			new AlertDialog.Builder(this).setMessage(fus).show();
		} catch (Exception e) {}
		
	}
	public void help()
	{
		AlertDialog.Builder dg=new AlertDialog.Builder(this);
		String fu="";
		// The four lists are joined in this fixed order, one entry per line.
		for (String s:lfnl)
		{
			fu +=s+"\n";
		}
		for (String s:efnl)
		{
			fu +=s+"\n";
		}
		
		for (String s:pfnl)
		{
			fu +=s+"\n";
		}
		for (String s:mfnl)
		{
			fu +=s+"\n";
		}

		EditText ed=new EditText(this);
		ed.setBackgroundColor(Color.BLACK);
		ed.setTextColor(Color.WHITE);
		// Making the view non-focusable keeps the help text from being edited.
		ed.setFocusable(false);
		ed.setText(fu);
		dg.setView(ed);
		dg.setNegativeButton("确定",null);
		dg.show();
		}
}
