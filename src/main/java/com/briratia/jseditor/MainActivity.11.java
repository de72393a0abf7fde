package com.briratia.jseditor;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public class MainActivity extends Activity {
    /**
     * iofns and iofnn are parallel: the same index gives a snippet and its label. Both must keep
     * the same length and order, since listeners index both with the dialog position.
     */
    static final String[] iofns = new String[]{"print(内容)", "clientMessage(内容)", "toast(内容)", "ModPE.readData(数据名)", "ModPE.saveData(数据名,值)", "ModPE.removeData(数据名)"};
    static final String[] iofnn = {"提示", "聊天消息", "Android:提示", "读取数据", "写入数据", "删除数据"};
    /**
     * Each listener reads a snippet array and its label array with one shared index, so entries
     * may only be added or moved in pairs.
     */
    static final String[] arrfns = new String[]{"push(值)", "pop()", "splice(起始位置,删除元素个数)", "shift()", "unshift(值)", "slice()"};
    static final String[] strfns = new String[]{"split(分隔符)", "substr(起始位置,终止位置)", "substr(起始位置)"};


    class ArrFnClickListener implements DialogInterface.OnClickListener {
        private final MainActivity activity = MainActivity.this;

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            String fn = MainActivity.arrfns[i];
            this.activity.addfunc(fn, "  " + MainActivity.arrfnn[i], (EditText) this.activity.findViewById(R.id.edt1));
        }
    }


    class StrFnClickListener implements DialogInterface.OnClickListener {
        private final MainActivity activity = MainActivity.this;

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            String fn = MainActivity.strfns[i];
            this.activity.addfunc(fn, "  " + MainActivity.strfnn[i], (EditText) this.activity.findViewById(R.id.edt1));
        }
    }


    class GetFnClickListener implements DialogInterface.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText txt1;

        GetFnClickListener(EditText txt1) {
            this.txt1 = txt1;
        }

        /**
         * The snippet goes into the EditText given at construction, not edt1. The label is padded
         * with one space, while the array and string pickers use two.
         */
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            String fn = MainActivity.getfns[i];
            this.activity.addfunc(fn, " " + MainActivity.getfnn[i], this.txt1);
        }
    }


    class IoFnClickListener implements DialogInterface.OnClickListener {
        private final MainActivity activity = MainActivity.this;

        /**
         * Index 2 is the toast entry of iofns. addtoast runs before the snippet is inserted, so
         * reordering iofns changes which entry triggers it.
         */
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            String fn = MainActivity.iofns[i];
            if (i == 2) {
                this.activity.addtoast();
            }
            this.activity.addfunc(fn, MainActivity.iofnn[i], (EditText) this.activity.findViewById(R.id.edt1));
        }
    }

    class FnCategoryClickListener implements DialogInterface.OnClickListener {
        private final MainActivity activity = MainActivity.this;

        /**
         * Dialog positions 0 to 8 map one-to-one to the category pickers. Any other position does
         * nothing.
         */
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            EditText edittext = (EditText) this.activity.findViewById(R.id.edt1);
            Editable editable = edittext.getText();
            int start = edittext.getSelectionEnd();
            if (i == 0) {
                this.activity.addsetfn();
            } else if (i == 1) {
                this.activity.addgetfn();
            } else if (i == 2) {
                this.activity.adddofn();
            } else if (i == 3) {
                this.activity.addiofn();
            } else if (i == 4) {
                this.activity.addhookfunc();
            } else if (i == 5) {
                this.activity.addmathfn();
            } else if (i == 6) {
                this.activity.addsysfn();
            } else if (i == 7) {
                this.activity.addstrfn();
            } else if (i == 8) {
                this.activity.addarrfn();
            }
        }

    }


    /**
     * The operator is always appended at the end of the text, whatever the caret position, and the
     * caret is then moved after it. The other Append listeners follow the same pattern, some with
     * two-character operators such as "==" or "&&".
     */
    class AppendPlusListener implements View.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText tx;

        AppendPlusListener(EditText tx) {
            this.tx = tx;
        }

        /**
         * setText replaces the whole content, so setSelection afterwards is what keeps the caret
         * after the new operator.
         */
        @Override
        public void onClick(View view) {
            this.tx.setText(((Object) this.tx.getText()) + "+");
            this.tx.setSelection(this.tx.length());
        }

    }


    class AppendMinusListener implements View.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText tx;

        AppendMinusListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(((Object) this.tx.getText()) + "-");
            this.tx.setSelection(this.tx.length());
        }

    }


    class AppendMultiplyListener implements View.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText tx;

        AppendMultiplyListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(((Object) this.tx.getText()) + "*");
            this.tx.setSelection(this.tx.length());
        }

    }


    class AppendDivideListener implements View.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText tx;

        AppendDivideListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(((Object) this.tx.getText()) + "/");
            this.tx.setSelection(this.tx.length());
        }

    }


    class AppendModuloListener implements View.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText tx;

        AppendModuloListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(((Object) this.tx.getText()) + "%");
            this.tx.setSelection(this.tx.length());
        }

    }


    class AppendEqualsListener implements View.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText tx;

        AppendEqualsListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(((Object) this.tx.getText()) + "==");
            this.tx.setSelection(this.tx.length());
        }

    }


    class AppendGreaterListener implements View.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText tx;

        AppendGreaterListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(((Object) this.tx.getText()) + ">");
            this.tx.setSelection(this.tx.length());
        }

    }


    class AppendLessListener implements View.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText tx;

        AppendLessListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(((Object) this.tx.getText()) + "<");
            this.tx.setSelection(this.tx.length());
        }

    }


    class AppendGreaterEqualListener implements View.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText tx;

        AppendGreaterEqualListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(((Object) this.tx.getText()) + ">=");
            this.tx.setSelection(this.tx.length());
        }

    }


    class AppendLessEqualListener implements View.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText tx;

        AppendLessEqualListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(((Object) this.tx.getText()) + "<=");
            this.tx.setSelection(this.tx.length());
        }

    }


    class AppendNotEqualListener implements View.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText tx;

        AppendNotEqualListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(((Object) this.tx.getText()) + "!=");
            this.tx.setSelection(this.tx.length());
        }

    }


    class AppendAndListener implements View.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText tx;

        AppendAndListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(((Object) this.tx.getText()) + "&&");
            this.tx.setSelection(this.tx.length());
        }

    }


    class AppendOrListener implements View.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText tx;

        AppendOrListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(((Object) this.tx.getText()) + "||");
            this.tx.setSelection(this.tx.length());
        }

    }


    class AppendNotListener implements View.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText tx;

        AppendNotListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(((Object) this.tx.getText()) + "!");
            this.tx.setSelection(this.tx.length());
        }

    }


    class InsertFunctionCallListener implements DialogInterface.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText tx;
        private final String s;

        InsertFunctionCallListener(EditText tx, String s) {
            this.tx = tx;
            this.s = s;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            EditText edittext = (EditText) this.activity.findViewById(R.id.edt1);
            int start = edittext.getSelectionEnd();
            Editable editable = edittext.getText();
            String mya = ((Object) this.tx.getText()) + "";
            if (mya.equals("")) {
                mya = "1";
            }
            editable.insert(start, new StringBuffer().append(this.s).append("(").append(mya).append("){\n\n}").toString());
        }

    }


    class InsertIfBlockListener implements DialogInterface.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText tx;
        private final String s;

        InsertIfBlockListener(EditText tx, String s) {
            this.tx = tx;
            this.s = s;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            EditText edittext = (EditText) this.activity.findViewById(R.id.edt1);
            int start = edittext.getSelectionEnd();
            Editable editable = edittext.getText();
            String mya = ((Object) this.tx.getText()) + "";
            if (mya.equals("")) {
                mya = "1";
            }
            editable.insert(start, new StringBuffer().append(this.s).append("if(").append(mya).append("){\n\n}").toString());
            this.activity.addif("else if");
        }

    }


    class InsertForLoopListener implements DialogInterface.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText tx1;
        private final EditText tx2;

        InsertForLoopListener(EditText tx1, EditText tx2) {
            this.tx1 = tx1;
            this.tx2 = tx2;
        }

        @Override
        public void onClick(DialogInterface arg0, int arg1) {
            EditText edittext = (EditText) this.activity.findViewById(R.id.edt1);
            int start = edittext.getSelectionEnd();
            Editable editable = edittext.getText();
            String mya = ((Object) this.tx1.getText()) + "";
            String myb = ((Object) this.tx2.getText()) + "";
            editable.insert(start, new StringBuffer().append("for(var ").append(mya).append("=0;").append(mya).append("<").append(myb).append(";").append(mya).append("++){\n/*循环内容*/\n}").toString());
        }

    }

    class ColorItemListener implements DialogInterface.OnClickListener {
        private final MainActivity activity = MainActivity.this;

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            EditText edittext = (EditText) this.activity.findViewById(R.id.edt1);
            Editable editable = edittext.getText();
            int start = edittext.getSelectionEnd();

        }

    }


    class InsertHookFunctionListener implements DialogInterface.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final String[] hf;

        InsertHookFunctionListener(String[] hf) {
            this.hf = hf;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // Only the part of hf[i] before its first "(" is searched for. For "useItem(x,y)" the
            // search text is "function useItem", so an existing definition counts as a match
            // whatever its parameter list.
            try {
                String fn = new StringBuffer().append("function ").append(hf[i].split("\\(")[0]).toString();
                EditText edittext = (EditText) this.activity.findViewById(R.id.edt1);
                Editable editable = edittext.getText();
                int length = edittext.length();
                int fl = fn.length();
                String alltext = ((Object) editable) + "";
                int j;
                Boolean isnow = new Boolean(true);
                // look for an existing definition of this hook function
                for (j = 0; j < length - fl; j++) {
                    String s = alltext.substring(j, j + fl);
                    if (s.equals(fn)) {
                        isnow = new Boolean(false);
                        break;
                    }
                }
                if (isnow) {
                    // A new definition always goes at the end of the text, never at the caret. It
                    // starts with its own "\n" so it never joins the last existing line.
                    editable.insert(length, new StringBuffer().append("\nfunction ").append(hf[i]).append("{\n\n}").toString());
                    // "\nfunction " is 10 characters, so 11 plus the signature length puts the
                    // caret right after "{". With 20 characters of text and "f(a)", the caret
                    // lands at 20 + 4 + 11 = 35.
                    edittext.setSelection(length + hf[i].length() + 11);
                } else {
                    // This reuses the +11 offset from the start of the found match. It lands
                    // inside the body only when the existing definition is spelled like a
                    // generated one.
                    edittext.setSelection(j + hf[i].length() + 11);
                    this.activity.tipstr("已经存在此钩子函数", 4);
                }
            } catch (Exception e) {
                this.activity.print(e);
            }


        }

    }


    class InsertCallWithParamsListener implements DialogInterface.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final boolean sg;
        private final EditText et;
        private final String[] psn1;
        private final EditText txo;
        private final boolean isobjf;
        private final int ps;
        private final EditText tx1;
        private final EditText tx2;
        private final EditText tx3;
        private final EditText tx4;
        private final EditText tx5;
        private final EditText tx6;
        private final EditText tx7;


        InsertCallWithParamsListener(EditText et, boolean isobjf, EditText txo,
                                     int ps, EditText tx1, EditText tx2, EditText tx3, EditText tx4, EditText tx5, EditText tx6, EditText tx7, boolean sg, String[] psn1) {
            this.et = et;
            this.isobjf = isobjf;
            this.txo = txo;
            this.ps = ps;
            this.tx1 = tx1;
            this.tx2 = tx2;
            this.tx3 = tx3;
            this.tx4 = tx4;
            this.tx5 = tx5;
            this.tx6 = tx6;
            this.tx7 = tx7;
            this.sg = sg;
            this.psn1 = psn1;
        }


        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            Editable editable = this.et.getText();
            int start = this.et.getSelectionEnd();
            String prand = "";
            String obj = "";

            // With isobjf the call is prefixed by the receiver, e.g. "p" and "go" give
            // "p.go(...)". Empty receiver text still yields a leading ".".
            if (this.isobjf) {
                obj = ((Object) this.txo.getText()) + ".";
            }
            if (this.ps > 0) {
                prand = prand + ((Object) this.tx1.getText()) + "";
            }
            if (this.ps > 1) {
                prand = prand + ("," + ((Object) this.tx2.getText()));
            }
            if (this.ps > 2) {
                prand = prand + ("," + ((Object) this.tx3.getText()));
            }
            if (this.ps > 3) {
                prand = prand + ("," + ((Object) this.tx4.getText()));
            }
            if (this.ps > 4) {
                prand = prand + ("," + ((Object) this.tx5.getText()));
            }
            if (this.ps > 5) {
                prand = prand + ("," + ((Object) this.tx6.getText()));
            }
            if (this.ps > 6) {
                prand = prand + ("," + ((Object) this.tx7.getText()));
            }
            try {
                // With sg the whole content of et is replaced. Otherwise the call is inserted at
                // the caret, and psn1[0] is used as the callee name.
                if (this.sg)
                    this.et.setText(new StringBuffer().append(obj).append(this.psn1[0]).append("(").append(prand).append(")").toString());
                else
                    editable.insert(start, new StringBuffer().append(obj).append(this.psn1[0]).append("(").append(prand).append(")").toString());
            } catch (Exception e) {
                this.et.setText(new StringBuffer().append(obj).append(this.psn1[0]).append("(").append(prand).append(")").toString());
            }
        }

    }

    class InsertFileReadListener implements DialogInterface.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText tx;
        private final EditText tx2;

        InsertFileReadListener(EditText tx1, EditText tx2) {
            this.tx = tx1;
            this.tx2 = tx2;
        }

        @Override
        public void onClick(DialogInterface arg0, int arg1) {
            EditText edittext = (EditText) this.activity.findViewById(R.id.edt1);
            int start = edittext.getSelectionEnd();
            Editable editable = edittext.getText();
            editable.insert(start, new StringBuffer().append("try{\n")
                    .append("var fis=new java.io.FileInputStream(").append(this.tx.getText()).append(")\n")
                    .append("var dis=new java.io.DataInputStream(fis)\n")
                    .append(this.tx2.getText()).append("=dis.readUTF()\n")
                    .append("}catch(err){print(err)}").toString());
        }

    }

}
