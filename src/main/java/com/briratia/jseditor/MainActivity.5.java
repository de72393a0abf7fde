package com.briratia.jseditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

public class MainActivity extends Activity {

    /***
     * 添加函数定义类型菜单
     */
    class AddFnDetPopSelectListener implements DialogInterface.OnClickListener {
        private final MainActivity activity;

        AddFnDetPopSelectListener() {
            this.activity = MainActivity.this;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // setfns and setfnn are parallel arrays; setfnn supplies the dialog items and which
            // indexes both.
            String fn = setfns[which];
            EditText et = (EditText) activity.findViewById(R.id.edt1);
            activity.addfunc(fn, setfnn[which], et);
        }
    }

    /**
     * Handles the system-parameter list from addsysfn. Depending on the position picked, it runs a
     * search, defines a block, inserts raw text or calls addfunc.
     */
    class AddFnSysPopSelectListener implements DialogInterface.OnClickListener {
        private final MainActivity activity;

        AddFnSysPopSelectListener() {
            this.activity = MainActivity.this;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            String fn = syfns[which];
            // Positions 0, 1, 2 and 5 are handled specially, so the order of entries in syfnn must
            // keep them at these indices. syfns and syfnn are read with the same index and must
            // stay parallel.
            if (which == 0) {
                activity.findItem(false);
            } else if (which == 1) {
                activity.findItem(true);
            } else if (which == 2) {
                activity.defineBlock();
            } else if (which == 5){
                EditText et = (EditText) activity.findViewById(R.id.edt1);
                Editable mEditable = et.getText();
                // Entry 5 inserts the syfns text as-is at the caret instead of going through
                // addfunc.
                mEditable.insert(et.getSelectionEnd(), fn);
            } else {
                EditText et = (EditText) activity.findViewById(R.id.edt1);
                activity.addfunc(fn, syfnn[which], et);
            }
        }
    }

    /**
     * 快速添加数学函数
     */
    class AddFnMathPopSelectListener implements DialogInterface.OnClickListener {
        private final MainActivity activity;

        AddFnMathPopSelectListener() {
            this.activity = MainActivity.this;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // mhfnn supplies the dialog items, so mhfns must have an entry at every index of
            // mhfnn.
            String fn = mhfns[which];
            EditText et = (EditText) activity.findViewById(R.id.edt1);
            activity.addfunc(fn, mhfnn[which], et);
        }
    }

    /**
     * 快速添加字符串函数
     */
    class AddFnStrPopSelectListener implements DialogInterface.OnClickListener {
        private final MainActivity activity;

        AddFnStrPopSelectListener() {
            this.activity = MainActivity.this;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            String fn = strfns[which];
            EditText et = (EditText) activity.findViewById(R.id.edt1);
            // The label is passed with two leading spaces, unlike the math, system and module
            // pickers.
            activity.addfunc(fn, "  " + strfnn[which], et);
        }
    }

    /**
     * Keeps the shared view from addmenu so the add-button dialog receives it on click.
     */
    class AddMenuButtonListener implements View.OnClickListener {
        private final MainActivity activity;
        private final TextView view;

        AddMenuButtonListener(final TextView view) {
            this.activity = MainActivity.this;
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            activity.addmenubtn(view);
        }
    }

    /**
     * Keeps the shared view from addmenu so the add-input dialog receives it on click.
     */
    class AddMenuEditTextListener implements View.OnClickListener {
        private final MainActivity activity;
        private final TextView view;

        AddMenuEditTextListener(final TextView view) {
            this.activity = MainActivity.this;
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            activity.addmenuedt(view);
        }
    }

    /**
     * Keeps the shared view from addmenu so the add-text dialog receives it on click.
     */
    class AddMenuTextViewListener implements View.OnClickListener {
        private final MainActivity activity;
        private final TextView view;

        AddMenuTextViewListener(final TextView view) {
            this.activity = MainActivity.this;
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            activity.addmenutxt(view);
        }
    }

    /**
     * Keeps the shared view from addmenu so the add-check-box dialog receives it on click.
     */
    class AddMenuCheckBoxListener implements View.OnClickListener {
        private final MainActivity activity;
        private final TextView view;

        AddMenuCheckBoxListener(final TextView view) {
            this.activity = MainActivity.this;
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            activity.addmenuchb(view);
        }
    }

    /**
     * 添加makeMenu函数定义(已存在时不重复添加)
     */
    public void addmakemenu() {
        EditText et = (EditText) findViewById(R.id.edt1);
        int length = et.length();
        String s_str;
        String mstr = et.getText() + "";
        Boolean flag = true;
        // Each start offset is compared against the marker text. If the editor is shorter than the
        // marker, the loop never runs and the definition is appended. For example, "function
        // makeMenu" is 17 chars, so a 20-char text checks offsets 0 to 2.
        for (int i = 0; i < length - "function makeMenu".length(); i++) {
            if (mstr.substring(i, i + "function makeMenu".length()).equals("function makeMenu")) {
                flag = false;
                break;
            }
        }
        Editable mEditable = et.getText();
        if (flag) {
            s_str = getResources().getString(R.string.js_makeMenu);
            s_str = "\n" + s_str + "\n";
            // Inserting at the old length appends the definition, so no existing text or offset
            // before it moves.
            mEditable.insert(length, s_str);
        }

    }

    /**
     * 添加toast函数定义(已存在时不重复添加)
     */
    public void addtoast() {
        EditText et = (EditText) findViewById(R.id.edt1);
        int index = et.getSelectionEnd();
        int length = et.length();
        String s_str;

        String mstr = et.getText() + "";
        Boolean flag = true;
        // This is the same marker scan as addmakemenu. "function toast" is 14 chars, so a 20-char
        // text checks offsets 0 to 5.
        for (int i = 0; i < length - "function toast".length(); i++) {
            if (mstr.substring(i, i + "function toast".length()).equals("function toast")) {
                flag = false;
                break;
            }
        }

        Editable mEditable = et.getText();
        if (flag) {
            s_str = getResources().getString(R.string.js_toast);
            s_str = "\n" + s_str + "\n";
            // The definition is appended at the end rather than at the caret, so the caret offset
            // saved in index stays valid.
            mEditable.insert(length, s_str);
        }
        // Restores the caret so the user keeps editing where they were, not after the appended
        // definition.
        et.setSelection(index);

    }

    /**
     * Builds the text dialog: content, offsets, size, font size, two color fields and a corner
     * choice. TextViewInsertListener reads them when confirmed.
     */
    public void addtxt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        EditText et1 = new EditText(MainActivity.this);
        EditText et2 = new EditText(MainActivity.this);
        EditText et3 = new EditText(MainActivity.this);
        EditText et4 = new EditText(MainActivity.this);
        EditText et5 = new EditText(MainActivity.this);
        EditText et6 = new EditText(MainActivity.this);
        EditText et7 = new EditText(MainActivity.this);
        EditText et8 = new EditText(MainActivity.this);
        TextView v1 = new TextView(MainActivity.this);
        TextView v2 = new TextView(MainActivity.this);
        TextView v3 = new TextView(MainActivity.this);
        TextView v4 = new TextView(MainActivity.this);
        TextView v5 = new TextView(MainActivity.this);
        TextView v7 = new TextView(MainActivity.this);
        TextView v8 = new TextView(MainActivity.this);
        v1.setText("橫位移:");
        v2.setText("纵位移:");
        v3.setText("宽:");
        v4.setText("高:");
        v5.setText("字体大小:");
        v7.setText("文字颜色:");
        v8.setText("背景颜色:");

        et1.setHint("文本内容");
        et2.setWidth(80);
        et3.setWidth(80);
        et4.setWidth(80);
        et5.setWidth(80);
        et6.setWidth(80);
        et7.setWidth(80);
        et8.setWidth(80);
        // Both color fields are preset to four comma-separated values.
        et7.setText("0,0,0,0");
        et8.setText("255,0,0,0");

        final RadioGroup rg1 = new RadioGroup(MainActivity.this);
        rg1.setOrientation(LinearLayout.HORIZONTAL);
        RadioButton bt6 = new RadioButton(MainActivity.this);
        bt6.setText("左上");
        RadioButton bt7 = new RadioButton(MainActivity.this);
        bt7.setText("左下");
        RadioButton bt8 = new RadioButton(MainActivity.this);
        bt8.setText("右上");
        RadioButton bt9 = new RadioButton(MainActivity.this);
        bt9.setText("右下");

        // No button is checked initially, so the listener may see no selection in the group.
        rg1.addView(bt6, 0);
        rg1.addView(bt7, 1);
        rg1.addView(bt8, 2);
        rg1.addView(bt9, 3);

        LinearLayout layout1 = new LinearLayout(MainActivity.this);
        LinearLayout layout2 = new LinearLayout(MainActivity.this);
        LinearLayout layout3 = new LinearLayout(MainActivity.this);
        LinearLayout layout4 = new LinearLayout(MainActivity.this);
        LinearLayout layout5 = new LinearLayout(MainActivity.this);
        layout1.setOrientation(LinearLayout.VERTICAL);
        layout1.addView(et1);

        layout2.addView(v1);
        layout2.addView(et4);
        layout2.addView(v2);
        layout2.addView(et5);
        layout1.addView(layout2);

        layout3.addView(v3);
        layout3.addView(et2);
        layout3.addView(v4);
        layout3.addView(et3);
        layout1.addView(layout3);

        layout4.addView(v5);
        layout4.addView(et6);
        layout1.addView(layout4);

        layout5.addView(v7);
        layout5.addView(et7);
        layout5.addView(v8);
        layout5.addView(et8);
        layout1.addView(layout5);

        layout1.addView(rg1);

        builder.setView(layout1);
        builder.setTitle("添加文本");
        // The listener takes its fields positionally: text color, background color, content, font
        // size, width, height, horizontal offset, vertical offset. The on-screen order differs, so
        // reordering the layout needs no change here, but swapping these arguments does.
        builder.setPositiveButton("确定", new TextViewInsertListener(rg1, bt6, bt7, bt8, bt9, et7, et8, et1, et6,
                et2, et3, et4, et5
        ));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 添加按钮
     */
    public void addmenubtn(final TextView view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        EditText et1 = new EditText(MainActivity.this);
        EditText et2 = new EditText(MainActivity.this);
        TextView v1 = new TextView(MainActivity.this);
        TextView v2 = new TextView(MainActivity.this);
        v1.setText("变量名:");
        v2.setText("文本:");

        LinearLayout layout = new LinearLayout(MainActivity.this);
        layout.setOrientation(LinearLayout.VERTICAL);

        layout.addView(v1);
        layout.addView(et1);
        layout.addView(v2);
        layout.addView(et2);

        builder.setView(layout);
        builder.setTitle("添加按钮");
        builder.setPositiveButton("确定", new AddButtonDialogListener(view, et1, et2));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 添加输入框
     */
    public void addmenuedt(final TextView view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        EditText et1 = new EditText(MainActivity.this);
        EditText et2 = new EditText(MainActivity.this);
        EditText et3 = new EditText(MainActivity.this);
        TextView v1 = new TextView(MainActivity.this);
        TextView v2 = new TextView(MainActivity.this);
        TextView v3 = new TextView(MainActivity.this);
        v1.setText("变量名:");
        v2.setText("文本:");
        v3.setText("提示:");

        LinearLayout layout = new LinearLayout(MainActivity.this);
        layout.setOrientation(LinearLayout.VERTICAL);

        layout.addView(v1);
        layout.addView(et1);
        layout.addView(v2);
        layout.addView(et2);
        layout.addView(v3);
        layout.addView(et3);

        builder.setView(layout);
        builder.setTitle("添加输入文本");
        builder.setPositiveButton("确定", new AddEditTextListener(view, et1, et2, et3));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 添加文本
     */
    public void addmenutxt(final TextView view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        EditText et1 = new EditText(MainActivity.this);
        EditText et2 = new EditText(MainActivity.this);
        EditText et3 = new EditText(MainActivity.this);
        TextView v1 = new TextView(MainActivity.this);
        TextView v2 = new TextView(MainActivity.this);
        TextView v3 = new TextView(MainActivity.this);
        v1.setText("变量名:");
        v2.setText("文本:");
        v3.setText("字体大小:");

        LinearLayout layout = new LinearLayout(MainActivity.this);
        layout.setOrientation(LinearLayout.VERTICAL);

        layout.addView(v1);
        layout.addView(et1);
        layout.addView(v2);
        layout.addView(et2);
        layout.addView(v3);
        layout.addView(et3);

        builder.setView(layout);
        builder.setTitle("添加文本");
        builder.setPositiveButton("确定", new AddTextViewListener(view, et1, et2, et3));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 添加复选框
     */
    public void addmenuchb(TextView view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        EditText et1 = new EditText(MainActivity.this);
        EditText et2 = new EditText(MainActivity.this);
        EditText et3 = new EditText(MainActivity.this);
        TextView v1 = new TextView(MainActivity.this);
        TextView v2 = new TextView(MainActivity.this);
        TextView v3 = new TextView(MainActivity.this);
        v1.setText("变量名:");
        v2.setText("文本:");
        v3.setText("字体大小:");

        LinearLayout layout = new LinearLayout(MainActivity.this);
        layout.setOrientation(LinearLayout.VERTICAL);

        layout.addView(v1);
        layout.addView(et1);
        layout.addView(v2);
        layout.addView(et2);
        layout.addView(v3);
        layout.addView(et3);

        builder.setView(layout);
        builder.setTitle("添加勾选框");
        builder.setPositiveButton("确定", new AddCheckBoxListener(view, et1, et2, et3));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 创建菜单UI
     */
    public void addmenu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

        EditText et1 = new EditText(MainActivity.this);
        EditText et2 = new EditText(MainActivity.this);
        EditText et3 = new EditText(MainActivity.this);
        EditText et4 = new EditText(MainActivity.this);
        EditText et5 = new EditText(MainActivity.this);

        Button btn1 = new Button(MainActivity.this);
        Button btn2 = new Button(MainActivity.this);
        Button btn3 = new Button(MainActivity.this);
        Button btn4 = new Button(MainActivity.this);

        TextView v1 = new TextView(MainActivity.this);
        TextView v2 = new TextView(MainActivity.this);
        TextView v3 = new TextView(MainActivity.this);
        TextView v4 = new TextView(MainActivity.this);
        TextView v5 = new TextView(MainActivity.this);

        TextView v7 = new TextView(MainActivity.this);
        // This one empty view sits last in the menu dialog. The button, input, text and check box
        // sub-dialogs all receive it.
        final TextView viewGroup = v7;

        v1.setText("橫位移:");
        v2.setText("纵位移:");
        v3.setText("宽:");
        v4.setText("高:");
        v5.setText("添加:");

        /** 菜单位置 */
        final RadioGroup rg1 = new RadioGroup(MainActivity.this);
        rg1.setOrientation(LinearLayout.HORIZONTAL);
        RadioButton bt6 = new RadioButton(MainActivity.this);
        bt6.setText("左上");
        RadioButton bt7 = new RadioButton(MainActivity.this);
        bt7.setText("左下");
        RadioButton bt8 = new RadioButton(MainActivity.this);
        bt8.setText("右上");
        RadioButton bt9 = new RadioButton(MainActivity.this);
        bt9.setText("右下");
        rg1.addView(bt6, 0);
        rg1.addView(bt7, 1);
        rg1.addView(bt8, 2);
        rg1.addView(bt9, 3);

        et1.setHint("请输入函数名");
        et2.setWidth(80);
        et3.setWidth(80);
        et4.setWidth(80);
        et5.setWidth(80);

        btn1.setText("按钮");
        btn2.setText("输入");
        btn3.setText("文本");
        btn4.setText("勾选框");
        btn1.setOnClickListener(new AddMenuButtonListener(viewGroup));
        btn2.setOnClickListener(new AddMenuEditTextListener(viewGroup));
        btn3.setOnClickListener(new AddMenuTextViewListener(viewGroup));
        btn4.setOnClickListener(new AddMenuCheckBoxListener(viewGroup));

        LinearLayout layout1 = new LinearLayout(MainActivity.this);
        LinearLayout layout2 = new LinearLayout(MainActivity.this);
        LinearLayout layout3 = new LinearLayout(MainActivity.this);
        LinearLayout layout4 = new LinearLayout(MainActivity.this);

        layout1.setOrientation(LinearLayout.VERTICAL);
        layout1.addView(et1);
        layout4.addView(v1);
        layout4.addView(et4);
        layout4.addView(v2);
        layout4.addView(et5);
        layout1.addView(layout4);
        layout2.addView(v3);
        layout2.addView(et2);
        layout2.addView(v4);
        layout2.addView(et3);
        layout1.addView(layout2);
        layout3.addView(btn1);
        layout3.addView(btn2);
        layout3.addView(btn3);
        layout3.addView(btn4);
        layout1.addView(layout3);
        layout1.addView(rg1);
        layout1.addView(v7);

        // The menu dialog holds several rows plus the shared view, so it is wrapped to stay
        // scrollable.
        ScrollView sv = new ScrollView(MainActivity.this);
        sv.addView(layout1);

        builder.setView(sv);
        builder.setTitle("添加菜单");
        // The arguments are width et2, height et3, horizontal offset et4 and vertical offset et5,
        // while the dialog shows the offsets row above the size row.
        builder.setPositiveButton("确定", new GenerateMenuFunctionListener(et1, rg1, bt6, bt7, bt8, bt9, et2, et3, et4, et5));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 添加自定义函数
     */
    public void addmyfunc() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        EditText et1 = new EditText(MainActivity.this);
        EditText et2 = new EditText(MainActivity.this);
        TextView v1 = new TextView(MainActivity.this);
        TextView v2 = new TextView(MainActivity.this);
        v1.setText("函数名称:");
        v2.setText("参数表(用逗号分隔各参数):");
        LinearLayout layout = new LinearLayout(MainActivity.this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(v1);
        layout.addView(et1);
        layout.addView(v2);
        layout.addView(et2);
        builder.setView(layout);
        builder.setTitle("添加自定定义函数");
        // The parameter list is handed over as typed, comma-separated, without splitting or
        // checks.
        builder.setPositiveButton("确定", new FunctionDeclListener(et1, et2));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 数学函数
     */
    public void addmathfn() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

        builder.setItems(mhfnn, new AddFnMathPopSelectListener());
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 系统参数
     */
    public void addsysfn() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

        builder.setItems(syfnn, new AddFnSysPopSelectListener());

        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 函数->字符串
     */
    public void addstrfn() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

        builder.setItems(strfnn, new AddFnStrPopSelectListener());

        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 函数->模块(添加批量函数)
     */
    public void addsetfn() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setItems(setfnn, new AddFnDetPopSelectListener());
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 添加循环执行的线程
     */
    public void addloopthread() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

        EditText et1 = new EditText(MainActivity.this);
        EditText et2 = new EditText(MainActivity.this);

        TextView v1 = new TextView(MainActivity.this);
        v1.setText("线程名称:");
        TextView v2 = new TextView(MainActivity.this);
        v2.setText("间隔毫秒数:");
        LinearLayout layout1 = new LinearLayout(MainActivity.this);
        layout1.setOrientation(LinearLayout.VERTICAL);
        /**
         * 添加界面控件
         */
        layout1.addView(v1);
        layout1.addView(et1);
        layout1.addView(v2);
        layout1.addView(et2);

        builder.setView(layout1);
        builder.setTitle("添加循环执行线程");
        // The interval field has no input type set, so any text reaches ThreadDeclListener.
        builder.setPositiveButton("确定", new ThreadDeclListener(et1, et2));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 添加一定几率执行代码
     */
    public void addrif() {
        try {
            LinearLayout layout = new LinearLayout(MainActivity.this);
            layout.setOrientation(LinearLayout.VERTICAL);
            EditText edt1 = new EditText(MainActivity.this);
            edt1.setHint("0~100");
            // The numeric keyboard only limits the characters typed. The 0~100 range in the hint
            // is not enforced here.
            edt1.setInputType(InputType.TYPE_CLASS_NUMBER);
            TextView v1 = new TextView(MainActivity.this);
            v1.setText("执行几率:");
            layout.addView(v1);
            layout.addView(edt1);

            AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
            dialog.setView(layout);
            dialog.setTitle("一定几率执行");
            dialog.setPositiveButton("确定", new ProbabilityListener(edt1));
            dialog.setNegativeButton("取消", null);
            dialog.show();
        } catch (Exception e) {
            // Any failure while building the dialog is reported through print instead of
            // propagating to the caller.
            print(e);
        }

    }

    /**
     * 添加读取文件操作
     */
    public void addrfile() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        TextView v1 = new TextView(MainActivity.this);
        v1.setText("文件路径:");
        TextView v2 = new TextView(MainActivity.this);
        v2.setText("待写入内容:");
        EditText et1 = new EditText(MainActivity.this);
        EditText et2 = new EditText(MainActivity.this);
        et2.setHint("变量名");
        LinearLayout layout = new LinearLayout(MainActivity.this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(v1);
        layout.addView(et1);

        layout.addView(v2);
        layout.addView(et2);

        builder.setView(layout);
        builder.setTitle("添加读取文件操作");
        // et1 is the path and et2 is the variable name from its hint. They are passed in that
        // order.
        builder.setPositiveButton("确定", new InsertFileReadListener(et1, et2));
        builder.setNegativeButton("取消", null);
        builder.show();
    }


}
