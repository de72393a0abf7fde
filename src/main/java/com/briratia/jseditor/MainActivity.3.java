package com.briratia.jseditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import java.util.ArrayList;

public class MainActivity extends Activity {

    /**
     * Each entry pairs by index with iofnn, so both arrays must keep the same length and order.
     */
    static final String[] iofns = {"print(内容)","clientMessage(内容)","toast(内容)",
            "ModPE.readData(数据名)","ModPE.saveData(数据名,值)","ModPE.removeData(数据名)"};
    static final String[] iofnn = {"提示","聊天消息","Android:提示",
            "读取数据","写入数据","删除数据"};

    /**
     * Pairs by index with mhfnn; all 14 entries in each must stay aligned.
     */
    static final String[] mhfns = {"Math.round(待取整数字)","Math.floor(待取整数字)",
            "Math.ceil(待取整数字)","Math.random()","Math.sqrt(待开方数字)","Math.pow(待乘方数字,指数)",
            "Math.max(待比较数字，用逗号隔开)","Math.min(待比较数字，用逗号隔开)",
            "Math.sin(待计算数字)","Math.cos(待计算数字)","Math.tan(待计算数字)",
            "Math.asin(待计算数字)","Math.acos(待计算数字)","Math.atan(待计算数字)"};
    static final String[] mhfnn = {"四舍五入","向下取整","向上取整","取0~1的随机数",
            "开平方","乘方","取最大","取最小","正弦","余弦","正切","反正弦","反余弦","反正切"};

    /**
     * Pairs by index with syfnn. The first three entries are empty strings, matching the first
     * three labels in syfnn.
     */
    static final String[] syfns = {"","","","ModPE.leaveGame()","ModPE.takeScreenshot(文件名)",
            "var ctx=com.mojang.minecraftpe.MainActivity.currentMainActivity.get()\n" +
                    "ctx.runOnUiThread(new java.lang.Runnable({run: function(){ctx.finish()}}))",
            "ModPE.setGameSpeed(每秒帧数)","Block.setDestroyTime(方块id, 破坏时间)",
            "Block.setExplosionResistance(方块id, 爆炸抗性)","Block.setLightLevel(方块id, 亮度0~15)",
            "ModPE.setItem(id,贴图,?int,名称)","ModPE.setFoodItem(id,贴图,?int,名称,补血量)"};
    static final String[] syfnn = {"定义新物品","定义新食物","定义新方块",
            "退出存档","截图","关闭游戏(绝对慎用)","设置游戏帧数", "设置方块破坏时间",
            "设置方块爆炸抗性","设置方块亮度","添加物品","添加食物"};

    /**
     * Pairs by index with arrfnn. ArrFnClickListener uses the clicked index to read both arrays.
     */
    static final String[] arrfns = {"push(值)","pop()","splice(起始位置,删除元素个数)",
            "shift()","unshift(值)","slice()"};
    static final String[] arrfnn = {"在数组末尾添加元素","删除数组最后一个元素","删除数组指定位置指定数量元素",
            "删除数组第一个元素","在数组开头添加元素","复制数组"};

    /**
     * Pairs by index with strfnn. The two substr entries differ only in the second argument.
     */
    static final String[] strfns = {"split(分隔符)","substr(起始位置,终止位置)","substr(起始位置)"};
    static final String[] strfnn = {"以指定字符分割字符串","截取字符串中某一段","截取字符串中某处至末尾"};

    static final String[] ofnl = {"parseInt(par1)",".split(par1String)"};

    static final String[] apfns = {"abs","acos","asin","atan","ceil","cos","destroyBlock","dropItem",
            "floor","getX","getY","getZ","getData","getHealth","length","max","min","pop",
            "pow","push","round","setHealth","setFireTicks","setAnimalAge",
            "sin","shift","splice","split","sqrt","tan","unshift"};

    /**
     * Uses "\\n" so the text keeps a literal backslash-n instead of a line break. The whole first
     * element pairs with the first label in dofnn.
     */
    static final String[] dofns = {"0.16.0新函数\\n " +
            "Player.getSelectedSlotId(); 获取被选中的物品栏的id(slot) " +
            "Player.getArmorSlot(slot); \\n获取身上的指定装备id slot:装备位置 " +
            "Player.getArmorSlotDamage(slot); \\n获取身上指定装备的伤害值(耐久) slot:\\n装备位置 " +
            "Player.setArmorSlot(slot,id,damage); \\n设置身上的装备 \\nslot:装备的位置\\n " +
            "id:装备id damage:装备伤害值(附加值) \\nPlayer.getCarriedItem(); 获取玩家手里正在拿着的物品或方块的id 和getCarriedItem()相同 " +
            "Player.getCarriedItemCount(); \\n获取玩家手里正在拿着的物品或方块的数量 \\n" +
            "Player.getCarriedItemData(); 获取玩家手里正在拿着的物品或方块的伤害值(附加值) " +
            "Player.getEntity(); 获取玩家的实体 和getPlayerEnt()相同\\nPlayer.getX();" +
            "Player.getY();Player.getZ();\\n 获取玩家的x,y,z坐标 和getPlayerX();" +
            "getPlayerY();getPlayerZ();相同\\nPlayer.setHealth(health); 设置玩家生命 health:半心量，20时为满血，但可以更高(<=255) 和setPlayerHealth(halfHearts)相十" +
            ".Entity函数 " +
            "Entity.setFireTicks(ent,time); 使实体燃烧 ent:自然实体 time:燃烧时间，单位为秒 \\n" +
            "Entity.getAnimalAge(ent); 获取动物年龄 ent:动物实体 取值为-24000到0，玩家一直为0 " +
            "Entity.setAnimalAge(ent,age); 设置动物年龄 ent:动物实体" +
            " age:动物年龄(-24000(幼年)到0(成年)) 对敌对生物和玩家无效 Entity.getEntityTypeId(ent); 返回实体种类id " +
            "Entity.getYaw(ent); 获取实体ent的头部所朝向(左右)的角度值 ent为空时默认为玩家 面向z轴正方向是时为0±360n，面向x轴负方向时为90±360n 和getYaw(ent)相同 " +
            "Entity.getPitch(ent); 获取实体ent的头部所朝向(上下)的角度值 ent为空时默认为玩家 面向y轴正方向时为-90，面向y轴负方向时为90 和getPitch(ent)相同 " +
            "Entity.setRot(ent,yaw,pitch); 将一个实体的头部方向设为(yaw,pitch) ent:目标实体 yaw:水平角度 pitch:垂直角度 与setRot(ent,yaw,pitch);相同 " +
            "Entity.remove(ent); 移除实体。如果玩家实体被移除，玩家将不可见且不可移动 ent:自然实体 " +
            "Entity.rideAnimal(player,target); 让player骑在target身上 player,target为实体 和rideAnimal(player,target)相同 " +
            "Entity.getHealth(ent); 获取实体生命 ent:生物实体 Entity.setHealth(ent,health); 设置实体生命 ent:生物实体 " +
            "health:半心量，20时为满血，但可以更高(<=255) " +
            "Entity.setCarriedItem(ent,ID,int,DamageValue); ent:实体。只能是玩家，僵尸猪人，小白(skeletons)" +
            " ID:物品id" +
            " int:未知值。数字" +
            " DamageValue:物品伤害值(附加值) " +
            "Entity.setSneaking(ent,boolean); " +
            "Entity.getX(ent);Entity.getY(ent);Entity.getZ(ent); 获取实体坐标 ent:自然实体 " +
            "Entity.setPosition(ent,x,y,z); 将一个实体ent的坐标设置为(x,y,z) ent:目标实体 x,y,z:目标坐标 和setPosition(ent,x,y,z);相同 " +
            "Entity.setPositionRelative(ent,x,y,z); 设置指定实体对于玩家的相对位置 ent:目标实体 x,y,z:相对坐标 和setPositionRelative(ent,x,y,z);相同 " +
            "Entity.setVelX(ent,vel);Entity.setVelY(ent,vel);Entity.setVelZ(ent,vel); 将一个实体ent的x/y/z轴速度设为vel ent:目标实体 vel:速度 与setVelX(ent,vel);setVelY(ent",
            "Level.dropItem(x坐标, y坐标, z坐标, 掉落距离, id, 数量, 特殊值)","explode(x坐标, y坐标, z坐标, 强度)",
            "rideAnimal(实体id, 被骑实体id)","Player.addItemInventory(id,数量, 特殊值)","Player.addItemCreativeInv(id, 数量, 特殊值)",
            "Player.clearInventorySlot(随身物品格子0~26)","spawnChicken(x,y,z,贴图)","spawnCow(x,y,z, 贴图)","spawnPigZombie(x,y,z,手持物品,贴图)",
            "Level.spawnMob(x,y,z,实体类型,贴图)","Entity.remove(实体id)"};
    /**
     * Twelve labels, one for each dofns entry at the same index.
     */
    static final String[] dofnn = {"破坏方块","生成掉落物品","爆炸","骑动物","添加随身物品",
            "添加创造模式随身物品","清空某格随身物品","生成鸡","生成牛","生成僵尸猪人",
            "生成指定实体","删除指定实体"};

    final ArrayList<String[]> arr = new ArrayList<>();
    int tm = 0;
    int lix = 0;
    boolean onlf = false;
    String fpath = "";
    /**
     * Ordered left-top, left-bottom, right-top, right-bottom, the same order as the radio buttons
     * added in addbtn at indices 0 to 3.
     */
    String[] guifx = {"android.view.Gravity.LEFT | android.view.Gravity.TOP",
            "android.view.Gravity.LEFT | android.view.Gravity.BOTTOM",
            "android.view.Gravity.RIGHT | android.view.Gravity.TOP",
            "android.view.Gravity.RIGHT | android.view.Gravity.BOTTOM"};

    /**
     * Handles a pick from the list shown by addarrfn. "which" indexes arrfnn, so arrfns must share
     * its order.
     */
    class ArrFnClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            String fnName = arrfns[which];
            // The description gets two leading spaces before it goes to addfunc.
            String fnDesc = "  "+arrfnn[which];
            addfunc(fnName, fnDesc, (EditText) findViewById(R.id.edt1));
        }
    }

    /**
     * Lists the labels in arrfnn. Cancel closes the dialog without inserting anything.
     */
    public void addarrfn(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(arrfnn, new ArrFnClickListener());
        builder.setNegativeButton("取消",null);
        builder.show();
    }

    PopupWindow ppw;
    /**
     * Builds a form for button text, x and y offset, width, height and a corner. The values are
     * read only when OK is pressed.
     */
    public void addbtn(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        EditText btnTextEdit = new EditText(this);
        EditText btnWidthEdit = new EditText(this);
        EditText btnHeightEdit = new EditText(this);
        EditText btnXEdit = new EditText(this);
        EditText btnYEdit = new EditText(this);
        TextView xt = new TextView(this);xt.setText("橫位移:");
        TextView yt = new TextView(this);yt.setText("纵位移:");
        TextView wt = new TextView(this);wt.setText("宽:");
        TextView ht = new TextView(this);ht.setText("高:");
        btnTextEdit.setHint("请输入按钮文本");
        // setWidth takes pixels, so these fields are 80 px wide whatever the screen density.
        btnWidthEdit.setWidth(80);
        btnHeightEdit.setWidth(80);
        btnXEdit.setWidth(80);
        btnYEdit.setWidth(80);
        RadioGroup radioGroup = new RadioGroup(MainActivity.this);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
        RadioButton bLT = new RadioButton(MainActivity.this);
        bLT.setText("左上");
        RadioButton bLB = new RadioButton(MainActivity.this);
        bLB.setText("左下");
        RadioButton bRT = new RadioButton(MainActivity.this);
        bRT.setText("右上");
        RadioButton bRB = new RadioButton(MainActivity.this);
        bRB.setText("右下");
        // These explicit indices fix the corner order that guifx follows. No button starts
        // checked, so no corner may be chosen.
        radioGroup.addView(bLT, 0);
        radioGroup.addView(bLB, 1);
        radioGroup.addView(bRT, 2);
        radioGroup.addView(bRB, 3);
        LinearLayout formLayout = new LinearLayout(MainActivity.this);
        LinearLayout xylayout = new LinearLayout(MainActivity.this);
        LinearLayout whlayout = new LinearLayout(MainActivity.this);
        // 1 is LinearLayout.VERTICAL. The text field, position row, size row and corners stack top
        // to bottom.
        formLayout.setOrientation(1);
        formLayout.addView(btnTextEdit);
        xylayout.addView(xt);
        xylayout.addView(btnXEdit);
        xylayout.addView(yt);
        xylayout.addView(btnYEdit);
        formLayout.addView(xylayout);
        whlayout.addView(wt);
        whlayout.addView(btnWidthEdit);
        whlayout.addView(ht);
        whlayout.addView(btnHeightEdit);
        formLayout.addView(whlayout);
        formLayout.addView(radioGroup);
        builder.setView(formLayout);
        builder.setTitle("添加按钮");
        // The listener gets the views themselves, so it sees whatever the fields hold when OK is
        // pressed.
        builder.setPositiveButton("确定", new AddButtonDialogListener(radioGroup, bLT, bLB, bRT, bRB, btnTextEdit, btnWidthEdit, btnHeightEdit, btnXEdit, btnYEdit));
        builder.setNegativeButton("取消",null);
        builder.show();
    }
}
