package com.briratia.jseditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;

/**
 * Most nested listeners below keep an explicit reference to their enclosing instance and call back
 * into this activity.
 */
public class MainActivity extends Activity {
    boolean onlf = false;

    class HelpClickListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;

        public void onClick(View view) {
            activity1.help();
        }

        class HelpFolderListener implements DialogInterface.OnClickListener {
            private final HelpClickListener activity2 = HelpClickListener.this;

            public void onClick(DialogInterface dialog, int which) {
                    try {
                        // The tapped position indexes a fresh listing of /mnt/sdcard, so the list
                        // shown must match this listing's order. If list() returns null or the
                        // index is out of range, the exception is printed rather than thrown.
                        String[] arr=new File("/mnt/sdcard").list();
                        String p="/mnt/sdcard/"+arr[which];
                        File f=new File(p);

                        if(f.isDirectory())
                        {
                            activity2.activity1.print("isfolder");
                            activity2.activity1.gotoPath("/mnt/sdcard/"+arr[which]);
                        }


                    }catch (Exception e){

                        activity2.activity1.print(e);
                    }



            }
        }

        class HelpSnippetListener implements DialogInterface.OnClickListener {
            private final HelpClickListener outer1 = HelpClickListener.this;
            private final EditText et;

            HelpSnippetListener(EditText et) {
                super();
                this.et = et;
            }

            /**
             * Positions 0 to 11 follow the same order as SnippetPickListener, and any other
             * position does nothing.
             */
            public void onClick(DialogInterface dialog, int which) {
                    Editable msg = et.getText();
                    int cursorPos = et.getSelectionEnd();
                    if (which == 0) outer1.activity1.addif("\nif");
                    else if (which == 1) outer1.activity1.addforloop();
                    else if (which == 2) outer1.activity1.addmyfunc();
                    else if (which == 3) outer1.activity1.addhookfunc();
                    else if (which == 4) outer1.activity1.addvar();
                    else if (which == 5) outer1.activity1.addrif();
                    else if (which == 6) outer1.activity1.addloopthread();
                    else if (which == 7) outer1.activity1.addif("\nwhile");
                    else if (which == 8) {
                        // The tail adds a placeholder comment, a catch clause and closing
                        // brackets, so the inserted script is balanced only together with the text
                        // of R.string.js_ui. The text goes in at the selection end.
                        msg.insert(cursorPos,
                                outer1.activity1.getResources().getString(R.string.js_ui) + "\n/*" + "在此添加android组件" + "*/\n}catch(err){print(err)}\n" + "}})" + ")");
                    }
                    else if (which == 9) outer1.activity1.getms();
                    else if (which == 10) outer1.activity1.mkgui();
                    else if (which == 11) outer1.activity1.addwfile();
            }
        }

    }

    class FontSizeClickListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;

        public void onClick(View view) {
            CharSequence[] items = {"小", "中", "大", "超大"};
            AlertDialog.Builder alert = new AlertDialog.Builder(activity1);
            alert.setItems(items, new FontSizeItemListener());
            alert.setTitle("字体大小");
            alert.show();
        }

        class FolderOpenListener implements DialogInterface.OnClickListener {
            private final FontSizeClickListener activity2 = FontSizeClickListener.this;

            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Same index rule as the other folder pickers: the position must match a fresh
                    // listing of /mnt/sdcard, and any failure is only printed.
                    String[] arr = new File("/mnt/sdcard").list();
                    String p = "/mnt/sdcard/" + arr[which];
                    File f = new File(p);
                    if (f.isDirectory()) {
                        activity2.activity1.print("isfolder");
                        activity2.activity1.gotoPath("/mnt/sdcard/" + arr[which]);
                    }
                } catch (Exception e) {
                    activity2.activity1.print(e);
                }
            }
        }

        class FontSizeItemListener implements DialogInterface.OnClickListener {
            private final FontSizeClickListener outer = FontSizeClickListener.this;

            public void onClick(DialogInterface dialog, int which) {
                EditText ed1 = (EditText) outer.activity1.findViewById(R.id.edt1);
                // Sizes run 12, 16, 20, 24 for items 0 to 3.
                float size = 12 + 4 * which;
                ed1.setTextSize(size);
            }
        }

    }

    class SaveConfirmListener implements DialogInterface.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final String path;
        private final EditText nameEdit;

        SaveConfirmListener(String path, EditText nameEdit) {
            super();
            this.path = path;
            this.nameEdit = nameEdit;
        }

        public void onClick(DialogInterface dialog, int which) {
            // The full path is joined with a slash, for example "/mnt/sdcard" and "a.js" give
            // "/mnt/sdcard/a.js". The name is not checked for being empty.
            activity.save(new StringBuffer().append(path).append("/").toString() + nameEdit.getText());
        }
    }

    class CommandDialogListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;
        private final EditText et;

        CommandDialogListener(EditText et) {
            super();
            this.et = et;
        }

        public void onClick(View view) {
                try {
                    CharSequence[] items = {"条件判断", "计数循环", "自定义函数", "钩子函数", "定义变量", "一定几率执行", "间隔循环执行", "条件循环", "在ui线程上运行", "Android:延迟", "Android:GUI显示", "JAVA:写文件"};
                    AlertDialog.Builder alert = new AlertDialog.Builder(activity1);
                    alert.setItems(items, new SnippetPickListener(et));
                    alert.create();
                    alert.show();
                } catch (Exception e) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity1, new StringBuffer().append("err").append(e).toString(), 0).show();
                }


        }

        class FileChooseListener implements DialogInterface.OnClickListener {
            private final CommandDialogListener outer2 = CommandDialogListener.this;
            private final EditText et;

            FileChooseListener(EditText et_) {
                super();
                this.et = et_;
            }

            public void onClick(DialogInterface dialog, int which) {
                    try {
                        // The tapped position is used as an index into a fresh listing of
                        // /mnt/sdcard, so the dialog's items must come from that same listing in
                        // the same order. A null listing or an index out of range throws here and
                        // is printed by the catch below.
                        String[] arr = new File("/mnt/sdcard").list();
                        String p = "/mnt/sdcard/" + arr[which];

                        File f = new File(p);

                        if (f.isFile()) {
                            outer2.activity1.print("isfile");

                            // The buffer is sized from the file length, so the whole file is read
                            // into memory and decoded with the platform default charset before it
                            // replaces the editor text.
                            byte[] bb = new byte[(int) f.length()];

                            FileInputStream fi = new FileInputStream(f);

                            fi.read(bb);

                            et.setText(new String(bb));

                        } else if (f.isDirectory()) {

                            outer2.activity1.gotoPath2("/mnt/sdcard/" + arr[which]);
                        }


                    } catch (Exception e) {

                        outer2.activity1.print(e);
                    }


            }
        }

        class SnippetPickListener implements DialogInterface.OnClickListener {
            private final CommandDialogListener outer1 = CommandDialogListener.this;
            private final EditText et_;

            SnippetPickListener(EditText et) {
                super();
                this.et_ = et;
            }

            /**
             * Positions 0 to 11 must match the order of the item labels built in onClick above.
             * Any other position does nothing.
             */
            public void onClick(DialogInterface dialog, int which) {

                    Editable msg = et_.getText();
                    int cursorPos = et_.getSelectionEnd();

                    if (which == 0) outer1.activity1.addif("\nif");
                    else if (which == 1) outer1.activity1.addforloop();
                    else if (which == 2) outer1.activity1.addmyfunc();
                    else if (which == 3) outer1.activity1.addhookfunc();
                    else if (which == 4) outer1.activity1.addvar();
                    else if (which == 5) outer1.activity1.addrif();
                    else if (which == 6) outer1.activity1.addloopthread();
                    else if (which == 7) outer1.activity1.addif("\nwhile");
                    else if (which == 8) {
                        // The tail adds a catch clause and closing brackets that balance only with
                        // the text of R.string.js_ui. The text goes in at the selection end.
                        msg.insert(cursorPos,
                                outer1.activity1.getResources().getString(R.string.js_ui) + "\n/*" + "在此添加android组件" + "*/\n}catch(err){print(err)}\n" + "}})" + ")");
                    }
                    else if (which == 9) outer1.activity1.getms();
                    else if (which == 10) outer1.activity1.mkgui();
                    else if (which == 11) outer1.activity1.addwfile();

            }
        }

    }

    class JssClickListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;

        public void onClick(View view) {
            activity1.jss();
        }

        class JssSizeListener implements DialogInterface.OnClickListener {
            private final JssClickListener jssListener = JssClickListener.this;

            public void onClick(DialogInterface dialog, int which) {

                    EditText ed1 = (EditText) jssListener.activity1.findViewById(R.id.tab);
                    // Sizes step by 4 from 10, so item 3 gives 22.
                    float size = 10 + 4 * which;
                    ed1.setTextSize(size);

            }
        }

    }

    class ChspanRunnable implements Runnable {
        private final MainActivity activity1 = MainActivity.this;

        public void run() {
            activity1.chspan();
        }

    }

    class PkgClickListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;

        public void onClick(View view) {
            activity1.getpkg();
        }

        class PopupDismissListener implements PopupWindow.OnDismissListener {
            private final PkgClickListener outer3 = PkgClickListener.this;

            /**
             * This clears onlf when the popup closes, so the flag tracks whether that popup is
             * showing.
             */
            public void onDismiss() {
                outer3.activity1.onlf = false;
            }
        }

        class PkgMatchWatcher implements TextWatcher {
            private final PkgClickListener outer2 = PkgClickListener.this;
            private final EditText pkgName;

            PkgMatchWatcher(EditText pkg) {
                super();
                this.pkgName = pkg;
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            /**
             * Whenever this text changes, the first occurrence of it in pkgName is selected.
             * Searching "abc" in "xxabcd" gives ix 2 and selects 2 to 5. Empty text is skipped,
             * and a miss leaves the selection unchanged.
             */
            public void afterTextChanged(Editable s) {

                String st = new StringBuffer().append(s).append("").toString();
                String tt = new StringBuffer().append(pkgName.getText()).append("").toString();

                if (!st.equals("")) {
                    int ix = tt.indexOf(st);

                    if (ix >= 0)
                        pkgName.setSelection(ix, ix + st.length());
                }

            }
        }

    }

    class SdcardPathClickListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;

        public void onClick(View view) {
            activity1.gotoPath("/mnt/sdcard");
        }

        /**
         * This snippet menu has a different item order from the other two, so indexes are not
         * interchangeable between them.
         */
        class SnippetMenuListener implements DialogInterface.OnClickListener {
            private final SdcardPathClickListener activity2 = SdcardPathClickListener.this;
            private final EditText et;

            SnippetMenuListener(EditText et) {
                super();
                this.et = et;
            }

            public void onClick(DialogInterface dialogInterface, int i) {
                Editable msg = et.getText();
                int cursorPos = et.getSelectionEnd();
                if (i == 0) activity2.activity1.addif("\nif");
                else if (i == 1) activity2.activity1.addforloop();
                else if (i == 2) activity2.activity1.addmyfunc();
                else if (i == 3) activity2.activity1.addhookfunc();
                else if (i == 4) activity2.activity1.addvar();
                else if (i == 5) activity2.activity1.addloopthread();
                else if (i == 6) activity2.activity1.addif("\nwhile");
                else if (i == 7) {
                    // Here the UI snippet is item 7, not 8. This menu has no addrif entry and has
                    // getcolor at 10, so its item list must follow this order.
                    msg.insert(cursorPos,
                            activity2.activity1.getResources().getString(R.string.js_ui) + "\n/*" + "在此添加android组件" + "*/\n}catch(err){print(err)}\n" + "}})" + ")");
                }
                else if (i == 8) activity2.activity1.getms();
                else if (i == 9) activity2.activity1.mkgui();
                else if (i == 10) activity2.activity1.getcolor();
                else if (i == 11) activity2.activity1.addwfile();
            }

        }


    }

    class SnippetButtonListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;
        private final String tx;

        SnippetButtonListener(String st) {
            super();
            this.tx = st;
        }

        public void onClick(View view) {

            TextView btn = (TextView) view;
            CharSequence tt = btn.getText();
            String txx = new StringBuffer().append(tt).append("").toString();

            // Buttons labelled "---" are separators and insert nothing.
            if (!"---".equals(txx)) {
                EditText hfunc = (EditText) activity1.findViewById(R.id.tab);
                int cursorPos = hfunc.getSelectionEnd();
                // tx is inserted at the selection end and the cursor is moved just past it. With
                // the cursor at 5 and "()" as tx, it ends at 7.
                hfunc.getText().insert(cursorPos, this.tx);
                hfunc.setSelection(cursorPos + this.tx.length());
            }

        }

    }

    class MenuPopupListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;

        public void onClick(View view) {
            PopupWindow popupWindow = new PopupWindow(activity1);
            LinearLayout layout = new LinearLayout(activity1);

            // Orientation 1 stacks the menu items vertically.
            layout.setOrientation(1);

            Button newJS = new Button(activity1);
            newJS.setBackgroundColor(Color.rgb(0, 0, 0));
            newJS.setTextColor(Color.rgb(255, 255, 255));
            newJS.setText("创建JS");
            layout.addView(newJS);

            Button bar1 = new Button(activity1);
            // The one-pixel buttons act only as coloured separators between the menu items.
            bar1.setHeight(1);
            bar1.setBackgroundColor(Color.rgb(0, 191, 255));
            layout.addView(bar1);

            Button open = new Button(activity1);
            open.setBackgroundColor(Color.rgb(0, 0, 0));
            open.setTextColor(Color.rgb(255, 255, 255));
            open.setText("打开JS");
            layout.addView(open);

            Button bar2 = new Button(activity1);
            bar2.setHeight(1);
            bar2.setBackgroundColor(Color.rgb(0, 191, 255));
            layout.addView(bar2);

            Button save_js = new Button(activity1);
            save_js.setBackgroundColor(Color.rgb(0, 0, 0));
            save_js.setTextColor(Color.rgb(255, 255, 255));
            save_js.setText("保存JS");
            layout.addView(save_js);

            Button bar3 = new Button(activity1);
            bar3.setHeight(1);
            bar3.setBackgroundColor(Color.rgb(0, 191, 255));
            layout.addView(bar3);

            Button newJS2 = new Button(activity1);
            newJS2.setBackgroundColor(Color.rgb(0, 0, 0));
            newJS2.setTextColor(Color.rgb(255, 255, 255));
            newJS2.setText("新JS");
            layout.addView(newJS2);

            ScrollView sa = new ScrollView(activity1);
            sa.addView(layout);

            // The popup height covers four item buttons plus three one-pixel separator bars. For
            // example, 40-pixel buttons give 40*4+3 = 163.
            int h = newJS.getHeight() * 4 + 3;
            int h_ = ((HorizontalScrollView) activity1.findViewById(R.id.mlo)).getHeight();
            popupWindow.setContentView(sa);
            popupWindow.setFocusable(true);
            // The width is a fixed 120 pixels, not scaled for screen density.
            popupWindow.setWidth(120);
            popupWindow.setHeight(h);
            // Gravity 51 is TOP|LEFT, so the popup opens at the left edge, offset down by the
            // height of the mlo bar.
            popupWindow.showAtLocation(activity1.getWindow().getDecorView(), 51, 0, h_);
        }
    }

    class TabInsertListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;
        private final EditText et;

        TabInsertListener(EditText et) {
            super();
            this.et = et;
        }

        public void onClick(View view) {
            Editable e = et.getText();
            int cursorPos = et.getSelectionEnd();
            // A literal tab character is inserted at the selection end.
            e.insert(cursorPos, "\t");
        }

        class SelectMatchWatcher implements TextWatcher {
            private final TabInsertListener outer1 = TabInsertListener.this;
            private final EditText et_;

            SelectMatchWatcher(EditText et) {
                super();
                this.et_ = et;
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            /**
             * The first occurrence of the typed text in et_ is selected. For example, "if" in "a
             * if" selects 2 to 4. Empty text and misses leave the selection alone.
             */
            public void afterTextChanged(Editable s) {

                String st = new StringBuffer().append(s).append("").toString();
                String tt = new StringBuffer().append(et_.getText()).append("").toString();

                if (!st.equals("")) {
                    int ix = tt.indexOf(st);

                    if (ix >= 0) {
                        et_.setSelection(ix, ix + st.length());
                    }

                }

            }
        }

    }

    class Help2ClickListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;

        public void onClick(View view) {
            activity1.help2();
        }

        class Help2SizeListener implements DialogInterface.OnClickListener {
            private final Help2ClickListener outer1 = Help2ClickListener.this;

            public void onClick(DialogInterface dialog, int which) {
                EditText ed1 = (EditText) outer1.activity1.findViewById(2131034127);
                // Sizes step by 4 from 12, so item 3 gives 24.
                float size = 12 + 4 * which;
                ed1.setTextSize(size);
            }
        }

    }

    class JssMenuClickListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;

        public void onClick(View view) {
            activity1.jss();
        }

        class EditorSizeListener implements DialogInterface.OnClickListener {
            private final JssMenuClickListener outer1 = JssMenuClickListener.this;

            public void onClick(DialogInterface dialog, int which) {
                EditText ed1 = (EditText) outer1.activity1.findViewById(2131034127);
                float size = 12 + 4 * which;
                ed1.setTextSize(size);
            }
        }

    }

    class TabKeyListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;
        private final EditText et;

        TabKeyListener(EditText et) {
            super();
            this.et = et;
        }

        public void onClick(View view) {
            Editable e = et.getText();
            int cursorPos = et.getSelectionEnd();
            e.insert(cursorPos, "\t");
        }

        class TzSizeListener implements DialogInterface.OnClickListener {
            private final TabKeyListener outer1 = TabKeyListener.this;

            public void onClick(DialogInterface dialog, int which) {
                EditText tz = (EditText) outer1.activity1.findViewById(R.id.tz);
                // Sizes step by 4 from 8, so item 3 gives 20.
                float size = 8 + 4 * which;
                tz.setTextSize(size);
            }
        }

    }

    class PkgMenuClickListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;

        public void onClick(View view) {
            activity1.getpkg();
        }

        class PkgTzSizeListener implements DialogInterface.OnClickListener {
            private final PkgMenuClickListener outer1 = PkgMenuClickListener.this;

            public void onClick(DialogInterface dialog, int which) {
                EditText tz = (EditText) outer1.activity1.findViewById(R.id.tz);
                // Sizes step by 4 from 8, applied to the tz field.
                float size = 8 + 4 * which;
                tz.setTextSize(size);
            }
        }

    }

}
