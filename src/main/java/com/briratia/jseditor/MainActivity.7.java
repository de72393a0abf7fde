package com.briratia.jseditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

public class MainActivity extends Activity
{
/**
 * Keyword table for the last completion pass in mktip. Entries are matched by prefix, and "new "
 * keeps its trailing space so the completion inserts it.
 */
static final String[] strs={"var","if","for","switch","while","function","else","case","default","new ",
"this","try","catch","finally","null","NaN","undefined","break","continue"};

/**
 * Positions here must match the order of the adfns labels in jss. For example, item 4 is the
 * hook-function category.
 */
class FnCategoryClickListener implements DialogInterface.OnClickListener {

MainActivity a,el;

public FnCategoryClickListener(){
// Keeps the outer activity that created this listener, so the click acts on that instance.
el=MainActivity.this;
}

@Override
public void onClick(DialogInterface p1, int p2)
{
a=el;
EditText et=(EditText)a.findViewById(R.id.edt1);
et.getText();
et.getSelectionEnd();
if(p2==0)a.addsetfn();
else if(p2==1)a.addgetfn();
else if(p2==2)a.adddofn();
else if(p2==3)a.addiofn();
else if(p2==4)a.addhookfunc();
else if(p2==5)a.addmathfn();
else if(p2==6)a.addsysfn();
else if(p2==7)a.addstrfn();
else if(p2==8)a.addarrfn();
}
}

class AddWidgetMenuListener implements DialogInterface.OnClickListener {

@Override
public void onClick(DialogInterface p1, int p2)
{
// Positions must match the ss labels in mkgui. Item 4, the progress dialog, only prints a message
// and inserts nothing.
switch(p2){
case 0:
MainActivity.this.addbtn();
break;
case 1:
MainActivity.this.addedt();
break;
case 2:
MainActivity.this.addtxt();
break;
case 3:
MainActivity.this.adddia();
break;
case 4:
MainActivity.this.print("？");
break;
case 5:
MainActivity.this.addmenu();
break;
default:
break;
}
}
}

class SaveFileListener implements DialogInterface.OnClickListener {

private final String path;
private final EditText et1;

SaveFileListener(String path,EditText et1){
this.path=path;
this.et1=et1;
}

@Override
public void onClick(DialogInterface p1, int p2)
{
// The name is appended after a slash, so an empty name gives a path that ends in "/".
MainActivity.this.save(path+"/"+et1.getText());
}
}

public void help2()
{
AlertDialog.Builder ad2=new AlertDialog.Builder(this);
EditText txt2=new EditText(this);
txt2.setBackgroundColor(0xff000000);
txt2.setTextColor(0xffffffff);
// Not focusable, so the reference list can be read but not edited.
txt2.setFocusable(false);
String ss="空气  id:0_0"+"\n"
+"石头  id:1_0  id:2_0"+"\n"
+"泥土  id:3_0"+"\n"
+"圆石  id:4_0"+"\n"
+"木板  id:5_0"+"\n"
+"桦木板  id:5_1"+"\n"
+"松木板  id:5_2"+"\n"
+"树苗  id:6_0"+"\n"
+"松树苗  id:6_1"+"\n"
+"桦树苗  id:6_2"+"\n"
+"基岩  id:7_0"+"\n"
+"水  id:8_0"+"\n"
+"静止的水  id:9_0"+"\n"
+"岩浆  id:10_0"+"\n"
+"静止的岩浆  id:11_0"+"\n"
+"沙子  id:12_0"+"\n"
+"砂砾  id:13_0"+"\n"
+"金矿石  id:14_0"+"\n"
+"铁矿石  id:15_0"+"\n"
+"煤矿石  id:16_0"+"\n"
+"木头  id:17_0"+"\n"
+"松木  id:17_1"+"\n"
+"桦木  id:17_2"+"\n"
+"丛林木  id:17_3"+"\n"
+"树叶  id:18_0"+"\n"
+"松树叶  id:18_1"+"\n"
+"桦树叶  id:18_2"+"\n"
+"丛林树叶  id:18_3"+"\n"
+"海绵  id:19_0"+"\n"
+"玻璃  id:20_0"+"\n"
+"青金石矿石  id:21_0"+"\n"
+"青金石块  id:22_0"+"\n"
+"沙石  id:24_0"+"\n"
+"錾制沙石  id:24_1"+"\n"
+"平滑沙石  id:24_2"+"\n"
+"床(方块)  id:26_0"+"\n"
+"动力铁轨  id:27_0"+"\n"
+"蜘蛛网  id:30_0"+"\n"
+"草  id:31_0"+"\n"
+"蕨  id:31_2"+"\n"
+"枯死的灌木  id:32_0"+"\n"
+"白色羊毛  id:35_0"+"\n"
+"橙色羊毛  id:35_1"+"\n"
+"品红色羊毛  id:35_2"+"\n"
+"淡蓝色羊毛  id:35_3"+"\n"
+"黄色羊毛  id:35_4"+"\n"
+"黄绿色羊毛  id:35_5"+"\n"
+"粉红色羊毛  id:35_6"+"\n"
+"灰色羊毛  id:35_7"+"\n"
+"淡灰色羊毛  id:35_8"+"\n"
+"青色羊毛  id:35_9"+"\n"
+"紫色羊毛  id:35_10"+"\n"
+"蓝色羊毛  id:35_11"+"\n"
+"棕色羊毛  id:35_12"+"\n"
+"绿色羊毛  id:35_13"+"\n"
+"红色羊毛  id:35_14"+"\n"
+"黑色羊毛  id:35_15"+"\n"
+"黄色花  id:37_0"+"\n"
+"蓝色花  id:38_0"+"\n"
+"棕色蘑菇  id:39_0"+"\n"
+"红色蘑菇  id:40_0"+"\n"
+"金块  id:41_0"+"\n"
+"铁块  id:42_0"+"\n"
+"双石台阶  id:43_0"+"\n"
+"双沙石台阶  id:43_1"+"\n"
+"双木台阶（老）  id:43_2"+"\n"
+"双圆石台阶  id:43_3"+"\n"
+"双红砖台阶  id:43_4"+"\n"
+"石台阶  id:44_0"+"\n"
+"沙石台阶  id:44_1"+"\n"
+"石英台阶  id:44_7"+"\n"
+"砖方块  id:45_0"+"\n"
+"TNT  id:46_0"+"\n"
+"书架  id:47_0"+"\n"
+"苔石  id:48_0"+"\n"
+"黑曜石  id:49_0"+"\n"
+"火把  id:50_0"+"\n"
+"火  id:51_0"+"\n"
+"木楼梯  id:53_0"+"\n"
+"箱子  id:54_0"+"\n"
+"钻石矿  id:56_0"+"\n"
+"钻石块  id:57_0"+"\n"
+"工作台  id:58_0"+"\n"
+"小麦(方块)  id:59_0"+"\n"
+"耕地  id:60_0"+"\n"
+"湿耕地  id:60_7"+"\n"
+"熔炉  id:61_0"+"\n"
+"燃烧中的熔炉  id:62_0"+"\n"
+"告示牌  id:63_0"+"\n"
+"木门  id:64_0"+"\n"
+"梯子  id:65_0"+"\n"
+"铁轨  id:66_0"+"\n"
+"圆石楼梯  id:67_0"+"\n"
+"铁门  id:71_0"+"\n"
+"墙上的告示牌  id:68_0"+"\n"
+"红石矿石  id:73_0"+"\n"
+"发光的红石矿石  id:74_0"+"\n"
+"雪  id:78_0"+"\n"
+"冰  id:79_0"+"\n"
+"雪块  id:80_0"+"\n"
+"仙人掌  id:81_0"+"\n"
+"粘土块  id:82_0"+"\n"
+"甘蔗(方块)  id:83_0"+"\n"
+"栅栏  id:85_0"+"\n"
+"南瓜  id:86_0"+"\n"
+"地狱岩  id:87_0"+"\n"
+"荧石  id:89_0"+"\n"
+"南瓜灯  id:91_0"+"\n"
+"蛋糕(方块)  id:92_0"+"\n"
+"隐形基岩  id:95_0"+"\n"
+"活板门  id:96_0"+"\n"
+"石砖  id:98_0"+"\n"
+"苔石砖  id:98_1"+"\n"
+"裂石砖  id:98_2"+"\n"
+"铁栅栏  id:101_0"+"\n"
+"玻璃板  id:102_0"+"\n"
+"西瓜  id:103_0"+"\n"
+"南瓜梗  id:104_0"+"\n"
+"西瓜梗  id:105_0"+"\n"
+"栅栏门  id:107_0"+"\n"
+"红砖楼梯  id:108_0"+"\n"
+"石砖楼梯  id:109_0"+"\n"
+"地狱砖（方块）  id:112_0"+"\n"
+"地狱砖楼梯  id:114_0"+"\n"
+"蛋糕  id:126_0"+"\n"
+"沙石楼梯  id:128_0"+"\n"
+"杉木楼梯  id:134_0"+"\n"
+"桦木楼梯  id:135_0"+"\n"
+"丛林木楼梯  id:136_0"+"\n"
+"石墙  id:139_0"+"\n"
+"苔石墙  id:139_1"+"\n"
+"胡萝卜  id:141_0"+"\n"
+"马铃薯  id:142_0"+"\n"
+"石英楼梯  id:156_0"+"\n"
+"双木台阶  id:157_0"+"\n"
+"木台阶  id:158_0"+"\n"
+"干草堆  id:180_0"+"\n"
+"白色羊毛毯  id:181_0"+"\n"
+"橙色羊毛毯  id:181_1"+"\n"
+"品红色羊毛毯  id:181_2"+"\n"
+"淡蓝色羊毛毯  id:181_3"+"\n"
+"黄色羊毛毯  id:181_4"+"\n"
+"黄绿色羊毛毯  id:181_5"+"\n"
+"粉红色羊毛毯  id:181_6"+"\n"
+"灰色羊毛毯  id:181_7"+"\n"
+"淡灰色羊毛毯  id:181_8"+"\n"
+"青色羊毛毯  id:181_9"+"\n"
+"紫色羊毛毯  id:181_10"+"\n"
+"蓝色羊毛毯  id:181_11"+"\n"
+"棕色羊毛毯  id:181_12"+"\n"
+"绿色羊毛毯  id:181_13"+"\n"
+"红色羊毛毯  id:181_14"+"\n"
+"黑色羊毛毯  id:181_15"+"\n"
+"煤方块  id:182_0"+"\n"
+"甜菜  id:244_0"+"\n"
+"切石机  id:245_0"+"\n"
+"发光的黑曜石  id:246_0"+"\n"
+"下界反应核  id:247_0"+"\n"
+"更新方块1  id:248_0"+"\n"
+"更新方块2  id:249_0"+"\n"
+"故障石  id:255_0"+"\n"
+"呼吸药水  id:373_20"+"\n"
+"剧毒药水  id:373_25"+"\n"
+"伤害药水  id:373_24"+"\n"
+"迟缓药水  id:373_18"+"\n"
+"花盆  id:390_0"+"\n"
+"抗火药水  id:373_13"+"\n"
+"水瓶  id:373_0";
txt2.setText(ss);
ad2.setView(txt2);
ad2.setNegativeButton("确定",null);
ad2.show();
}

public void inputName(final String fpath)
{
final EditText et2=new EditText(this);
// The default name is "a.js". Selecting the range 0..1 highlights the "a", so typing replaces it
// and keeps the extension.
et2.setText("a.js");
et2.setSelection(0,1);
AlertDialog.Builder ad=new AlertDialog.Builder(this);
ad.setView(et2);
ad.setTitle("命名");
ad.setPositiveButton("确定", new SaveFileListener(fpath,et2));
ad.setNegativeButton("取消", null);
ad.show();
}
/**
 * Escapes the text for a JS string literal. Only carriage returns become the two characters \n;
 * line feeds and backslashes pass through unchanged. For example a"b becomes a\"b.
 */
public String jsStr(String str){
// 把换行和引号转义成 JS 字符串中的写法
String ssz=str;
String[] qq2=ssz.split("\r");
String ssz2=qq2[0];
for(int m1=1;m1<qq2.length;m1++){
ssz2=ssz2+("\\n"+qq2[m1]);
}
// Quotes are escaped after the line breaks are rewritten, so the backslashes added for \n are not
// touched again.
qq2=ssz2.split("\"");
ssz2=qq2[0];
for(int m1=1;m1<qq2.length;m1++){
ssz2=ssz2+("\\\""+qq2[m1]);
}
qq2=ssz2.split("'");
ssz2=qq2[0];
for(int m1=1;m1<qq2.length;m1++){
ssz2=ssz2+("\\'"+qq2[m1]);
}
return ssz2;
}

public void jss(){
AlertDialog.Builder ad=new AlertDialog.Builder(this);
String[] adfns={"设置新函数","获取新函数","操作函数","对话框和读取函数","钩子函数","数学函数","系统函数","字符串操作函数","数组操作函数"};
ad.setItems(adfns,new FnCategoryClickListener());
ad.setNegativeButton("点击错了",null);
ad.show();
}

public void mkgui(){
AlertDialog.Builder ad=new AlertDialog.Builder(this);
ad.setTitle("选择gui类型");
String[] ss={"按钮Button","文本框EditText","文本TextView","对话框AlertDialog","进度框ProgressDialog","菜单PopupWindow"};
ad.setItems(ss,new AddWidgetMenuListener());
ad.setNegativeButton("取消",null);
ad.show();
}
/**
 * Looks back from the cursor for a prefix of a known name and passes the full name and the rest
 * still to type to tipstr.
 */
public void mktip(EditText eta){
String ss="";
ss=eta.getText()+"";
String ss2;
int start=eta.getSelectionEnd();
String fnl="addItemInventory(par1int, par2int, par3int);bl_setMobSkin(par1int, par2String);bl_spawnMob(par1double, par2double, par3double, par4int, par5String);clientMessage(par1String);explode(par1double, par2double, par3double, par4double);getCarriedItem();getLevel();getPitch(par1Object);getPlayerEnt();getPlayerX();getPlayerY();getPlayerZ();getTile(par1int, par2int, par3int);getYaw(par1Object);preventDefault();print(par1String);rideAnimal(par1int, par2int);setNightMode(par1boolean);setPosition(par1int, par2double, par3double, par4double);setPositionRelative(par1int, par2double, par3double, par4double);setRot(par1int, par2double, par3double);setTile(par1int, par2int, par3int, par4int, par5int);setVelX(par1int, par2double);setVelY(par1int, par2double);setVelZ(par1int, par2double);spawnChicken(par1double, par2double, par3double, par4String);spawnCow(par1double, par2double, par3double, par4String);spawnPigZombie(par1double, par2double, par3double, par4int, par5String)";
String[] fnl2=fnl.split(";");
// Table order sets priority. The long tables need at least 7 or 8 typed characters, fnl2 needs 2
// and the keywords need only 1. Because of this, a short keyword match can never hide a longer API
// name.
try{
    // 用光标前的文字依次在各函数表中查找补全提示，找到第一个即停止
    Boolean b = true;
    if (b == true) {
        for (int z1 = 0; z1 < lfnl.length; z1++) {
            // The start - z2 >= 0 check stops the substring from reaching before the start of the
            // text. A cursor at 5 skips every table that needs 7 or more characters.
            for (int z2 = 7; (z2 < 18) && (start - z2 >= 0); z2++) {
                ss2 = ss.substring(start - z2, start);
                if (lfnl[z1].startsWith(ss2)) {
                    // The second argument is the untyped remainder. If the cursor sits right after
                    // "getPl" at the start of the text, fnl2 matches "getPlayerEnt()" at z2 = 5
                    // and the remainder is "ayerEnt()".
                    tipstr(lfnl[z1], lfnl[z1].substring(z2));
                    b = false;
                    // The outer loop walks table entries and the inner loop walks prefix lengths.
                    // So the first entry, in table order, that matches any length wins.
                    break;
                }
            }
            if (b == false)
                break;
        }
    }
    if (b == true) {
        for (int z1 = 0; z1 < efnl.length; z1++) {
            for (int z2 = 8; (z2 < 18) && (start - z2 >= 0); z2++) {
                ss2 = ss.substring(start - z2, start);
                if (efnl[z1].startsWith(ss2)) {
                    tipstr(efnl[z1], efnl[z1].substring(z2));
                    b = false;
                    break;
                }
            }
            if (b == false)
                break;
        }
    }
    if (b == true) {
        for (int z1 = 0; z1 < pfnl.length; z1++) {
            for (int z2 = 8; (z2 < 18) && (start - z2 >= 0); z2++) {
                ss2 = ss.substring(start - z2, start);
                if (pfnl[z1].startsWith(ss2)) {
                    tipstr(pfnl[z1], pfnl[z1].substring(z2));
                    b = false;
                    break;
                }
            }
            if (b == false)
                break;
        }
    }
    if (b == true) {
        for (int z1 = 0; z1 < mfnl.length; z1++) {
            for (int z2 = 7; (z2 < 18) && (start - z2 >= 0); z2++) {
                ss2 = ss.substring(start - z2, start);
                if (mfnl[z1].startsWith(ss2)) {
                    tipstr(mfnl[z1], mfnl[z1].substring(z2));
                    b = false;
                    break;
                }
            }
            if (b == false)
                break;
        }
    }
    if (b == true) {
        for (int z1 = 0; z1 < bfnl.length; z1++) {
            for (int z2 = 7; (z2 < 18) && (start - z2 >= 0); z2++) {
                ss2 = ss.substring(start - z2, start);
                if (bfnl[z1].startsWith(ss2)) {
                    tipstr(bfnl[z1], bfnl[z1].substring(z2));
                    b = false;
                    break;
                }
            }
            if (b == false)
                break;
        }
    }
    // Entries in fnl2 come from splitting fnl on ";". Each entry keeps its parameter placeholders,
    // and those are inserted as part of the remainder.
    if (b == true) {
        for (int z1 = 0; z1 < fnl2.length; z1++) {
            for (int z2 = 2; (z2 < 9) && (start - z2 >= 0); z2++) {
                ss2 = ss.substring(start - z2, start);
                if (fnl2[z1].startsWith(ss2)) {
                    tipstr(fnl2[z1], fnl2[z1].substring(z2));
                    b = false;
                    break;
                }
            }
            if (b == false)
                break;
        }
    }
    if (b == true) {
        for (int z1 = 0; z1 < strs.length; z1++) {
            for (int z2 = 1; (z2 < 8) && (start - z2 >= 0); z2++) {
                ss2 = ss.substring(start - z2, start);
                if (strs[z1].startsWith(ss2)) {
                    // Keywords go through tipstr2 rather than tipstr.
                    tipstr2(strs[z1], strs[z1].substring(z2));
                    b = false;
                    break;
                }
            }
            if (b == false)
                break;
        }
    }
    // When no table matches, "---" is shown with nothing to insert.
    if (b == true) {
        tipstr("---", "");
    }
}catch(Exception e){}
}
}
