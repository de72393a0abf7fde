/*
 * Provides a script editor for a JavaScript API with Level, Entity, Player, Block and ModPE
 * objects. One EditText, R.id.edt1, holds the script, and dialogs built in code collect values and
 * insert generated snippets at its caret or at its end. The static tables pair call templates with
 * menu labels by index, and addfunc turns a template such as "Level.getTile(x, y, z)" into a
 * parameter form whose OK handler writes the filled-in call. Each edit runs spantext, which
 * recolours a window around the caret, and mktip, which shows a completion hint in R.id.tt. A
 * chspan loop started in onCreate reposts itself every second. Files under /mnt/sdcard are saved
 * through gotoPath and opened through gotoPath2, and fpath remembers the current file.
 */
package com.briratia.jseditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.LogCatBroadcaster;

/**
 * Every listener below is a non-static inner class, so it can reach the activity's fields (tm,
 * lix, fpath, arr, guifx) and call findViewById on the activity. Most of them look up R.id.edt1
 * again on each click and insert at its selection end as it is at that moment, not at a caret
 * position saved when the dialog opened.
 */
public class MainActivity extends Activity
{
	/**
	 * The editor's static reference data: a table of block names and ids, and help texts for
	 * script functions. The block table has one entry per line, and each line is a name followed by
	 * one or more "id:<id>_<data>" tokens separated by two spaces. For example, "木板  id:5_0" gives id
	 * 5 with data 0, and "石头" carries two tokens, 1_0 and 2_0. A parser therefore has to accept
	 * several ids per name. The last entry has no trailing "\n", so splitting on newlines gives
	 * exactly one element per entry with no empty tail. Keep it that way when appending. Entries are
	 * mostly in ascending id order, but 71 comes before 68, so a lookup by id must scan rather than
	 * assume sorted order. In lfnl, every "\\n" is the two characters backslash and n, not a line
	 * break. Whatever displays these strings has to turn them into newlines itself. The first element
	 * is one long concatenated help text, and every later element is a single signature.
	 */
	// Block names with their "id:<id>_<data>" values, one per line
	static final String blocks= "空气  id:0_0\n"
+"石头  id:1_0  id:2_0\n"
+"泥土  id:3_0\n"
+"圆石  id:4_0\n"
+"木板  id:5_0\n"
+"桦木板  id:5_1\n"
+"松木板  id:5_2\n"
+"树苗  id:6_0\n"
+"松树苗  id:6_1\n"
+"桦树苗  id:6_2\n"
+"基岩  id:7_0\n"
+"水  id:8_0\n"
+"静止的水  id:9_0\n"
+"岩浆  id:10_0\n"
+"静止的岩浆  id:11_0\n"
+"沙子  id:12_0\n"
+"砂砾  id:13_0\n"
+"金矿石  id:14_0\n"
+"铁矿石  id:15_0\n"
+"煤矿石  id:16_0\n"
+"木头  id:17_0\n"
+"松木  id:17_1\n"
+"桦木  id:17_2\n"
+"丛林木  id:17_3\n"
+"树叶  id:18_0\n"
+"松树叶  id:18_1\n"
+"桦树叶  id:18_2\n"
+"丛林树叶  id:18_3\n"
+"海绵  id:19_0\n"
+"玻璃  id:20_0\n"
+"青金石矿石  id:21_0\n"
+"青金石块  id:22_0\n"
+"沙石  id:24_0\n"
+"錾制沙石  id:24_1\n"
+"平滑沙石  id:24_2\n"
+"床(方块)  id:26_0\n"
+"动力铁轨  id:27_0\n"
+"蜘蛛网  id:30_0\n"
+"草  id:31_0\n"
+"蕨  id:31_2\n"
+"枯死的灌木  id:32_0\n"
+"白色羊毛  id:35_0\n"
+"橙色羊毛  id:35_1\n"
+"品红色羊毛  id:35_2\n"
+"淡蓝色羊毛  id:35_3\n"
+"黄色羊毛  id:35_4\n"
+"黄绿色羊毛  id:35_5\n"
+"粉红色羊毛  id:35_6\n"
+"灰色羊毛  id:35_7\n"
+"淡灰色羊毛  id:35_8\n"
+"青色羊毛  id:35_9\n"
+"紫色羊毛  id:35_10\n"
+"蓝色羊毛  id:35_11\n"
+"棕色羊毛  id:35_12\n"
+"绿色羊毛  id:35_13\n"
+"红色羊毛  id:35_14\n"
+"黑色羊毛  id:35_15\n"
+"黄色花  id:37_0\n"
+"蓝色花  id:38_0\n"
+"棕色蘑菇  id:39_0\n"
+"红色蘑菇  id:40_0\n"
+"金块  id:41_0\n"
+"铁块  id:42_0\n"
+"双石台阶  id:43_0\n"
+"双沙石台阶  id:43_1\n"
+"双木台阶（老）  id:43_2\n"
+"双圆石台阶  id:43_3\n"
+"双红砖台阶  id:43_4\n"
+"石台阶  id:44_0\n"
+"沙石台阶  id:44_1\n"
+"石英台阶  id:44_7\n"
+"砖方块  id:45_0\n"
+"TNT  id:46_0\n"
+"书架  id:47_0\n"
+"苔石  id:48_0\n"
+"黑曜石  id:49_0\n"
+"火把  id:50_0\n"
+"火  id:51_0\n"
+"木楼梯  id:53_0\n"
+"箱子  id:54_0\n"
+"钻石矿  id:56_0\n"
+"钻石块  id:57_0\n"
+"工作台  id:58_0\n"
+"小麦(方块)  id:59_0\n"
+"耕地  id:60_0\n"
+"湿耕地  id:60_7\n"
+"熔炉  id:61_0\n"
+"燃烧中的熔炉  id:62_0\n"
+"告示牌  id:63_0\n"
+"木门  id:64_0\n"
+"梯子  id:65_0\n"
+"铁轨  id:66_0\n"
+"圆石楼梯  id:67_0\n"
+"铁门  id:71_0\n"
+"墙上的告示牌  id:68_0\n"
+"红石矿石  id:73_0\n"
+"发光的红石矿石  id:74_0\n"
+"雪  id:78_0\n"
+"冰  id:79_0\n"
+"雪块  id:80_0\n"
+"仙人掌  id:81_0\n"
+"粘土块  id:82_0\n"
+"甘蔗(方块)  id:83_0\n"
+"栅栏  id:85_0\n"
+"南瓜  id:86_0\n"
+"地狱岩  id:87_0\n"
+"萤石  id:89_0\n"
+"南瓜灯  id:91_0\n"
+"蛋糕(方块)  id:92_0\n"
+"隐形基岩  id:95_0\n"
+"活板门  id:96_0\n"
+"石砖  id:98_0\n"
+"苔石砖  id:98_1\n"
+"裂石砖  id:98_2\n"
+"铁栅栏  id:101_0\n"
+"玻璃板  id:102_0\n"
+"西瓜  id:103_0\n"
+"南瓜梗  id:104_0\n"
+"西瓜梗  id:105_0\n"
+"栅栏门  id:107_0\n"
+"红砖楼梯  id:108_0\n"
+"石砖楼梯  id:109_0\n"
+"地狱砖（方块）  id:112_0\n"
+"地狱砖楼梯  id:114_0\n"
+"蛋糕  id:126_0\n"
+"沙石楼梯  id:128_0\n"
+"杉木楼梯  id:134_0\n"
+"桦木楼梯  id:135_0\n"
+"丛林木楼梯  id:136_0\n"
+"石墙  id:139_0\n"
+"苔石墙  id:139_1\n"
+"胡萝卜  id:141_0\n"
+"马铃薯  id:142_0\n"
+"石英楼梯  id:156_0\n"
+"双木台阶  id:157_0\n"
+"木台阶  id:158_0\n"
+"干草堆  id:180_0\n"
+"白色羊毛毯  id:181_0\n"
+"橙色羊毛毯  id:181_1\n"
+"品红色羊毛毯  id:181_2\n"
+"淡蓝色羊毛毯  id:181_3\n"
+"黄色羊毛毯  id:181_4\n"
+"黄绿色羊毛毯  id:181_5\n"
+"粉红色羊毛毯  id:181_6\n"
+"灰色羊毛毯  id:181_7\n"
+"淡灰色羊毛毯  id:181_8\n"
+"青色羊毛毯  id:181_9\n"
+"紫色羊毛毯  id:181_10\n"
+"蓝色羊毛毯  id:181_11\n"
+"棕色羊毛毯  id:181_12\n"
+"绿色羊毛毯  id:181_13\n"
+"红色羊毛毯  id:181_14\n"
+"黑色羊毛毯  id:181_15\n"
+"煤方块  id:182_0\n"
+"甜菜  id:244_0\n"
+"切石机  id:245_0\n"
+"发光的黑曜石  id:246_0\n"
+"下界反应核  id:247_0\n"
+"更新方块1  id:248_0\n"
+"更新方块2  id:249_0\n"
+"故障石  id:255_0";
	// Help texts for the scripting API functions
	static final String[] lfnl={
"0.16.0新函数\\n "
+"Player.getSelectedSlotId(); 获取被选中的物品栏的id(slot) "
+"Player.getArmorSlot(slot); \\n获取身上的指定装备id slot:装备位置 "
+"Player.getArmorSlotDamage(slot); \\n获取身上指定装备的伤害值(耐久) slot:\\n装备位置 "
+"Player.setArmorSlot(slot,id,damage); \\n设置身上的装备 \\n"
+"slot:装备的位置\\n id:装备id damage:装备伤害值(附加值) \\n"
+"Player.getCarriedItem(); 获取玩家手里正在拿着的物品或方块的id 和getCarriedItem()相同 "
+"Player.getCarriedItemCount(); \\n获取玩家手里正在拿着的物品或方块的数量 \\n"
+"Player.getCarriedItemData(); 获取玩家手里正在拿着的物品或方块的伤害值(附加值) "
+"Player.getEntity(); 获取玩家的实体 和getPlayerEnt()相同\\n"
+"Player.getX();"
+"Player.getY();"
+"Player.getZ();\\n"
+" 获取玩家的x,y,z坐标 和"
+"getPlayerX();"
+"getPlayerY();"
+"getPlayerZ();相同\\n"
+"Player.setHealth(health); 设置玩家生命 health:半心量，20时为满血，但可以更高(<=255) 和setPlayerHealth(halfHearts)相十.Entity函数 "
+"Entity.setFireTicks(ent,time); 使实体燃烧 ent:自然实体 time:燃烧时间，单位为秒 \\n"
+"Entity.getAnimalAge(ent); 获取动物年龄 ent:动物实体 取值为-24000到0，玩家一直为0 "
+"Entity.setAnimalAge(ent,age); 设置动物年龄 ent:动物实体 age:动物年龄(-24000(幼年)到0(成年)) 对敌对生物和玩家无效 "
+"Entity.getEntityTypeId(ent); 返回实体种类id "
+"Entity.getYaw(ent); 获取实体ent的头部所朝向(左右)的角度值 ent为空时默认为玩家 面向z轴正方向是时为0±360n，面向x轴负方向时为90±360n 和"
+"getYaw(ent)相同 "
+"Entity.getPitch(ent); 获取实体ent的头部所朝向(上下)的角度值 ent为空时默认为玩家 面向y轴正方向时为-90，面向y轴负方向时为90 和getPitch(ent)相同 "
+"Entity.setRot(ent,yaw,pitch); 将一个实体的头部方向设为(yaw,pitch) ent:目标实体 yaw:水平角度 pitch:垂直角度 与setRot(ent,yaw,pitch);相同 "
+"Entity.remove(ent); 移除实体。如果玩家实体被移除，玩家将不可见且不可移动 ent:自然实体 "
+"Entity.rideAnimal(player,target); 让player骑在target身上 player,target为实体 和rideAnimal(player,target)相同 "
+"Entity.getHealth(ent); 获取实体生命 ent:生物实体 "
+"Entity.setHealth(ent,health); 设置实体生命 ent:生物实体 health:半心量，20时为满血，但可以更高(<=255) "
+"Entity.setCarriedItem(ent,ID,int,DamageValue); ent:实体。只能是玩家，僵尸猪人，小白(skeletons) ID:物品id int:未知值。数字 DamageValue:物品伤害值(附加值) "
+"Entity.setSneaking(ent,boolean); "
+"Entity.getX(ent);Entity.getY(ent);Entity.getZ(ent); 获取实体坐标 ent:自然实体 "
+"Entity.setPosition(ent,x,y,z); 将一个实体ent的坐标设置为(x,y,z) ent:目标实体 x,y,z:目标坐标 和setPosition(ent,x,y,z);相同 "
+"Entity.setPositionRelative(ent,x,y,z); 设置指定实体对于玩家的相对位置 ent:目标实体 x,y,z:相对坐标 和setPositionRelative(ent,x,y,z);相同 "
+"Entity.setVelX(ent,vel);Entity.setVelY(ent,vel);Entity.setVelZ(ent,vel); 将一个实体ent的x/y/z轴速度设为vel ent:目标实体 vel:速度 与setVelX(ent,vel);setVelY(ent",
"Level.dropItem(x坐标, y坐标, z坐标, 掉落距离, id, 数量, 特殊值)",
"Level.explode(x坐标, y坐标, z坐标, 强度)",
"Level.getAddress()",
"Level.getChestSlot(x, y, z, 格子)",
"Level.getChestSlotCount(x, y, z, 格子)",
"Level.getChestSlotData(x, y, z, 格子)",
"Level.getData(x, y, z)",
"Level.getGameMode()",
"Level.getSignText(x, y, z, 行数0-3)",
"Level.getTile(x, y, z)",
"Level.getTime()",
"Level.getWorldDir()",
"Level.getWorldName()",
"Level.playSound(par1double, par2double, par3double, par4String, par5double, par6double)",
"Level.playSoundEnt(par1int, par2String, par3double, par4double)",
"Level.setChestSlot(x, y, z, 格子, id, 数量, 特殊值)",
"Level.setGameMode(模式)",
"Level.setNightMode(是否永夜)",
"Level.setSignText(x, y, z, 行数0-3, 内容)",
"Level.setSpawn(x, y, z)",
"Level.setTile(x, y, z, id, 特殊值)",
"Level.setTime(时间)",
"Level.spawnChicken(x, y, z, 贴图)",
"Level.spawnCow(x, y, z, 贴图)",
"Level.spawnMob(x, y, z, 实体类型, 贴图)"};
	// Static string tables listing the editor's function names, keywords and their notes.

    static final String[] efnl = new String[]{

		"Entity.getAnimalAge(实体id)",


		"Entity.getEntityTypeId(实体id)",


		"Entity.getHealth(实体id)",


		"Entity.getPitch(实体id)",


		"Entity.getX(实体id)",


		"Entity.getY(实体id)",


		"Entity.getYaw(实体id)",


		"Entity.getZ(实体id)",


		"Entity.remove(实体id)",


		"Entity.rideAnimal(实体id, 被骑实体id)",


		"Entity.setAnimalAge(实体id, 年龄-24000~0)",
		

		"Entity.setCarriedItem(实体id, id, 数量, 特殊值)",
		

		"Entity.setFireTicks(实体id, 燃烧秒数)",
		

		"Entity.setHealth(实体id, 血量)",
		

		"Entity.setMobSkin(实体id, 贴图)",
		

		"Entity.setPosition(实体id, x, y, z)",
		

		"Entity.setPositionRelative(实体id, x, y, z)",
		

		"Entity.setRenderType(实体id, 实体外形id)",
		

		"Entity.setRot(实体id, yaw, pitch)",
		

		"Entity.setSneaking(实体id, 是否抖动)",
		

		"Entity.setVelX(实体id, x轴速度)",
		

		"Entity.setVelY(实体id, y轴速度)",
		

		"Entity.setVelZ(实体id, z轴速度)",
		
		
		"Entity.spawnMob(x, y, z, 实体类型, 贴图)"


	};
    /**
     * Player.* call signatures. help() lists them after efnl. mktip tests them against 8 to 17
     * characters before the caret, so at least eight characters, for example "Player.g", must be
     * typed before one of them is offered.
     */
    static final String[] pfnl = new String[]{

			"Player.addItemInventory(id, 数量, 特殊值)",


			"Player.addItemCreativeInv(id, 数量, 特殊值)",


			"Player.clearInventorySlot(随身物品格子0~26)",
			
			
			"Player.getArmorSlot(盔甲格子0~3)",
			
			
			"Player.getArmorSlotDamage(盔甲格子0~3)",
			
			
			"Player.getCarriedItem()",
			
			
			"Player.getCarriedItemCount()",
			
			
			"Player.getCarriedItemData()",
			
			
			"Player.getEntity()",
			
			
			"Player.getInventorySlot(随身物品格子0~26)",
			
			
			"Player.getInventorySlotCount(随身物品格子0~26)",
			
			
			"Player.getInventorySlotData(随身物品格子0~26)",
			
			
			"Player.getSelectedSlotId()",
			
			
			"Player.getX()",
			
			
			"Player.getY()",
			
			
			"Player.getZ()",
			
			
			"Player.setArmorSlot(id, 数量, 特殊值)",
			
			
			"Player.setHealth(生命值)"

	};
    /**
     * mktip tries these with 7 to 17 characters before the caret, and help() prints them last,
     * after pfnl. The trailing comma before the closing brace is legal in a Java array initializer
     * and adds no empty element.
     */
    static final String[] mfnl = new String[]{
			"ModPE.getItemName(id, 特殊值, 是否)",


			"ModPE.joinServer(par1String, par2int)",


			"ModPE.leaveGame()",


			"ModPE.log(par1String)",


			"ModPE.overrideTexture(par1String, par2String)",


			"ModPE.readData(par1String)",


			"ModPE.removeData(par1String)",


			"ModPE.resetImages()",


			"ModPE.saveData(par1String, par2String)",


			"ModPE.selectLevel(par1String, par2String, par3String, par4int)",


			"ModPE.setFoodItem(par1int, par2String, par3int, par4int, par5String)",


			"ModPE.setGameSpeed(par1double)",


			"ModPE.setGuiBlocks(par1String)",


			"ModPE.setItem(par1int, par2String, par3int, par4String)",


			"ModPE.setItems(par1String)",


			"ModPE.setTerrain(par1String)",


			"ModPE.takeScreenshot(par1String)",
			
			
	};
    /**
     * Block.* signatures. mktip searches them with 7 to 17 characters before the caret, but help()
     * does not list them; it prints only lfnl, efnl, pfnl and mfnl.
     */
    static final String[] bfnl = new String[]{
			"Block.defineBlock(par1int, par2String, par3Object, par4Object, par5Object, par6Object)",


			"Block.setColor(par1int, par2Scriptable)",


			"Block.setDestroyTime(par1int, par2double)",


			"Block.setExplosionResistance(par1int, par2double)",


			"Block.setLightLevel(par1int, par2int)",


			"Block.setRenderLayer(par1int, par2int)",


			"Block.setShape(par1int, par2double, par3double, par4double, par5double, par6double, par7double);",
			
			
	};
    static final String[] hfnl = new String[]{
			
			
	};

    /**
     * Keywords that spantext colours blue and that mktip offers through tipstr2 after 1 to 7 typed
     * characters. spantext drops a match whose last character is a letter when the character after
     * it is also a letter, so "if" at the start of "iffy" stays uncoloured. Because "new " ends in
     * a space, that test never applies to it, and it matches only "new" followed by a space.
     */
    static final String[] strs = new String[]{
			"var",


			"if",


			"for",


			"switch",


			"while",


			"function",
			
			
			"else",
			
			
			"case",
			
			
			"default",
			
			"new ",//这里有个空格
			
			
			"this",
			
			
			"try",
			
			
			"catch",
			
			
			"finally",
			
			
			"null",
			
			
			"NaN",
			
			
			"undefined",

			"break",


			"continue"
	};
    static final String[] strsn = new String[]{"", "", "", "", "", "",};

    /**
     * Names that the first spantext pass colours light blue where the character before is not an
     * ASCII letter and the character after is not a letter. "Math" in "Math.floor" is coloured,
     * but "Level" inside "newLevel" is not, because 'w' comes before it.
     */
    static final String[] fns = new String[]{
			"useItem",


			"attackHook",


			"destroyBlock",


			"EntityAddedHook",


			"EntityRemovedHook",


			"deathHook",


			"procCmd",


			"newLevel",


			"leaveGame",


			"Math",


			"Level",


			"Block",


			"Entity",


			"Player",


			"ModPE",


			"addItemInventory",


			"bl_setMobSkin",


			"bl_spawnMob",


			"clientMessage",


			"explode",


			"getCarriedItem",


			"getLevel",


			"getPitch",


			"getPlayerEnt",


			"getPlayerX",


			"getPlayerY",


			"getPlayerZ",


			"getTile",


			"getYaw",


			"parseInt",


			"preventDefault",


			"print",


			"rideAnimal",


			"setNightMode",


			"setPosition",


			"setPositionRelative",


			"setRot",


			"setTile",


			"setVelX",


			"setVelY",


			"setVelZ",


			"spawnChicken",


			"spawnCow",


			"spawnPigZombie"
	};
    /**
     * Holds the entries of fns from addItemInventory onward, except parseInt.
     */
    static final String[] nfnl = new String[]{
			"addItemInventory",


			"bl_setMobSkin",


			"bl_spawnMob",


			"clientMessage",


			"explode",


			"getCarriedItem",


			"getLevel",


			"getPitch",


			"getPlayerEnt",


			"getPlayerX",


			"getPlayerY",


			"getPlayerZ",


			"getTile",


			"getYaw",


			"preventDefault",


			"print",


			"rideAnimal",


			"setNightMode",


			"setPosition",


			"setPositionRelative",


			"setRot",


			"setTile",


			"setVelX",


			"setVelY",


			"setVelZ",


			"spawnChicken",


			"spawnCow",


			"spawnPigZombie",
	};
    /**
     * Setter templates, paired by index with setfnn. addfunc cuts each template at '(' and builds
     * one labelled field per comma-separated placeholder between that '(' and the final ')', so
     * every template has a single '(' and ends in ')'. "Level.setTime(时间)", for example, gives one
     * field.
     */
    static final String[] setfns = new String[]{

			"setTile(x,y,z,id,特殊值)",


			"Entity.setPosition(实体id, x, y, z)",


			"Entity.setPositionRelative(实体id, x, y, z)",


			"Player.setHealth(生命值)",


			"Entity.setHealth(实体id, 血量)",


			"Entity.setCarriedItem(实体id, id, 数量, 特殊值)",


			"Entity.setFireTicks(实体id, 燃烧秒数)",


			"Level.setChestSlot(x, y, z, 格子, id, 数量, 特殊值)",


			"Level.setGameMode(模式)",


			"Level.setNightMode(是否永夜)",


			"Level.setSignText(x, y, z, 行数0-3, 内容)",

			"Level.setSpawn(x, y, z)",

			"Level.setTime(时间)",

			"Player.setArmorSlot(id, 数量, 特殊值)",

			"Entity.setAnimalAge(实体id, 年龄-24000~0)",

			"Entity.setMobSkin(实体id, 贴图)",

			"Entity.setRenderType(实体id, 实体外形id)",

			"Entity.setRot(实体id, yaw, pitch)",

			"Entity.setSneaking(实体id, boolean)",

			"Entity.setVelX(实体id, x轴速度)",

			"Entity.setVelY(实体id, y轴速度)",

			"Entity.setVelZ(实体id, z轴速度)",

			"Entity.spawnMob(x, y, z, 实体类型, 贴图)"
			
	};

    /**
     * Menu labels for addsetfn. The clicked index selects the template at the same index in
     * setfns, so both arrays keep the same order and length, 23 entries each.
     */
    static final String[] setfnn = new String[]{

			"改变方块id",


			"设置实体坐标",


			"设置实体相对玩家的坐标",


			"设置玩家血量",


			"设置生物血量",


			"设置实体手持物品",


			"设置实体燃烧时间",


			"设置箱子",


			"请设置游游戏模式",


			"设置永夜模式",


			"编辑告示牌",


			"setSpawn",


			"设置时间",


			"设置随身物品",

			"设置生物年龄",

			"设置生物皮肤",

			"设置生物外形",

			"设置生物角度",

			"setSneaking",

			"设置实体x轴速度",

			"设置实体y轴速度",

			"设置实体z轴速度",

			"生成生物"
	};
    /**
     * Getter templates, paired by index with getfnn, 32 entries each. Entries that end in "()"
     * take no arguments and are inserted at once, and the others open a parameter form. addgetfn
     * targets the editor, and addgetfn2 sends the same calls into another field.
     */
    static final String[] getfns = new String[]{

			"Level.getTile(x,y,z)",


			"Level.getData(x,y,z)",


			"Entity.getEntityTypeId(实体id)",


			"Entity.getHealth(实体id)",


			"Entity.getPitch(实体id)",


			"Entity.getYaw(实体id)",


			"Entity.getX(实体id)",


			"Entity.getY(实体id)",


			"Entity.getZ(实体id)",


			"Player.getX()",


			"Player.getY()",


			"Player.getZ()",


			"getCarriedItem()",


			"Player.getCarriedItemCount()",


			"Player.getCarriedItemData()",


			"Level.getAddress()",


			"Level.getChestSlot(x,y,z,格子)",


			"Level.getChestSlotCount(x,y,z,格子)",


			"Level.getChestSlotData(x,y,z,格子)",


			"Level.getGameMode()",


			"Level.getSignText(x,y,z,行数0-3)",


			"Level.getTime()",


			"Level.getWorldDir()",


			"Level.getWorldName()",


			"Entity.getAnimalAge(实体id)",

			"Player.getArmorSlot(盔甲格子0~3)",
			
			
			"Player.getArmorSlotDamage(盔甲格子0~3)",
			
			
			"Player.getEntity()",
			
			
			"Player.getInventorySlot(随身物品格子0~26)",
			
			
			"Player.getInventorySlotCount(随身物品格子0~26)",
			
			
			"Player.getInventorySlotData(随身物品格子0~26)",
			
			
			"Player.getSelectedSlotId()",
			
			
	};
    /**
     * Labels for the getter menus. Index i of this array must describe getfns[i].
     */
    static final String[] getfnn = new String[]{

			"获取方块id",


			"获取方块特殊值",


			"获取指定实体的类型",


			"获取指定生物的血量",


			"获取指定生物的pitch",


			"获取指定生物的yaw",


			"获取指定实体的x坐标",


			"获取指定实体的y坐标",


			"获取指定实体的z坐标",


			"获取玩家的x坐标",


			"获取玩家的y坐标",


			"获取玩家的z坐标",


			"获取手持物品id",


			"获取手持物品数量",


			"获取手持物品特殊值",


			"getAddress",


			"获取箱子某格物品id",


			"获取箱子某格物品数量",


			"获取箱子某格物品特殊值",


			"获取游戏模式",


			"获取告示牌某行文本",


			"获取时间",


			"获取存档文件夹名",


			"获取存档名称",


			"获取生物年龄",

			"获取某格盔甲id",
			
			
			"获取某格盔甲损坏度",
			
			
			"获取玩家实体",
			
			
			"获取某格随身物品id",
			
			
			"获取某格随身物品数量",
			
			
			"获取某格随身物品特殊值",
			
			
			"获取SelectId",
			
			
	};

    /**
     * Input/output templates, paired with iofnn. Index 2 is the toast call. IoFnClickListener
     * first appends the toast helper definition to the script so that the inserted call has
     * something to call.
     */
    static final String[] iofns = {"print(内容)","clientMessage(内容)","toast(内容)",
            "ModPE.readData(数据名)","ModPE.saveData(数据名,值)","ModPE.removeData(数据名)"};
    static final String[] iofnn = {"提示","聊天消息","Android:提示",
            "读取数据","写入数据","删除数据"};

    /**
     * Math templates, paired with mhfnn, 14 each. Math.random() ends in "()" and is inserted as it
     * stands. The others ask for their arguments; Math.pow, for example, asks for two values and
     * writes Math.pow(2,3) when 2 and 3 are entered.
     */
    static final String[] mhfns = {"Math.round(待取整数字)","Math.floor(待取整数字)",
            "Math.ceil(待取整数字)","Math.random()","Math.sqrt(待开方数字)","Math.pow(待乘方数字,指数)",
            "Math.max(待比较数字，用逗号隔开)","Math.min(待比较数字，用逗号隔开)",
            "Math.sin(待计算数字)","Math.cos(待计算数字)","Math.tan(待计算数字)",
            "Math.asin(待计算数字)","Math.acos(待计算数字)","Math.atan(待计算数字)"};
    static final String[] mhfnn = {"四舍五入","向下取整","向上取整","取0~1的随机数",
            "开平方","乘方","取最大","取最小","正弦","余弦","正切","反正弦","反余弦","反正切"};

    /**
     * System templates, paired with syfnn, 12 each. Indices 0, 1 and 2 hold empty strings because
     * those menu items open the item, food and block dialogs instead of using a template. Index 5
     * is a multi-line snippet that ends in "}))" rather than a call template, so the listeners
     * insert it verbatim instead of passing it to addfunc.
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
     * Array method templates with no receiver. ArrFnClickListener puts two spaces before the label
     * so that addfunc also asks for the object name: "push(值)" with object a and value 5 becomes
     * a.push(5). pop(), shift() and slice() end in "()" and are inserted without that prompt, so
     * they get no receiver.
     */
    static final String[] arrfns = {"push(值)","pop()","splice(起始位置,删除元素个数)",
            "shift()","unshift(值)","slice()"};
    static final String[] arrfnn = {"在数组末尾添加元素","删除数组最后一个元素","删除数组指定位置指定数量元素",
            "删除数组第一个元素","在数组开头添加元素","复制数组"};

    /**
     * String method templates. Two of them share the name substr with different argument counts,
     * so the label picks which one is used.
     */
    static final String[] strfns = {"split(分隔符)","substr(起始位置,终止位置)","substr(起始位置)"};
    static final String[] strfnn = {"以指定字符分割字符串","截取字符串中某一段","截取字符串中某处至末尾"};

    static final String[] ofnl = {"parseInt(par1)",".split(par1String)"};

    /**
     * Method names that the second spantext pass colours when they follow a '.' directly. The
     * match is a plain prefix test at the position after the dot, and the coloured span starts at
     * the dot, so in "a.push(1)" the characters ".push" are coloured.
     */
    static final String[] apfns = {"abs","acos","asin","atan","ceil","cos","destroyBlock","dropItem",
            "floor","getX","getY","getZ","getData","getHealth","length","max","min","pop",
            "pow","push","round","setHealth","setFireTicks","setAnimalAge",
            "sin","shift","splice","split","sqrt","tan","unshift"};

    /**
     * Call templates for the action functions. The first element pairs with the first label in
     * dofnn.
     */
    static final String[] dofns = {"Level.destroyBlock(x坐标, y坐标, z坐标, 是否掉落)",
            "Level.dropItem(x坐标, y坐标, z坐标, 掉落距离, id, 数量, 特殊值)","explode(x坐标, y坐标, z坐标, 强度)",
            "rideAnimal(实体id, 被骑实体id)","Player.addItemInventory(id,数量, 特殊值)","Player.addItemCreativeInv(id, 数量, 特殊值)",
            "Player.clearInventorySlot(随身物品格子0~26)","spawnChicken(x,y,z,贴图)","spawnCow(x,y,z, 贴图)","spawnPigZombie(x,y,z,手持物品,贴图)",
            "Level.spawnMob(x,y,z,实体类型,贴图)","Entity.remove(实体id)"};
    /**
     * Labels for adddofn. DoFnListener reads dofns and dofnn at the same index, 12 entries each.
     */
    static final String[] dofnn = {"破坏方块","生成掉落物品","爆炸","骑动物","添加随身物品",
            "添加创造模式随身物品","清空某格随身物品","生成鸡","生成牛","生成僵尸猪人",
            "生成指定实体","删除指定实体"};
    /**
     * Hint hold counter. tipstr(String,int) sets it, and while it is positive each completion
     * update, and each chspan tick, lowers it by one instead of replacing the text. A message
     * shown with a hold of 5 therefore survives the next five hint updates.
     */
    int tm = 0;
    /**
     * Caret position at the last highlight. chspan highlights again only when the selection end
     * differs from this value.
     */
    int lix = 0;
    /**
     * Set back to false when the popup watched by PopupDismissListener is dismissed.
     */
    boolean onlf = false;
    /**
     * Gravity expressions copied verbatim into generated JavaScript, indexed 0 to 3 in the order
     * left-top, left-bottom, right-top, right-bottom. That is the order in which the position
     * radio buttons are added in every form that uses them.
     */
    String[] guifx = {"android.view.Gravity.LEFT | android.view.Gravity.TOP",
            "android.view.Gravity.LEFT | android.view.Gravity.BOTTOM",
            "android.view.Gravity.RIGHT | android.view.Gravity.TOP",
            "android.view.Gravity.RIGHT | android.view.Gravity.BOTTOM"};

    /**
     * Handles a pick in the array-method list shown by addarrfn.
     */
    class ArrFnClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            String fnName = arrfns[which];
            // The two leading spaces make addfunc's params flag true, so the parameter form starts
            // with an object-name field and the call is written as object.method(...).
            String fnDesc = "  "+arrfnn[which];
            addfunc(fnName, fnDesc, (EditText) findViewById(R.id.edt1));
        }
    }

    /**
     * Shows the array-method labels. Cancelling closes the list without inserting anything.
     */
    public void addarrfn(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(arrfnn, new ArrFnClickListener());
        builder.setNegativeButton("取消",null);
        builder.show();
    }

    PopupWindow ppw;
    /**
     * Collects the settings for a generated button: its text, offsets, size and screen corner.
     * Nothing reaches the script until OK, when AddButtonDialogListener fills the js_button
     * resource template with these values and makes sure the dip2px helper exists.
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
        // The radio buttons are added at indices 0 to 3 in guifx order. AddButtonDialogListener
        // compares the checked id with each button's id, not with these indices.
        radioGroup.addView(bLT, 0);
        radioGroup.addView(bLB, 1);
        radioGroup.addView(bRT, 2);
        radioGroup.addView(bRB, 3);
        LinearLayout formLayout = new LinearLayout(MainActivity.this);
        LinearLayout xylayout = new LinearLayout(MainActivity.this);
        LinearLayout whlayout = new LinearLayout(MainActivity.this);
        // The text field, position row, size row and corners stack top to bottom.
        formLayout.setOrientation(LinearLayout.VERTICAL);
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
        // The argument order is button text, width, height, horizontal offset, vertical offset.
        // AddButtonDialogListener splices the fields into the template in exactly this sequence.
        builder.setPositiveButton("确定", new AddButtonDialogListener(radioGroup, bLT, bLB, bRT, bRB, btnTextEdit, btnWidthEdit, btnHeightEdit, btnXEdit, btnYEdit));
        builder.setNegativeButton("取消",null);
        builder.show();
    }

	/**
	 * Handles a pick from addgetfn: the getter template goes to addfunc for the main editor. The
	 * label has no leading spaces, so no object-name field is shown.
	 */
	class GetterFnListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface p1, int p2) {
			String s = getfns[p2];
			addfunc(s, getfnn[p2], (EditText) findViewById(R.id.edt1));
		}
	}

	/**
	 * Operator button handler for the condition form in addif. The '＝' button appends the
	 * JavaScript comparison "==" rather than a single '='.
	 */
	class AppendEqualsListener implements View.OnClickListener {
		private final EditText target;

		AppendEqualsListener(EditText edit) {
			super();
			target = edit;
		}

		@Override
		public void onClick(View v) {
			// The text is rebuilt as old text plus operator, so the operator always goes at the
			// end wherever the caret was. The setSelection call then moves the caret to the end.
			target.setText(target.getText() + "==");
			target.setSelection(target.length());
		}
	}

	/**
	 * Builds the form for a generated AlertDialog snippet. Each checkbox switches one part on:
	 * title, message, item list, positive, negative or neutral button. An unticked part is left
	 * out of the generated code. An exception while building the form is shown as a toast.
	 */
	public void adddia() {
		try {
			EditText title = new EditText(this);
			EditText message = new EditText(this);
			EditText nega = new EditText(this);
			EditText neut = new EditText(this);

			EditText total = new EditText(this);

			EditText positive = new EditText(this);

			// The checkbox names do not follow the row order. The pairing that counts is the one
			// passed to AlertDialogCodeListener below.
			CheckBox ck4 = new CheckBox(this);
			CheckBox ck4_conte = new CheckBox(this);
			CheckBox ck5 = new CheckBox(this);
			CheckBox ck1 = new CheckBox(this);
			CheckBox ck2 = new CheckBox(this);
			final CheckBox ck3 = new CheckBox(this);

			TextView caption = new TextView(this);
			caption.setText("确定按钮");

			TextView nocaption = new TextView(this);
			nocaption.setText("取消按钮");

			TextView neucapt = new TextView(this);
			neucapt.setText("普通按钮");

			TextView list_capt = new TextView(this);
			list_capt.setText("列表(用逗号隔开各项):");

			title.setHint("标题");
			message.setHint("内容");

			title.setWidth(150);
			message.setWidth(150);

			positive.setWidth(150);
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

			ls1.addView(title);
			ls1.addView(ck4);
			ly.addView(ls1);

			ls2.addView(message);
			ls2.addView(ck4_conte);
			ly.addView(ls2);
			
			ls6.addView(list_capt);
			ls6.addView(ck3);
			ls6.addView(total);
			
			ly.addView(ls6);

			ls3.addView(caption);
			ls3.addView(ck5);
			ls3.addView(positive);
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

			// In the listener's parameter order, cb0/tx0 through cb5/tx5 are: title, message,
			// positive button, negative button, neutral button, and item list. The list field
			// takes comma-separated items that the generated code splits at run time.
			AlertDialogCodeListener lis=
				new AlertDialogCodeListener(ck4, title, ck4_conte, message, ck5, positive, ck2, nega, ck1, neut, ck3, total);
			
			dlg.setPositiveButton("确定",lis);
			
			dlg.setNegativeButton("取消", null);

			dlg.show();
		} catch (Exception e) {
			print(e);
		}
	}

	/**
	 * Appends the dip2px helper from resources to the end of the script unless the exact text
	 * "function dip2px" already occurs somewhere in it. The test is a plain text search without
	 * any parsing.
	 */
	public void adddip2px() {
		EditText edt2 = (EditText) findViewById(R.id.edt1);
		int l = edt2.length();
		String edt3 = edt2.getText() + "";

		// the helper is only appended when the script does not define it yet
		for (int n = 0; n <= l - "function dip2px".length(); n++) {
			// Offset n compares the 15 characters that start there. A 20-character script is
			// checked at offsets 0 to 5, and a script shorter than 15 characters is not checked at
			// all.
			String edts = edt3.substring(
				n,
				n + "function dip2px".length());
			if (edts.equals("function dip2px")) {
				return;
			}
		}
		Editable e = edt2.getText();
		// l is the length before the insert, so the helper is placed after the last character,
		// wrapped in newlines.
		e.insert(l, "\n"+getResources().getString(R.string.js_dip2px) + "\n");
		
	}
	
	/**
	 * Lists the action labels. DoFnListener passes the chosen template and label to addfunc.
	 */
	public void adddofn() {
		AlertDialog.Builder alt = new AlertDialog.Builder(this);
		alt.setItems(dofnn, new DoFnListener());
		alt.setNegativeButton("取消",null);
		alt.show();
	}

	/**
	 * Form for a generated text-input field: default text, hint, offsets, size and corner. On OK,
	 * EditTextInsertListener fills the js_edittext template and makes sure dip2px exists.
	 */
	public void addedt() {
		AlertDialog.Builder alt = new AlertDialog.Builder(this);

		EditText def1 = new EditText(this);
		EditText hint = new EditText(this);
		EditText xEdit = new EditText(this);
		EditText yEdit = new EditText(this);
		EditText widthEdit = new EditText(this);
		EditText heightEdit = new EditText(this);

		TextView x = new TextView(this);
		x.setText("橫位移:");
		TextView y = new TextView(this);
		y.setText("纵位移:");
		TextView w = new TextView(this);
		w.setText("宽:");
		TextView h = new TextView(this);
		h.setText("高:");

		xEdit.setWidth(80);
		yEdit.setWidth(80);
		widthEdit.setWidth(80);
		heightEdit.setWidth(80);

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
		uplt.addView(xEdit);
		uplt.addView(y);
		uplt.addView(yEdit);
		mainlt.addView(uplt);

		downlt.addView(w);
		downlt.addView(widthEdit);
		downlt.addView(h);
		downlt.addView(heightEdit);
		mainlt.addView(downlt);

		mainlt.addView(pick);

		alt.setView(mainlt);
		alt.setTitle("添加输入框");
		// The width and height fields (widthEdit, heightEdit) are passed before the horizontal and
		// vertical offset fields (xEdit, yEdit), the reverse of their layout order; the
		// argument order must match the listener.
		alt.setPositiveButton("确定", new EditTextInsertListener(pick, lup, ldown, rup, rdown, def1, hint, widthEdit, heightEdit, xEdit, yEdit));
		alt.setNegativeButton("取消", null);
		alt.show();
	}

	/**
	 * Asks for a loop variable and a count. InsertForLoopListener turns i and 10 into for(var
	 * i=0;i<10;i++){...} at the caret.
	 */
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
	
	/**
	 * Inserts the call that template ins describes into edt, asking first for the arguments. For
	 * "Level.getTile(x, y, z)" the trailing ')' is removed, the text is split at '(' into
	 * "Level.getTile" and "x, y, z", and that part is split at commas into three labels. When the
	 * labelled fields hold 1, 2 and 3, InsertCallWithParamsListener writes Level.getTile(1,2,3).
	 * name becomes the dialog title. When name starts with two spaces, an object-name field is
	 * shown first as well.
	 */
	public void addfunc(String ins, String name, EditText edt) {
		
		// a title starting with two spaces asks for an object name as well
		boolean params = name.startsWith("  ");

		// A template that ends in "()" takes no parameters. It is inserted at the caret as it
		// stands and no dialog opens, even when name asked for an object name.
		if (!ins.endsWith("()")) {
			
			// Removes the closing ')' so the text after '(' holds only the comma-separated
			// placeholders.
			ins = ins.substring(0, ins.length() - 1);

			AlertDialog.Builder dlg = new AlertDialog.Builder(this);

			// start[0] is the callee, which InsertCallWithParamsListener reuses, and start[1] is
			// the placeholder list. A template without '(' has no start[1], and the lookup below
			// throws.
			String start[] = ins.split("\\(");
			// A template that begins with a space makes OK replace the whole content of edt
			// instead of inserting at its caret.
			boolean replace = ins.startsWith(" ");

			String addname[] = start[1].split(",");
			int arglen = 0;

			// An empty placeholder list still splits into one empty string. arglen stays 0 in that
			// case, and the form shows only the object-name field, if there is one.
			if (!addname[0].equals("")) {
				arglen = addname.length;
			}
			for (int i = 0; i < arglen; i++) {
				// Each placeholder becomes a field label that ends in a full-width colon. Leading
				// spaces from the template remain, so " y" from "x, y, z" is labelled " y：".
				addname[i] += "：";
			}
			// There are seven argument fields, so only the first seven placeholders get one. The
			// templates in this class have at most seven. arg8 is the object-name field; it is
			// created every time but added only when params is set.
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

			// The object-name field, when present, sits above all argument fields.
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
			// The form is wrapped in a ScrollView because up to eight labelled fields may be
			// stacked in it.
			ScrollView scroll = new ScrollView(this);
			scroll.addView(arglt);
			dlg.setView(scroll);
			// The title is name as given, including any leading spaces.
			dlg.setTitle(name);
			// The listener receives the target field, the object flag and its field, the argument
			// count, the seven argument fields in order, the replace flag, and the split template
			// whose first element names the callee.
			dlg.setPositiveButton("确定", new InsertCallWithParamsListener(edt,params,arg8,arglen, arg1, arg2, arg3, arg4, arg5, arg6, arg7,replace,start));
			dlg.setNegativeButton("取消", null);
			dlg.show();
		}else{
		edt.getText().insert(edt.getSelectionEnd(), ins);
		}
	}

	public void addgetfn() {
		AlertDialog.Builder alt = new AlertDialog.Builder(this);
		alt.setItems(getfnn, new GetterFnListener());
		alt.setNegativeButton("取消", null);
		alt.show();
	}
	/**
	 * Same getter list as addgetfn, but the chosen call goes into edt, the value field of the
	 * variable form, instead of the editor.
	 */
	public void addgetfn2(EditText edt) {
		AlertDialog.Builder alt = new AlertDialog.Builder(this);
		alt.setItems(getfnn, new GetFnClickListener(edt));
		alt.setNegativeButton("取消", null);
		alt.show();
	}
	
	/**
	 * Offers the script's event callbacks. funcs holds the labels and coin the signatures at the
	 * same index. InsertHookFunctionListener appends an empty function with the chosen signature
	 * unless one with that name already exists. The trailing commas add no elements, so both
	 * arrays have 10 entries.
	 */
	public void addhookfunc() {
		AlertDialog.Builder ab = new AlertDialog.Builder(this);
		String funcs[] = new String[]{"点击方块","点击实体","破坏方块","帧事件(每秒触发20次)","输入指令","实体生成","实体消失","生物死亡","进入存档","退出存档",};
		String coin[] = new String[]{"useItem(x,y,z,itemid,blockid,side,itemdamage,blockdamage)","attackHook(player,entity)","destroyBlock(x,y,z)","modTick()","procCmd(cmd)","entityAdded(entity)","entityRemoved(entity)","deathHook(attacker,entity)","newLevel()","leaveGame()",};
		ab.setItems(funcs,new InsertHookFunctionListener(coin));
		ab.setTitle("添加事件");
		ab.setNegativeButton("取消", null);
		ab.show();
	}

	/**
	 * Condition form shared by if, while and else-if. s is the text written before the condition:
	 * "\nif" and "\nwhile" come from the snippet menus, and "else if" comes from this form's own
	 * neutral button. The operator buttons append JavaScript operators to the expression field,
	 * whatever symbol their labels show.
	 */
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

		// Only the exact "\nwhile" prefix gets the loop title. "\nif" and "else if" both get the
		// condition title.
		if (s.equals("\nwhile")) {
			alt.setTitle("添加条件循环");
		} else {
			alt.setTitle("添加条件判断");
		}
		// OK inserts s, the condition in parentheses and an empty body at the editor's caret. An
		// empty condition is written as 1, so the block always runs.
		alt.setPositiveButton("确定", new InsertFunctionCallListener(show, s));

		if (!s.equals("\nwhile")) {
			// The neutral button (else if) is added for every prefix but the "\nwhile" one.
			alt.setNeutralButton("否则", new InsertIfBlockListener(show, s));
		}

		alt.setNegativeButton("取消", null);
		alt.show();
	}
	
	/**
	 * Lists the input/output labels. IoFnClickListener handles the pick.
	 */
	public void addiofn() {
		AlertDialog.Builder alt = new AlertDialog.Builder(this);
		alt.setItems(iofnn, new IoFnClickListener());

		alt.setNegativeButton("取消", null);
		alt.show();
	}

    /***
     * 添加函数定义类型菜单
     */
    class AddFnSetPopSelectListener implements DialogInterface.OnClickListener {
        private final MainActivity activity;

        AddFnSetPopSelectListener() {
            this.activity = MainActivity.this;
        }

        /**
         * The template and label at the clicked index go to addfunc for the main editor, the same
         * as in SetFnItemListener.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            String fn = setfns[which];
            EditText et = (EditText) activity.findViewById(R.id.edt1);
            activity.addfunc(fn, setfnn[which], et);
        }
    }

    class AddFnSysPopSelectListener implements DialogInterface.OnClickListener {
        private final MainActivity activity;

        AddFnSysPopSelectListener() {
            this.activity = MainActivity.this;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            String fn = syfns[which];
            // Indices 0 to 2 open their own dialogs because syfns is empty there. Index 5 is a
            // multi-line snippet and is inserted verbatim at the caret. Every other index goes
            // through addfunc.
            if (which == 0) {
                activity.findItem(false);
            } else if (which == 1) {
                activity.findItem(true);
            } else if (which == 2) {
                activity.defineBlock();
            } else if (which == 5){
                EditText et = (EditText) activity.findViewById(R.id.edt1);
                Editable mEditable = et.getText();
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

        /**
         * The math template and its label go to addfunc. Math.random() is inserted at once, and
         * the others open a parameter form.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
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
            // The two-space label prefix makes addfunc ask for the string variable as well. Object
            // s with separator "," (quotes typed in the field) gives s.split(",").
            activity.addfunc(fn, "  " + strfnn[which], et);
        }
    }

    /**
     * The four widget buttons of the menu form all pass v7, the summary line at the bottom of that
     * form. Each widget queued through them is appended there as text.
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
        boolean flag = true;
        // Each start offset is compared against the marker text. If the editor is shorter than the
        // marker, the loop never runs and the definition is appended. For example, "function
        // makeMenu" is 17 chars, so a 20-char text checks offsets 0 to 3.
        for (int i = 0; i <= length - "function makeMenu".length(); i++) {
            if (mstr.substring(i, i + "function makeMenu".length()).equals("function makeMenu")) {
                flag = false;
                break;
            }
        }
        Editable mEditable = et.getText();
        if (flag) {
            s_str = getResources().getString(R.string.js_makeMenu);
            s_str = "\n" + s_str + "\n";
            // The definition goes after the last character, wrapped in newlines, so it never
            // splits existing code.
            mEditable.insert(length, s_str);
        }

    }

    /**
     * 添加toast函数定义(已存在时不重复添加)
     */
    public void addtoast() {
        EditText et = (EditText) findViewById(R.id.edt1);
        // The caret position is saved before the helper is appended to the end.
        int index = et.getSelectionEnd();
        int length = et.length();
        String s_str;

        String mstr = et.getText() + "";
        boolean flag = true;
        // This is the same marker scan as addmakemenu. "function toast" is 14 chars, so a 20-char
        // text checks offsets 0 to 6.
        for (int i = 0; i <= length - "function toast".length(); i++) {
            if (mstr.substring(i, i + "function toast".length()).equals("function toast")) {
                flag = false;
                break;
            }
        }

        Editable mEditable = et.getText();
        if (flag) {
            s_str = getResources().getString(R.string.js_toast);
            s_str = "\n" + s_str + "\n";
            mEditable.insert(length, s_str);
        }
        // Puts the caret back where it was before the append, so the toast call that
        // IoFnClickListener inserts next through addfunc lands where the user was typing.
        et.setSelection(index);

    }

    /**
     * Form for a generated text label: content, offsets, size, font size, text and background
     * colours, and corner. The colour fields hold comma-separated numbers prefilled as 0,0,0,0 and
     * 255,0,0,0. TextViewInsertListener copies their text into the template unchanged, so they
     * must read as that template's colour arguments.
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
        // Passed in listener order: text colour, background colour, content, font size, width,
        // height, horizontal offset, vertical offset. The labels show et4 and et5 as the offsets
        // and et2 and et3 as the size.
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
        builder.setPositiveButton("确定", new AddButtonListener(view, et1, et2));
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

        // The function name is copied unescaped into "function name(){" in the generated code, so
        // it must be a valid identifier.
        et1.setHint("请输入函数名");
        et2.setWidth(80);
        et3.setWidth(80);
        et4.setWidth(80);
        et5.setWidth(80);

        btn1.setText("按钮");
        btn2.setText("输入");
        btn3.setText("文本");
        btn4.setText("勾选框");
        btn1.setOnClickListener(new AddMenuButtonListener(v7));
        btn2.setOnClickListener(new AddMenuEditTextListener(v7));
        btn3.setOnClickListener(new AddMenuTextViewListener(v7));
        btn4.setOnClickListener(new AddMenuCheckBoxListener(v7));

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

        ScrollView sv = new ScrollView(MainActivity.this);
        sv.addView(layout1);

        builder.setView(sv);
        builder.setTitle("添加菜单");
        // et2 and et3 are the width and height, and et4 and et5 the horizontal and vertical
        // offsets. The generated code converts each of them with dip2px.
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
        builder.setItems(setfnn, new AddFnSetPopSelectListener());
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
        builder.setPositiveButton("确定", new InsertFileReadListener(et1, et2));
        builder.setNegativeButton("取消", null);
        builder.show();
    }
	/**
	 * Writes the chosen texture name into the TextView of the block form, where
	 * DefineBlockListener reads it as the texture argument.
	 */
	class BlockPickListener
						implements DialogInterface.OnClickListener {

		String[] blocks;
		TextView tv;
		BlockPickListener(TextView tv, String[] blocks) {
		   this.tv=tv;
		   this.blocks=blocks;
		}


		

		public void onClick(DialogInterface p1, int p2) {
			tv.setText(blocks[p2]);
		}
	}
	/**
	 * Holds the texture list from findItem. The picked entry becomes the texture argument of the
	 * generated item call.
	 */
	class ItemPickListener
						implements DialogInterface.OnClickListener {

		boolean isfood;
		String[]items;
		ItemPickListener(String[]items, boolean isfood) {
						super();
						this.items = items;
						this.isfood=isfood;

		}



		public void onClick(DialogInterface p1, int p2) {
						// isfood is passed to newitem unchanged along with the picked entry.
						newitem(items[p2],isfood);
		}
	}

	/**
	 * Variable form: name, value, a button that fills the value with a getter call, and a
	 * checkbox. When the box is ticked the declaration goes at the caret. When it is not, it goes
	 * at offset 0, the very top of the script.
	 */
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
            // The getter list writes into edt2, not into the editor, so the chosen call becomes
            // the variable's initial value.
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

            dg.setPositiveButton("确定", new VarDeclListener(edt, edt2, cb));
            dg.setNegativeButton("取消", null);
            dg.show();
        }
        catch (Exception e)
        {
            print(e);
            // A failure is reported twice: as a toast, and in the hint line, where tipstr holds it
            // for the next 20 hint updates.
            tipstr(""+e,20);
		}

	}
    /**
     * InsertFileWriteListener copies both fields into the snippet unquoted. A literal path or text
     * must therefore be typed with its own quotes, for example "a.txt", while a bare name is read
     * as a variable.
     */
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
        // The path label is refreshed on every tick, so a change to fpath shows within a second.
        fp.setText(fpath);
        int cptc2=edt.getSelectionEnd();
        // Highlights here only when the caret has moved since the last highlight. afterTextChanged
        // stores the caret in lix before it highlights, so the next tick does not repeat the work
        // for a typed change.
        if(lix!=cptc2){
            lix=cptc2;
         spantext(edt);
        }
        // Counts down a hold set by tipstr(String,int) once a second, so a held message expires
        // even when nothing is typed.
        if(tm>0){tm--;} 
        // Reschedules itself on a new Handler on the calling thread. onCreate starts the chain
        // once, and each call schedules the next, so one tick runs every second from then on.
        new Handler().postDelayed(new ChspanRunnable2(),1000);
    }
    
	/**
	 * Posted by chspan to run chspan again one second later.
	 */
	class ChspanRunnable2 implements Runnable {

		public void run(){
			chspan();
		}
	}
	/**
	 * Block definition form: name, id, and a texture picked through findBlock into bipic.
	 * DefineBlockListener takes bipic, then the id field, then the name field.
	 */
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
	 * The texture names come from the js_blocks resource, split on ASCII commas. findItem splits
	 * js_items on full-width commas instead, so each resource must keep its own separator. Any
	 * exception is shown as a toast.
	 */
	void findBlock(final TextView itemContext){
		try{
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
	/**
	 * isfood travels through ItemPickListener to newitem, which shows the health field only for
	 * food.
	 */
	void findItem(final boolean isfood){
		try{
			String[] items=getResources().getString(R.string.js_items).split("，");
			AlertDialog.Builder dg=
				new AlertDialog.Builder(this);
			dg.setTitle("选择贴图");
	
			dg.setItems(items,new ItemPickListener(items,isfood));
			dg.setNegativeButton("取消",null);
			dg.show();

		} catch (Exception e) {
			print(e);
		}
	}

    /**
     * Shows four sliders with range 0 to 255 and a list of entries whose clicks go to
     * ColorItemListener.
     */
    public void getcolor ()
	{
		SeekBar sb1,sb2,sb3,sb4;
		sb1=new SeekBar(this);
		sb2=new SeekBar(this);
		sb3=new SeekBar(this);
		sb4=new SeekBar(this);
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

						// Builds new java.io.FileOutputStream(path).write(new
						// java.lang.String(content).getBytes()) from the two fields, pasted
						// unquoted. With "a.txt" typed as the path and s as the content, the
						// generated line writes the value of variable s to that file.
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
						// A blank field falls back to 1000 milliseconds.
						if (ms.length() == 0)ms="1000";
						// The js_delay resource text is followed by the delay and a closing ')'.
						// That resource must therefore end exactly where the delay argument
						// belongs.
						editable.insert(si,(""+getResources().getString(R.string.js_delay)+ms)+")");
		}
	}

 	/**
 	 * Asks for a delay in milliseconds. DelayInsertListener inserts the delayed-call snippet at
 	 * the caret.
 	 */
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
	/**
	 * Directory browser for saving. Entries are sorted by name, and directories are shown as HTML
	 * with an img tag that names the open-folder drawable by its resource id.
	 * DirectoryBrowseListener lists and sorts the same directory again, so a clicked index refers
	 * to the same name.
	 */
	public void gotoPath(String path){
		String src = 
		"<" +
		"img src=" +
		"\'" +
		R.drawable.open +//drawable本身就是int类型的
		"\'" +
		">";

		AlertDialog.Builder dg=new AlertDialog.Builder(this);
		// File.list() returns null for a path that is not a readable directory; it then lists nothing.
		String[] filenames0=new File(path).list();
		if(filenames0==null)filenames0=new String[0];
		Arrays.sort(filenames0);

		final CharSequence[] filenames=new CharSequence[filenames0.length];
		try{
		for(int i=0;i<filenames0.length;i++)
		{
			String pathfile=path + "/" + filenames0[i];
			File f=new File(pathfile);

			// Directories become Spanned text and files stay plain strings. Both are CharSequence,
			// which setItems accepts.
			filenames[i] = f.isDirectory() ?Html.fromHtml(src + filenames0[i]): filenames0[i];

		}} catch (Exception e) {
			print(e);
		}
		dg.setItems(filenames,new DirectoryBrowseListener(path));
		// The save button asks for a file name and saves into this directory, and the back button
		// opens the parent directory.
		dg.setPositiveButton("保存JS", new InputNameListener(path));
		dg.setNegativeButton("返回", new ParentDirectoryListener(path));
		dg.setTitle(path);
		dg.setIcon(R.drawable.save);
		dg.show();

	}
	/**
	 * MhsInputListener passes the typed class name to getmhs when OK is pressed.
	 */
	public void getpkg(){
		final EditText edt2=new EditText(this);
		edt2.setHint("请输入类路径，如“java.lang.String”");
		new AlertDialog.Builder(this).setView(edt2).setTitle("查找指定java类的信息")
			.setPositiveButton("确定", new MhsInputListener(edt2)).show();
	}
	/**
	 * Directory browser for opening. The listing and sorting are the same as in gotoPath. A click
	 * on a file loads it into edt through FileOpenListener, and a click on a directory opens it.
	 * The positive button goes up one level.
	 */
	public void gotoPath2(String path){
		final EditText edt=(EditText)findViewById(R.id.edt1);

		AlertDialog.Builder dg=new AlertDialog.Builder(this);
		String[] filenames0=new File(path).list();
		if(filenames0==null)filenames0=new String[0];
		Arrays.sort(filenames0);

		final CharSequence[] filenames=new CharSequence[filenames0.length];

		try{
		for(int i=0;i<filenames0.length;i++)
		{
			String pathfile=path + "/" + filenames0[i];
			File f=new File(pathfile);

			filenames[i] = f.isDirectory() ?Html.fromHtml("<img src='" + R.drawable.open + "'>" + filenames0[i]): filenames0[i];

		}} catch (Exception e) {
			// Errors from this loop get the prefix "1.", and errors from FileOpenListener get
			// "2.", so the toast shows which step failed.
			print("1." + e );}
		

		dg.setItems(filenames,new FileOpenListener(path,edt));
		dg.setPositiveButton("返回",new ParentDirectory2Listener(path));
		dg.setNegativeButton("取消", new DismissDialogListener());
		
		dg.setTitle(path);
		dg.setIcon(R.drawable.open);
		dg.show();}

	/**
	 * Shows the public API of a class found with Class.forName: public methods including inherited
	 * ones, then constructors, member classes and public fields, each printed with its toString.
	 * Any failure, such as an unknown class name, is caught and then no dialog appears.
	 */
	public void getmhs(String classpath){
		try {

			String fus="方法 :\n";
			Class cls= Class.forName(classpath);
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
			// The whole listing goes into a single message dialog.
			new AlertDialog.Builder(this).setMessage(fus).show();
		} catch (Exception e) {}
		
	}
	/**
	 * Shows lfnl, efnl, pfnl and mfnl, one element per line, in a dark EditText that cannot take
	 * focus. The backslash-n pairs inside lfnl[0] appear as those two characters here.
	 */
	public void help()
	{
		AlertDialog.Builder dg=new AlertDialog.Builder(this);
		String fu="";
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
		ed.setFocusable(false);
		ed.setText(fu);
		dg.setView(ed);
		dg.setNegativeButton("确定",null);
		dg.show();
		}

/**
 * Dispatches mkgui's list by position: 0 button, 1 input field, 2 text, 3 alert dialog, 5 popup
 * menu. Position 4 only shows a toast.
 */
class AddWidgetMenuListener implements DialogInterface.OnClickListener {

@Override
public void onClick(DialogInterface p1, int p2)
{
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

/**
 * Joins the chosen directory and the typed name with '/' and saves the editor there through save,
 * which also updates fpath.
 */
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
MainActivity.this.save(path+"/"+et1.getText());
}
}

/**
 * Shows a block list held in its own literal, not in the blocks field, in a read-only dark
 * EditText. It ends with extra entries whose ids are above 255, so an edit to one list does not
 * reach the other.
 */
public void help2()
{
AlertDialog.Builder ad2=new AlertDialog.Builder(this);
EditText txt2=new EditText(this);
txt2.setBackgroundColor(Color.BLACK);
txt2.setTextColor(Color.WHITE);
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

/**
 * Prefills "a.js" and selects its first character, so typing replaces the "a" and keeps the ".js"
 * extension.
 */
public void inputName(final String fpath)
{
final EditText et2=new EditText(this);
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
 * Escapes the text for a JS string literal. Backslashes are doubled and line feeds become the two
 * characters \n; carriage returns pass through unchanged. For example a"b becomes a\"b.
 */
public String jsStr(String str){
// 把换行和引号转义成 JS 字符串中的写法
String ssz=str.replace("\\","\\\\");
// A split with limit -1 keeps trailing empty pieces. "a\n" gives ["a", ""] and therefore still
// ends in backslash-n after rejoining, with the escape placed before each later piece.
String[] qq2=ssz.split("\n", -1);
String ssz2=qq2[0];
for(int m1=1;m1<qq2.length;m1++){
ssz2=ssz2+("\\n"+qq2[m1]);
}
// Quotes are escaped after the backslashes were doubled, so the backslash added here is not
// doubled again. a"b becomes a\"b, not a\\"b.
qq2=ssz2.split("\"", -1);
ssz2=qq2[0];
for(int m1=1;m1<qq2.length;m1++){
ssz2=ssz2+("\\\""+qq2[m1]);
}
// Single quotes get the same treatment, so the result can stand between either kind of quote in
// generated JavaScript.
qq2=ssz2.split("'", -1);
ssz2=qq2[0];
for(int m1=1;m1<qq2.length;m1++){
ssz2=ssz2+("\\'"+qq2[m1]);
}
return ssz2;
}

/**
 * Top-level function menu. FnCategoryClickListener maps positions 0 to 8 to the matching add*fn
 * method, and the negative button only closes the list.
 */
public void jss(){
AlertDialog.Builder ad=new AlertDialog.Builder(this);
String[] adfns={"设置新函数","获取新函数","操作函数","对话框和读取函数","钩子函数","数学函数","系统函数","字符串操作函数","数组操作函数"};
ad.setItems(adfns,new FnCategoryClickListener());
ad.setNegativeButton("点击错了",null);
ad.show();
}

/**
 * GUI widget menu. The positions line up with the cases in AddWidgetMenuListener's switch.
 */
public void mkgui(){
AlertDialog.Builder ad=new AlertDialog.Builder(this);
ad.setTitle("选择gui类型");
String[] ss={"按钮Button","文本框EditText","文本TextView","对话框AlertDialog","进度框ProgressDialog","菜单PopupWindow"};
ad.setItems(ss,new AddWidgetMenuListener());
ad.setNegativeButton("取消",null);
ad.show();
}
/**
 * Finds a completion hint for the text just before the caret of eta. It tries lfnl, efnl, pfnl,
 * mfnl, bfnl, fnl2 and strs in that order. Within a table, each entry is tested against suffixes
 * of growing length, and the first entry whose start equals a suffix wins. That entry and its
 * untyped remainder go to tipstr, or to tipstr2 for keywords. Any exception, such as an index
 * problem, is swallowed.
 */
public void mktip(EditText eta){
String ss="";
ss=eta.getText()+"";
String ss2;
int start=eta.getSelectionEnd();
// Signatures of the global functions. They are split on ';' into fnl2 and matched with 2 to 8
// characters before the caret.
String fnl="addItemInventory(par1int, par2int, par3int);bl_setMobSkin(par1int, par2String);bl_spawnMob(par1double, par2double, par3double, par4int, par5String);clientMessage(par1String);explode(par1double, par2double, par3double, par4double);getCarriedItem();getLevel();getPitch(par1Object);getPlayerEnt();getPlayerX();getPlayerY();getPlayerZ();getTile(par1int, par2int, par3int);getYaw(par1Object);preventDefault();print(par1String);rideAnimal(par1int, par2int);setNightMode(par1boolean);setPosition(par1int, par2double, par3double, par4double);setPositionRelative(par1int, par2double, par3double, par4double);setRot(par1int, par2double, par3double);setTile(par1int, par2int, par3int, par4int, par5int);setVelX(par1int, par2double);setVelY(par1int, par2double);setVelZ(par1int, par2double);spawnChicken(par1double, par2double, par3double, par4String);spawnCow(par1double, par2double, par3double, par4String);spawnPigZombie(par1double, par2double, par3double, par4int, par5String)";
String[] fnl2=fnl.split(";");
try{
    // 用光标前的文字依次在各函数表中查找补全提示，找到第一个即停止
    boolean b = true;
    // b stays true until the first hit. Every later table is then skipped, so only one hint is
    // shown per change.
    if (b == true) {
        for (int z1 = 0; z1 < lfnl.length; z1++) {
            // For each entry, the suffix length z2 grows from 7 up to 17 while it still fits
            // before the caret. Entry order decides the winner, not the length of the match.
            for (int z2 = 7; (z2 < 18) && (start - z2 >= 0); z2++) {
                ss2 = ss.substring(start - z2, start);
                if (lfnl[z1].startsWith(ss2)) {
                    // Example: with the caret right after "Level.g", z2 = 7 matches
                    // "Level.getAddress()" first. The remainder "etAddress()" contains '(', so
                    // tipstr turns it into "etAddress()" for tap insertion.
                    tipstr(lfnl[z1], lfnl[z1].substring(z2));
                    b = false;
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
    if (b == true) {
        for (int z1 = 0; z1 < fnl2.length; z1++) {
            // Global names need only 2 characters. If no earlier table matched, "ge" before the
            // caret offers getCarriedItem(), the first fnl2 entry that starts with it.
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
            // Keywords match from a single character, and tipstr2 shows them in bold. After a lone
            // typed "f", "var" and "if" fail, so "for" wins, and a tap inserts "or".
            for (int z2 = 1; (z2 < 8) && (start - z2 >= 0); z2++) {
                ss2 = ss.substring(start - z2, start);
                if (strs[z1].startsWith(ss2)) {
                    tipstr2(strs[z1], strs[z1].substring(z2));
                    b = false;
                    break;
                }
            }
            if (b == false)
                break;
        }
    }
    if (b == true) {
        // With no match the hint reads "---". The click listeners check for that text and then
        // insert nothing.
        tipstr("---", "");
    }
}catch(Exception e){}
}
	
	/**
	 * Opens the function category menu from the anf button.
	 */
	class JssButtonListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			jss();
		}

		class JssButtonSizeListener implements
				DialogInterface.OnClickListener {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				EditText et = ((EditText) findViewById(R.id.edt1));
				et.setTextSize(12 + 4 * arg1);
			}
		}
	}
	
	/**
	 * Inserts a tab character at the caret of the editor that onCreate passed in.
	 */
	class TabButtonListener implements View.OnClickListener {

		private final EditText et;

		TabButtonListener(EditText et) {
			this.et = et;
		}

		@Override
		public void onClick(View arg0) {
			et.getText().insert(et.getSelectionEnd(), "\t");
		}

		class TabButtonSizeListener implements
				DialogInterface.OnClickListener {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				EditText et = ((EditText) findViewById(R.id.tz));
				et.setTextSize(8 + 4 * arg1);
			}
		}
	}

	/**
	 * Opens the class lookup form from the javaf button.
	 */
	class GetpkgClickListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			getpkg();
		}

		class GetpkgFontSizeDialogListener implements
				DialogInterface.OnClickListener {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				EditText et = ((EditText) findViewById(R.id.tz));
				et.setTextSize(8 + 4 * arg1);
			}
		}
	}
	
	/**
	 * Form for a new item or food: name and id, plus a health value for food. s is the texture
	 * name picked in findItem and is passed into the generated call unchanged.
	 */
	void newitem(String s, boolean isfood) {
		try {
			final EditText shiwuid = new EditText(MainActivity.this);
			final EditText shiwuname = new EditText(MainActivity.this);
			final TextView tg1 = new TextView(MainActivity.this);
			final TextView tg2 = new TextView(MainActivity.this);
			final EditText ubuf = new EditText(MainActivity.this);
			final TextView tg3 = new TextView(MainActivity.this);

			String objname = isfood ? "食物" : "物品";
			tg1.setText( "新" + objname + "名称:");
			tg2.setText("新" + objname + "id:");
			tg3.setText("新食物补血量(半心):");

			LinearLayout l0 = new LinearLayout(MainActivity.this);
			l0.setOrientation(LinearLayout.VERTICAL);
			l0.addView(tg1);
			l0.addView(shiwuname);
			l0.addView(tg2);
			l0.addView(shiwuid);
			if (isfood) {
				l0.addView(tg3);
				l0.addView(ubuf);
			}

			AlertDialog.Builder al0 = new AlertDialog.Builder(MainActivity.this);
			// ItemInsertListener takes the food flag, the health field, the id field, the texture
			// and the name field, in that order.
			al0.setView(l0)
					.setPositiveButton("确定", new ItemInsertListener(isfood,ubuf,shiwuid,s,shiwuname))
					.setNegativeButton("取消", null).show();
		} catch (Exception e) {
			print(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate and outside the try, so an exception here is not caught by
		// this method.
		LogCatBroadcaster.start(MainActivity.this);

		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.main);
			final EditText et = (EditText) findViewById(R.id.edt1);
			et.setCursorVisible(true);
			et.addTextChangedListener(new EditorTextWatcher(et));
			// Starts the chspan chain 100 ms from now. chspan then reposts itself every second.
			new Handler().postDelayed(new ChspanRunnable(),100);

			Button btn1 = (Button) findViewById(R.id.btn1);
			btn1.setOnClickListener(new CommandDialogListener(et));

			Button ts = (Button) findViewById(R.id.ts);
			ts.setOnClickListener(new FontSizeClickListener());

			Button l0 = (Button) findViewById(R.id.func_list);
			l0.setOnClickListener(new HelpClickListener());

			Button l1 = (Button) findViewById(R.id.id_list);
			l1.setOnClickListener(new Help2ClickListener());

			Button anf = (Button) findViewById(R.id.anf);
			anf.setOnClickListener(new JssButtonListener());

			Button tab = (Button) findViewById(R.id.tab);
			tab.setOnClickListener(new TabButtonListener(et));

			Button javaf = (Button) findViewById(R.id.javaf);
			javaf.setOnClickListener(new GetpkgClickListener());

			Button btn5 = (Button) findViewById(R.id.file);
			btn5.setOnClickListener(new FileClickListener(et));

			Button tzi = (Button) findViewById(R.id.tz);
			tzi.setOnClickListener(new ToLineClickListener());
			
		} catch (Exception e) {
			print(e);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 1 and 2 are the cases handled in onOptionsItemSelected.
		menu.add(1, 1, 1, "函数表").setIcon(
				android.R.drawable.ic_dialog_info);
		menu.add(2, 2, 2, "退出程序").setIcon(
				android.R.drawable.ic_lock_power_off);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
			dialog.setTitle("退出程序").setMessage("➡➡➡➡➡关于我们⬅⬅⬅⬅⬅\n\n开发商；青木工作室\n开发人：青木A组\n版权青木工作室为所有。青木所有。如有抄袭。我们会申请侵权。青木负责后面的开发。\n下载地址；百度手机助手，91助手，安卓市场\n\n软件介绍；一款强大的js软件，大神小白全部都会，简单操作")
					.setPositiveButton("确定退出", new ExitConfirmListener())
					.setNegativeButton("点错了", null).show();
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			help();
			break;
		case 2:
			// finish() closes the activity, and killProcess then ends the app's process right
			// after it.
			finish();
			android.os.Process.killProcess(android.os.Process.myPid());
			break;
		}
		return true;
	}

	/**
	 * Shows the exception's toString as a short toast. Most error paths in this class use it.
	 */
	public void print(Exception e) {
		Toast.makeText(MainActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
	}

	public void print(String s) {
		Toast.makeText(MainActivity.this, s, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Writes the whole editor text to file with String.getBytes, which uses the platform default
	 * charset, and replaces any existing content. An exception skips to the catch before fpath
	 * changes, so fpath is updated only after the write and close succeed.
	 */
	public void save(String file) {

		try {
			EditText et1 = (EditText) findViewById(R.id.edt1);
			String code = et1.getText() + "";
			FileOutputStream fos = new FileOutputStream(file);
			fos.write(code.getBytes());
			fos.close();
			// No "saved" toast is shown for an empty path.
			if(!file.equals(""))print("已保存");
			fpath = file;
			
		} catch (Exception e) {
			print(e);
		}
	}

	void showinfo() {
		new AlertDialog.Builder(MainActivity.this).setTitle("关于").setMessage("")
				.setNegativeButton("确定", null).show();
	}

	/**
	 * Opens the open-file browser at /mnt/sdcard.
	 */
	class SdcardBrowseListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {

			String[] filesList = (new File("/mnt/sdcard")).list();

			if (filesList != null)
				Arrays.sort(filesList);

			gotoPath2("/mnt/sdcard");
		}

		/**
		 * Loads a clicked file from the /mnt/sdcard listing into et, or opens a clicked directory
		 * in gotoPath2.
		 */
		class SdcardEntryDialogListener implements DialogInterface.OnClickListener {
			private final EditText et;

			SdcardEntryDialogListener(EditText et) {
				this.et = et;
			}
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				try {
					String[] filesList = (new File("/mnt/sdcard")).list();
					File f=new File("/mnt/sdcard/" + filesList[arg1]);
					if (f.isFile()) {
						print("isfile");
						// The buffer is sized from File.length(), cast to int, and filled by a
						// single read call. The finally block closes the stream even when read
						// throws.
						byte[] code = new byte[(int) f.length()];
						FileInputStream fis = new FileInputStream(f);
						try {
							fis.read(code);
						} finally {
							fis.close();
						}
						// new String(bytes) decodes with the platform default charset, the same
						// one save uses to encode.
						et.setText(new String(code));
					}else if(f.isDirectory()){
						gotoPath2("/mnt/sdcard/" + filesList[arg1]);
					}
				} catch (Exception e) {
					print(e);
				}
			}
		}

	}

	/**
	 * Posted once from onCreate to start the chspan loop.
	 */
	class ChspanRunnable implements Runnable {

		@Override
		public void run() {
			chspan();
			
		}
	
	}

	/**
	 * Runs highlighting and completion after each edit of the main editor.
	 */
	class EditorTextWatcher implements TextWatcher {
		private final EditText et;

		EditorTextWatcher(EditText et) {
			this.et = et;
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Storing the caret first means the next chspan tick sees no movement and does not
			// highlight again.
			lix = et.getSelectionEnd();
			spantext(et);
			// mktip reads the text and caret after the change, so the hint reflects what was just
			// typed.
			mktip(et);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	}

	/**
	 * Recolours only a window of up to 640 characters on each side of the caret. A black base span
	 * comes first. Keywords and global names follow, then method names after dots, then strings
	 * and comments through a small state machine. Offsets near the end of the text can make
	 * substring or charAt throw. The catch below then stops the remaining passes for this call.
	 */
	public void spantext(final EditText et) {
		Editable edit = et.getText();
		String ss = edit + "";
		// only a window of 640 chars around the cursor is highlighted
		int start = et.getSelectionEnd() - 640;
		// With the caret at 100 in a 300-character text, start becomes -540 and is clamped to 0,
		// and end becomes 740 and is clamped to 301.
		int end = et.getSelectionEnd() + 640;
		if (start < 0)
			start = 0;
		if (end > edit.length() + 1)
			end = edit.length() + 1;

		try {

			// The whole text first gets a black span. The passes below add coloured spans on top
			// of it, inside the window only.
			edit.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 0)), 0,
					ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			// color is used for keywords, color2 for global names and dotted method names, color3
			// for comments and color4 for strings.
			int color = Color.rgb(0, 0, 255);
			int color2 = Color.rgb(0, 127, 255);
			int color3 = Color.rgb(127, 127, 127);
			int color4 = Color.rgb(0, 191, 63);

			// c holds the character before offset i. Starting it as a space lets a match at offset
			// start count as following a boundary.
			char c = ' ';

			// The first pass stops 20 characters short of end. In the example above it checks
			// offsets 0 to 280.
			for (int i = start; i < end - 20; i++) {

				// keywords and functions only match where the previous char is not a letter, and a
				// name that ends in a letter only where the next char is not one either
				if (((c > 'z') || (c < 'a')) && ((c > 'Z') || (c < 'A')))

				{
					for (int j = 0; j < strs.length; j++) {
						// That bound leaves room for names of up to 19 characters plus the
						// character after them, which the boundary test reads.
						// setPositionRelative, at 19, is the longest name in these tables.
						String broken = ss.substring(i,
								i + strs[j].length());
						if (broken.equals(strs[j]) && !(Character.isLetter(broken.charAt(broken.length() - 1))
								&& Character.isLetter(ss.charAt(i + broken.length())))) {
							edit.setSpan(
									new ForegroundColorSpan(
											color), i,
									i + strs[j].length(),
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}

					for (int j = 0; j < fns.length; j++) {
						String broken = ss.substring(i,
								i + fns[j].length());
						if (broken.equals(fns[j]) && !Character.isLetter(ss.charAt(i + broken.length()))) {
							edit.setSpan(
									new ForegroundColorSpan(
											color2), i,
									i + fns[j].length(),
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}
				}
				// Updated after the checks, so on the next pass c is the character before the new
				// offset.
				c = ss.charAt(i);
			}

			// Second pass: every '.' followed by a name from apfns gets color2 from the dot to the
			// end of the name.
			for (int i = start; i < end - 15; i++) {
				if (ss.charAt(i) == '.') {
					for (int j = 0; j < apfns.length; j++) {
						int l = apfns[j].length();
						String br = ss.substring(i + 1, i + 1 + l);
						if (br.equals(apfns[j])) {
							edit.setSpan(
									new ForegroundColorSpan(
											color2), i,
									i + 1 + l, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}
				}
			}

			// strstart and remstart hold the offset of an open '"' or comment opener, and -1 when
			// none is open.
			int strstart = -1;
			int remstart = -1;

			// true inside a block comment, false inside a line comment
			boolean rem = false;
			char ch = ' ';

			for (int i = start; i < end - 1; i++) {
				ch = ss.charAt(i);

				switch (ch) {
				case '"':
					// The first quote opens a string and a second one closes it. A string "ab"
					// whose opening quote is at offset 10 is coloured from 10 to 14, quotes
					// included.
					if (strstart == -1) {
						strstart = i;
					} else {
						int a = strstart;
						strstart = -1;
						edit.setSpan(new ForegroundColorSpan(color4), a,
								i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					break;
				case '/':
					ch = ss.charAt(i + 1);
					if (ch == '/') {
						rem = false;
						remstart = i;
					} else if (ch == '*') {
						rem = true;
						remstart = i;
					}
					break;
				case '*':
					ch = ss.charAt(i + 1);
					if (ch == '/') {
						if (remstart >= 0) {
							int a = remstart;
							remstart = -1;

							edit.setSpan(new ForegroundColorSpan(color3), a,
									i + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}
					break;
				case '\n':
					if ((remstart >= 0) && (!rem)) {
						int a = remstart;
						remstart = -1;

						edit.setSpan(new ForegroundColorSpan(color3), a, i,
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					// A newline also ends an open string and colours it up to the newline, so an
					// unterminated quote does not spread onto later lines.
					if (strstart >= 0) {
						int a = strstart;
						strstart = -1;
						edit.setSpan(new ForegroundColorSpan(color4), a, i,
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					break;
				}
			}
		} catch (Exception e) {
			// lookups past the end of the text stop the highlighting silently
		}
	}

	/**
	 * Shows a status message and holds it: tm = p makes the next p hint updates or chspan ticks
	 * count down instead of replacing it. Removing the click listener makes a tap on the message
	 * do nothing.
	 */
	public void tipstr(String a, int p) {
		final TextView tip = (TextView)findViewById(R.id.tt);
		tip.setText(a);
		tip.setOnClickListener(null);
		tm = p;
	}

	/**
	 * Completion hint: shows entry a. If remainder b contains '(', a tap inserts the part of b
	 * before '(' followed by "()". While tm is positive it only counts down and leaves the current
	 * text and listener in place.
	 */
	public void tipstr(String a, String b) {
		if (tm == 0) {
			TextView t = (TextView) findViewById(R.id.tt);
			t.setText(a);
			
			String s;
			// This local strs hides the keyword table of the same name.
			String[] strs = b.split("\\(");
			
			// Without '(' in b, split returns b unchanged, so s stays empty and no tap action is
			// set.
			if (strs[0].equals(b)) {
				s = "";
			} else {
				s = strs[0] + ((b.length() == 0) ? "" : "()");
			}
			if (s.length() != 0)
			t.setOnClickListener(new SymbolInsertClickListener(s));
		} else {
			tm--;
		}
	}

	/**
	 * Keyword hint: a is shown in bold through Html.fromHtml, and a tap inserts b, the untyped
	 * rest of the keyword, with the caret left after it.
	 */
	public void tipstr2(String a, String b) {
		if (tm == 0) {
			TextView t = (TextView) findViewById(R.id.tt);
			t.setText(Html.fromHtml("<b>" + a + "</b>"));
			
			if (b.length() != 0) 
				t.setOnClickListener(new TextInsertClickListener(b));
		} else {
			tm--;
		}
		
	}

	/**
	 * Lists every function defined as "function" at the start of a line, plus fixed entries for
	 * the start and the end of the text, and jumps to the chosen one. The text "go(a){}" after a
	 * newline and "function " gives the entry "function go(...)". The offset stored for it is
	 * where "function" begins in the editor.
	 */
	public void toLine() {
		EditText et = (EditText) findViewById(R.id.edt1);
		Editable code = et.getText();
		// The leading "\n" lets a definition on the very first line match "\nfunction" like the
		// others. Because of it, index i of the matched newline in code1 equals the offset of
		// "function" in the editor text.
		String code1 = "\n" + code + "";
		// The first two values match the fixed "start" and "end" entries. CursorPositionListener
		// handles those two positions without parsing them.
		String codepos = "0," + code1.length();
		try {
			// 9 is the length of "\nfunction". Stopping 9 short keeps substring(i, i + 9) inside
			// code1.
			int codel = code1.length() - 9;
			boolean a;
			a = true;
			String codefuncs = "开头#结尾";
			for (int i = 0; i < codel; i++) {
				String check = code1.substring(i, i + 9);
				if (check.equals("\nfunction")) {
					// Looks for '(' within the next 15 characters after "\nfunction" and builds
					// the entry from the text up to it.
					for (int k = i + 9; k < i + 24 && k < codel + 9; k++) {
						a = true;
						if (code1.charAt(k) == '(') {
							codefuncs = codefuncs + "#"
									+ code1.substring(i + 1, k) + "(...)";
							a = false;
							break;
						}
					}
					// When no '(' was found, the entry is the next 23 chars (fewer at the end of the
					// text) followed by "...".
					if (a)
						codefuncs = codefuncs + "#"
								+ code1.substring(i + 1, Math.min(i + 24, code1.length())) + "...";
					
					codepos = codepos + "," + i;
				}
			}
			// Names and offsets are split in parallel, so the list index picks the matching offset
			// in funcpos.
			String[] funcs = codefuncs.split("#");
			String[] funcpos = codepos.split(",");
			
			AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
			dialog.setItems(funcs, new CursorPositionListener(funcpos));
			dialog.setTitle("跳转至...");
			dialog.show();
		} catch (Exception e) {
			print(e);
		}
	}

    /**
     * Opens help() from the func_list button.
     */
    class HelpClickListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;

        public void onClick(View view) {
            activity1.help();
        }

        class HelpFolderListener implements DialogInterface.OnClickListener {
            private final HelpClickListener outer = HelpClickListener.this;

            public void onClick(DialogInterface dialog, int which) {
                    try {
                        String[] arr=new File("/mnt/sdcard").list();
                        String p="/mnt/sdcard/"+arr[which];
                        File f=new File(p);

                        if(f.isDirectory())
                        {
                            outer.activity1.print("isfolder");
                            outer.activity1.gotoPath("/mnt/sdcard/"+arr[which]);
                        }


                    }catch (Exception e){

                        outer.activity1.print(e);
                    }



            }
        }

        /**
         * Snippet dispatch with the same twelve positions as SnippetPickListener.
         */
        class HelpSnippetListener implements DialogInterface.OnClickListener {
            private final HelpClickListener outer1 = HelpClickListener.this;
            private final EditText et;

            HelpSnippetListener(EditText et) {
                super();
                this.et = et;
            }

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
                        msg.insert(cursorPos,
                                outer1.activity1.getResources().getString(R.string.js_ui) + "\n/*" + "在此添加android组件" + "*/\n}catch(err){print(err)}\n" + "}})" + ")");
                    }
                    else if (which == 9) outer1.activity1.getms();
                    else if (which == 10) outer1.activity1.mkgui();
                    else if (which == 11) outer1.activity1.addwfile();
            }
        }

    }

    /**
     * Offers four editor font sizes. FontSizeItemListener maps index 0 to 3 to 12, 16, 20 and 24.
     */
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
            private final FontSizeClickListener outer = FontSizeClickListener.this;

            public void onClick(DialogInterface dialog, int which) {
                try {
                    String[] arr = new File("/mnt/sdcard").list();
                    String p = "/mnt/sdcard/" + arr[which];
                    File f = new File(p);
                    if (f.isDirectory()) {
                        outer.activity1.print("isfolder");
                        outer.activity1.gotoPath("/mnt/sdcard/" + arr[which]);
                    }
                } catch (Exception e) {
                    outer.activity1.print(e);
                }
            }
        }

        class FontSizeItemListener implements DialogInterface.OnClickListener {
            private final FontSizeClickListener outer = FontSizeClickListener.this;

            public void onClick(DialogInterface dialog, int which) {
                EditText ed1 = (EditText) outer.activity1.findViewById(R.id.edt1);
                // 12 + 4 × index, so the third item, index 2, gives 20.
                float size = 12 + 4 * which;
                ed1.setTextSize(size);
            }
        }

    }

    /**
     * Joins the directory and the typed name with '/' and saves the editor there, the same as
     * SaveFileListener.
     */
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
            activity.save(path + "/" + nameEdit.getText());
        }
    }

    /**
     * Main snippet menu behind btn1. The order of items here must match the index tests in
     * SnippetPickListener.
     */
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
                    Toast.makeText(activity1, "err" + e, Toast.LENGTH_SHORT).show();
                }


        }

        /**
         * Loads a clicked file from the /mnt/sdcard listing into et with a single read sized to
         * the file length, or opens a clicked directory in gotoPath2.
         */
        class FileChooseListener implements DialogInterface.OnClickListener {
            private final CommandDialogListener outer2 = CommandDialogListener.this;
            private final EditText et;

            FileChooseListener(EditText et_) {
                super();
                this.et = et_;
            }

            public void onClick(DialogInterface dialog, int which) {
                    try {
                        String[] arr = new File("/mnt/sdcard").list();
                        String p = "/mnt/sdcard/" + arr[which];

                        File f = new File(p);

                        if (f.isFile()) {
                            outer2.activity1.print("isfile");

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

        /**
         * Maps each snippet item to its handler: 0 if, 1 for, 2 custom function, 3 hook, 4
         * variable, 5 probability, 6 loop thread, 7 while, 8 UI-thread wrapper inserted directly,
         * 9 delay, 10 GUI widgets, 11 file write.
         */
        class SnippetPickListener implements DialogInterface.OnClickListener {
            private final CommandDialogListener outer1 = CommandDialogListener.this;
            private final EditText et_;

            SnippetPickListener(EditText et) {
                super();
                this.et_ = et;
            }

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
                        // The js_ui text is followed by a placeholder comment and the closers
                        // "}catch(err){print(err)}", "}})" and ")". That resource must leave open
                        // exactly a try block, two braces and two parentheses.
                        msg.insert(cursorPos,
                                outer1.activity1.getResources().getString(R.string.js_ui) + "\n/*" + "在此添加android组件" + "*/\n}catch(err){print(err)}\n" + "}})" + ")");
                    }
                    else if (which == 9) outer1.activity1.getms();
                    else if (which == 10) outer1.activity1.mkgui();
                    else if (which == 11) outer1.activity1.addwfile();

            }
        }

    }

    /**
     * Opens the function category menu.
     */
    class JssClickListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;

        public void onClick(View view) {
            activity1.jss();
        }

        class JssSizeListener implements DialogInterface.OnClickListener {
            private final JssClickListener jssListener = JssClickListener.this;

            public void onClick(DialogInterface dialog, int which) {

                    EditText ed1 = (EditText) jssListener.activity1.findViewById(R.id.tab);
                    float size = 10 + 4 * which;
                    ed1.setTextSize(size);

            }
        }

    }

    /**
     * Opens the class lookup form.
     */
    class PkgClickListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;

        public void onClick(View view) {
            activity1.getpkg();
        }

        class PopupDismissListener implements PopupWindow.OnDismissListener {
            private final PkgClickListener outer3 = PkgClickListener.this;

            public void onDismiss() {
                outer3.activity1.onlf = false;
            }
        }

        /**
         * Selects the first occurrence of the typed text inside pkgName. Typing "lang" while
         * pkgName holds "java.lang.String" selects offsets 5 to 9. Empty text, or text that does
         * not occur, leaves the selection alone.
         */
        class PkgMatchWatcher implements TextWatcher {
            private final EditText pkgName;

            PkgMatchWatcher(EditText pkg) {
                super();
                this.pkgName = pkg;
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

                String st = s + "";
                String tt = pkgName.getText() + "";

                if (!st.equals("")) {
                    int ix = tt.indexOf(st);

                    if (ix >= 0)
                        pkgName.setSelection(ix, ix + st.length());
                }

            }
        }

    }

    /**
     * Opens the save browser at /mnt/sdcard.
     */
    class SdcardPathClickListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;

        public void onClick(View view) {
            activity1.gotoPath("/mnt/sdcard");
        }

        /**
         * A shorter snippet map with no probability item, so from index 5 on its numbers differ
         * from SnippetPickListener's. Index 10 opens getcolor here.
         */
        class SnippetMenuListener implements DialogInterface.OnClickListener {
            private final SdcardPathClickListener outer = SdcardPathClickListener.this;
            private final EditText et;

            SnippetMenuListener(EditText et) {
                super();
                this.et = et;
            }

            public void onClick(DialogInterface dialogInterface, int i) {
                Editable msg = et.getText();
                int cursorPos = et.getSelectionEnd();
                if (i == 0) outer.activity1.addif("\nif");
                else if (i == 1) outer.activity1.addforloop();
                else if (i == 2) outer.activity1.addmyfunc();
                else if (i == 3) outer.activity1.addhookfunc();
                else if (i == 4) outer.activity1.addvar();
                else if (i == 5) outer.activity1.addloopthread();
                else if (i == 6) outer.activity1.addif("\nwhile");
                else if (i == 7) {
                    msg.insert(cursorPos,
                            outer.activity1.getResources().getString(R.string.js_ui) + "\n/*" + "在此添加android组件" + "*/\n}catch(err){print(err)}\n" + "}})" + ")");
                }
                else if (i == 8) outer.activity1.getms();
                else if (i == 9) outer.activity1.mkgui();
                else if (i == 10) outer.activity1.getcolor();
                else if (i == 11) outer.activity1.addwfile();
            }

        }


    }

    /**
     * Inserts tx at the caret of the view with id tab and moves the caret after it, unless the
     * tapped view reads "---".
     */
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
            String txx = tt + "";

            if (!"---".equals(txx)) {
                EditText hfunc = (EditText) activity1.findViewById(R.id.tab);
                int cursorPos = hfunc.getSelectionEnd();
                hfunc.getText().insert(cursorPos, this.tx);
                hfunc.setSelection(cursorPos + this.tx.length());
            }

        }

    }

    /**
     * Builds a small black popup with four file actions separated by thin bars and opens it below
     * the mlo bar.
     */
    class MenuPopupListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;

        public void onClick(View view) {
            PopupWindow popupWindow = new PopupWindow(activity1);
            LinearLayout layout = new LinearLayout(activity1);

            layout.setOrientation(LinearLayout.VERTICAL);

            Button newJS = new Button(activity1);
            newJS.setBackgroundColor(Color.rgb(0, 0, 0));
            newJS.setTextColor(Color.rgb(255, 255, 255));
            newJS.setText("创建JS");
            layout.addView(newJS);

            Button bar1 = new Button(activity1);
            // Height 1 with a cyan background makes this button act as a separator line.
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
            // example, 40-pixel buttons give 40*4+3 = 163. The buttons are not laid out yet, so
            // one is measured first.
            newJS.measure(0, 0);
            int h = newJS.getMeasuredHeight() * 4 + 3;
            int h_ = ((HorizontalScrollView) activity1.findViewById(R.id.mlo)).getHeight();
            popupWindow.setContentView(sa);
            popupWindow.setFocusable(true);
            popupWindow.setWidth(120);
            popupWindow.setHeight(h);
            // The popup opens at the left edge, offset down by the height of the mlo bar.
            popupWindow.showAtLocation(activity1.getWindow().getDecorView(), Gravity.TOP | Gravity.LEFT, 0, h_);
        }
    }

    /**
     * Inserts a tab character at the caret of et.
     */
    class TabInsertListener implements View.OnClickListener {
        private final EditText et;

        TabInsertListener(EditText et) {
            super();
            this.et = et;
        }

        public void onClick(View view) {
            Editable e = et.getText();
            int cursorPos = et.getSelectionEnd();
            e.insert(cursorPos, "\t");
        }

        /**
         * Same first-occurrence selection as PkgMatchWatcher, applied to et_.
         */
        class SelectMatchWatcher implements TextWatcher {
            private final EditText et_;

            SelectMatchWatcher(EditText et) {
                super();
                this.et_ = et;
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

                String st = s + "";
                String tt = et_.getText() + "";

                if (!st.equals("")) {
                    int ix = tt.indexOf(st);

                    if (ix >= 0) {
                        et_.setSelection(ix, ix + st.length());
                    }

                }

            }
        }

    }

    /**
     * Opens the block id list from help2.
     */
    class Help2ClickListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;

        public void onClick(View view) {
            activity1.help2();
        }

        class Help2SizeListener implements DialogInterface.OnClickListener {
            private final Help2ClickListener outer1 = Help2ClickListener.this;

            public void onClick(DialogInterface dialog, int which) {
                EditText ed1 = (EditText) outer1.activity1.findViewById(2131034127);
                float size = 12 + 4 * which;
                ed1.setTextSize(size);
            }
        }

    }

    /**
     * Opens the function category menu.
     */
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

    /**
     * Inserts a tab character at the caret of et.
     */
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
                float size = 8 + 4 * which;
                tz.setTextSize(size);
            }
        }

    }

    /**
     * Opens the class lookup form.
     */
    class PkgMenuClickListener implements View.OnClickListener {
        private final MainActivity activity1 = MainActivity.this;

        public void onClick(View view) {
            activity1.getpkg();
        }

        class PkgTzSizeListener implements DialogInterface.OnClickListener {
            private final PkgMenuClickListener outer1 = PkgMenuClickListener.this;

            public void onClick(DialogInterface dialog, int which) {
                EditText tz = (EditText) outer1.activity1.findViewById(R.id.tz);
                float size = 8 + 4 * which;
                tz.setTextSize(size);
            }
        }

    }

	/**
	 * Path of the file the editor text belongs to. An empty value means none yet. save and
	 * FileOpenListener set it, ClearPathListener empties it, and chspan shows it in R.id.fp.
	 */
	String fpath = "";

	
	/**
	 * Opens the file popup with four actions: new (clears the editor and fpath), open, save (in
	 * place when fpath is set, otherwise through the save browser), and save-as.
	 */
	class FileClickListener implements View.OnClickListener {

		FileClickListener(EditText et4) {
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
			b30.setOnClickListener(new ClearPathListener(et4, pm14));

			linearLayout2.addView(b30);

			Button b31 = new Button(MainActivity.this);
			b31.setHeight(1);
			b31.setBackgroundColor(Color.rgb(0, 191, 255));
			linearLayout2.addView(b31);

			//创建的Button，设置文字为打开JS
			Button b33 = new Button(MainActivity.this);

			b33.setBackgroundColor(Color.rgb(0, 0, 0));
			b33.setTextColor(Color.rgb(255, 255, 255));
			b33.setText("打开JS");
			b33.setTextSize(15);

			b33.setOnClickListener(new OpenSdcardListener(pm14));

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

			b34.setOnClickListener(new SaveOrBrowseListener(pm14));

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

			b36.setOnClickListener(new BrowseSdcardListener(pm14));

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
			pm14.setWidth(120);
			pm14.setHeight(hgt);

			// Anchored to mlo at the left, offset down by twice the height of hscroll.
			pm14.showAtLocation((View) MainActivity.this.findViewById(R.id.mlo), Gravity.LEFT | Gravity.TOP, 0, y*2);

		}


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
				// An empty fpath makes the next save ask for a location, because
				// SaveOrBrowseListener opens the browser whenever fpath is empty.
				MainActivity.this.fpath = "";

				pm14.dismiss();

			}

		}

		class OpenSdcardListener implements View.OnClickListener {

			OpenSdcardListener(PopupWindow pm14) {
				this.pm14 = pm14;
			}

			private PopupWindow pm14;

			@Override
			public void onClick(View v) {

				gotoPath2("/mnt/sdcard");
				pm14.dismiss();

			}


		}

		class SaveOrBrowseListener implements View.OnClickListener {

			SaveOrBrowseListener(PopupWindow pm14) {
				this.pm14 = pm14;
			}

			private PopupWindow pm14;

			@Override
			public void onClick(View v) {

				// An empty fpath means there is no file yet, so the save browser opens. Otherwise
				// the text overwrites the file it was opened from or last saved to.
				if (MainActivity.this.fpath.equals("")) {
					gotoPath("/mnt/sdcard");
				} else {
					save(MainActivity.this.fpath);
				}
				pm14.dismiss();

			}


		}

		class BrowseSdcardListener implements View.OnClickListener {

			BrowseSdcardListener(PopupWindow pm14) {
				this.pm14 = pm14;
			}

			private PopupWindow pm14;

			@Override
			public void onClick(View v) {
				// Always opens the save browser, even when fpath is set, so the script can be
				// saved under a new name.
				gotoPath("/mnt/sdcard");
				pm14.dismiss();

			}


		}

	}//FileClickListener

	
	/**
	 * The name go with the parameters a,b gives "\nfunction go(a,b){\n\n}\n" at the caret.
	 */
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
			String s = tx1.getText() + "";
			String p = tx2.getText() + "";
			ebl.insert(spos, "\nfunction " + s + "(" + p + "){\n\n}\n");

		}//onClick
	}//FunctionDeclListener

	/**
	 * The name t with the interval 500 gives var t=new java.lang.Thread(...), whose run loops on
	 * while(1) with t.sleep(500) at the end of each pass, followed by t.start().
	 */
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
			// Blank fields fall back to myThread and 1000 ms, so the snippet always has a name and
			// an interval.
			if (s.equals("")) s = "myThread";
			if (p.equals("")) p = "1000";
			ebl.insert(spos, "\nvar " + s + "=" +
				"new java.lang.Thread(\nnew java.lang.Runnable({\n" +
				"run: function(){\nwhile(1){\n//每" + p + "毫秒执行的的内容\n" +
				s + ".sleep(" + p + ")\n}}}))\n" + s + ".start()\n");
		}//onClick
	}//ThreadDeclListener

	/**
	 * Passes the setter template and label at the clicked index to addfunc for the main editor.
	 */
	class SetFnItemListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface p1, int p2) {
			String s = setfns[p2];

			EditText et = (EditText) MainActivity.this.findViewById(R.id.edt1);

			//调用addfunc函数设置内容
			addfunc(s, setfnn[p2], et);

		}//onClick
	}//SetFnItemListener

	/**
	 * Passes the action template and label at the clicked index to addfunc. Calls such as
	 * Entity.remove ask for their argument first.
	 */
	class DoFnListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface p1, int p2) {
			String s = dofns[p2];

			EditText et = (EditText) MainActivity.this.findViewById(R.id.edt1);

			//调用addfunc函数设置内容
			addfunc(s, dofnn[p2], et);

		}//onClick
	}//DoFnListener

	/**
	 * Passes the getter template and label at the clicked index to addfunc for the main editor.
	 */
	class GetFnListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface p1, int p2) {
			String s = getfns[p2];

			EditText et = (EditText) MainActivity.this.findViewById(R.id.edt1);

			//调用addfunc函数设置内容
			addfunc(s, getfnn[p2], et);

		}//onClick
	}//GetFnListener

	/**
	 * Passes the math template and label at the clicked index to addfunc for the main editor.
	 */
	class MathFnItemListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface p1, int p2) {
			String s = mhfns[p2];

			EditText et = (EditText) MainActivity.this.findViewById(R.id.edt1);

			//调用addfunc函数设置内容
			addfunc(s, mhfnn[p2], et);

		}//onClick
	}//MathFnItemListener

	/**
	 * Same routing as AddFnSysPopSelectListener: indices 0 to 2 open dialogs, 5 is inserted
	 * verbatim, and the rest go through addfunc.
	 */
	class SyFnListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface p1, int p2) {
			String s = syfns[p2];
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

	/**
	 * Writes an item or food definition at the caret. With id 500, texture apple, name Pie and
	 * health 4, food gives ModPE.setFoodItem(500,"apple",0,"Pie",4). Only the name goes through
	 * jsStr, the texture is quoted as it is, and the third argument is always 0.
	 */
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
			// The health argument, with its leading comma, is added only for food.
			String s = isf ? "," + txhp.getText() : "";
			ebl.insert(spos, "ModPE.set" + (isf ? "Food" : "") + "Item("
				+ txid.getText() + ",\"" + t + "\",0,\""
				+ jsStr(txname.getText() + "") + "\"" + s + ")");
		}//onClick
	}//ItemInsertListener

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
			// The same texture with data 0 fills all six slots. The texture grass gives
			// [[grass,0],[grass,0],...], with the name copied unquoted.
			String p = "[[" + s + ",0],[" + s
					+ ",0],[" + s + ",0],[" + s
					+ ",0],[" + s + ",0],[" + s
					+ ",0]]";
			// id comes straight from its field. Only the name is escaped and wrapped in quotes.
			ebl.insert(spos, "Block.defineBlock(" + txid.getText()
				+ ",\"" + jsStr(txname.getText() + "")
				+ "\"," + p + ")");
		}//onClick
	}//DefineBlockListener

	/**
	 * Writes a probability check at the caret. An empty field writes nothing and shows a hint
	 * instead.
	 */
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
			if (!s.equals("")) {
				ebl.insert(spos, "\nif(Math.random()*100<" + s +
					"){\n//" + s + "%几率执行\n}\n");
			} else {
				// The failure message is held for the next two hint updates.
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
			String p = "=" + txt.getText();
			// An empty value leaves only "=", which is dropped, so the declaration has no
			// initializer.
			if (p.equals("=")) p = "";
			// Ticked means local, at the caret. Unticked puts the declaration at offset 0. The
			// name x with the value 5, unticked, inserts "var x=5\n" at the top of the script.
			spos = cb.isChecked() ? spos : 0;
			if (s.length() > 0) {
				ebl.insert(spos, "var " + s + p + "\n");
			} else {
				// The message is held for five hint updates.
				tipstr("变量名为空，添加失败。", 5);
			}
		}//onClick
	}//VarDeclListener

	/**
	 * Opens the getter list for the value field of the variable form.
	 */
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

	/**
	 * Passes the typed class name to getmhs.
	 */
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

	/**
	 * Opens the function jump list from the tz button.
	 */
	class ToLineClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			toLine();
		}

	}//ToLineClickListener

	/**
	 * Finishes the activity only. The menu's exit item also ends the process.
	 */
	class ExitConfirmListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {

			finish();

		}//ExitConfirmListener,onClick

		/**
		 * Clears the given field and fpath, like ClearPathListener but without a popup to dismiss.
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
			}

		}

		class OpenSdcardDialogListener implements View.OnClickListener {

			@Override
			public void onClick(View v) {
				gotoPath2("/mnt/sdcard");
			}

		}

		class BrowseSdcardDialogListener implements View.OnClickListener {

			@Override
			public void onClick(View v) {
				gotoPath("/mnt/sdcard");
			}

		}

	}//ExitConfirmListener


    /**
     * The two-space label prefix makes addfunc ask for the string variable the method is called
     * on.
     */
    class StrFnClickListener implements DialogInterface.OnClickListener {
        private final MainActivity activity = MainActivity.this;

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            String fn = MainActivity.strfns[i];
            this.activity.addfunc(fn, "  " + MainActivity.strfnn[i], (EditText) this.activity.findViewById(R.id.edt1));
        }
    }


    /**
     * The one-space label prefix is too short for addfunc's two-space test, so no object-name
     * field is shown. The call goes into txt1 rather than into the editor.
     */
    class GetFnClickListener implements DialogInterface.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final EditText txt1;

        GetFnClickListener(EditText txt1) {
            this.txt1 = txt1;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            String fn = MainActivity.getfns[i];
            this.activity.addfunc(fn, " " + MainActivity.getfnn[i], this.txt1);
        }
    }


    /**
     * For index 2, the toast helper is appended first if missing. The call form opens in every
     * case.
     */
    class IoFnClickListener implements DialogInterface.OnClickListener {
        private final MainActivity activity = MainActivity.this;

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            String fn = MainActivity.iofns[i];
            if (i == 2) {
                this.activity.addtoast();
            }
            this.activity.addfunc(fn, MainActivity.iofnn[i], (EditText) this.activity.findViewById(R.id.edt1));
        }
    }

    /**
     * Positions follow the adfns labels in jss: setters, getters, actions, input/output, hooks,
     * math, system, string, array.
     */
    class FnCategoryClickListener implements DialogInterface.OnClickListener {
        private final MainActivity activity = MainActivity.this;

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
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
     * Appends '+' at the end of the condition field. The other operator buttons below work the
     * same way: each rebuilds the text with its operator at the end and moves the caret there.
     */
    class AppendPlusListener implements View.OnClickListener {
        private final EditText tx;

        AppendPlusListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(this.tx.getText() + "+");
            this.tx.setSelection(this.tx.length());
        }

    }


    /**
     * The '-' button appends a JavaScript minus sign.
     */
    class AppendMinusListener implements View.OnClickListener {
        private final EditText tx;

        AppendMinusListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(this.tx.getText() + "-");
            this.tx.setSelection(this.tx.length());
        }

    }


    /**
     * The '×' button appends the JavaScript operator '*'.
     */
    class AppendMultiplyListener implements View.OnClickListener {
        private final EditText tx;

        AppendMultiplyListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(this.tx.getText() + "*");
            this.tx.setSelection(this.tx.length());
        }

    }


    /**
     * The '÷' button appends the JavaScript operator '/'.
     */
    class AppendDivideListener implements View.OnClickListener {
        private final EditText tx;

        AppendDivideListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(this.tx.getText() + "/");
            this.tx.setSelection(this.tx.length());
        }

    }


    /**
     * The remainder button appends the JavaScript operator '%'.
     */
    class AppendModuloListener implements View.OnClickListener {
        private final EditText tx;

        AppendModuloListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(this.tx.getText() + "%");
            this.tx.setSelection(this.tx.length());
        }

    }


    /**
     * The '＞' button appends an ASCII '>'.
     */
    class AppendGreaterListener implements View.OnClickListener {
        private final EditText tx;

        AppendGreaterListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(this.tx.getText() + ">");
            this.tx.setSelection(this.tx.length());
        }

    }


    /**
     * The '＜' button appends an ASCII '<'.
     */
    class AppendLessListener implements View.OnClickListener {
        private final EditText tx;

        AppendLessListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(this.tx.getText() + "<");
            this.tx.setSelection(this.tx.length());
        }

    }


    /**
     * The '≥' button appends ">=".
     */
    class AppendGreaterEqualListener implements View.OnClickListener {
        private final EditText tx;

        AppendGreaterEqualListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(this.tx.getText() + ">=");
            this.tx.setSelection(this.tx.length());
        }

    }


    /**
     * The '≤' button appends "<=".
     */
    class AppendLessEqualListener implements View.OnClickListener {
        private final EditText tx;

        AppendLessEqualListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(this.tx.getText() + "<=");
            this.tx.setSelection(this.tx.length());
        }

    }


    /**
     * The '≠' button appends "!=".
     */
    class AppendNotEqualListener implements View.OnClickListener {
        private final EditText tx;

        AppendNotEqualListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(this.tx.getText() + "!=");
            this.tx.setSelection(this.tx.length());
        }

    }


    /**
     * The logical-and button appends "&&".
     */
    class AppendAndListener implements View.OnClickListener {
        private final EditText tx;

        AppendAndListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(this.tx.getText() + "&&");
            this.tx.setSelection(this.tx.length());
        }

    }


    /**
     * The logical-or button appends "||".
     */
    class AppendOrListener implements View.OnClickListener {
        private final EditText tx;

        AppendOrListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(this.tx.getText() + "||");
            this.tx.setSelection(this.tx.length());
        }

    }


    /**
     * The negation button appends "!".
     */
    class AppendNotListener implements View.OnClickListener {
        private final EditText tx;

        AppendNotListener(EditText tx) {
            this.tx = tx;
        }

        @Override
        public void onClick(View view) {
            this.tx.setText(this.tx.getText() + "!");
            this.tx.setSelection(this.tx.length());
        }

    }


    /**
     * OK of the condition form. With s "\nwhile" and condition i<3, it inserts
     * "\nwhile(i<3){\n\n}" at the caret, and an empty condition becomes 1.
     */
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
            String mya = this.tx.getText() + "";
            if (mya.equals("")) {
                mya = "1";
            }
            editable.insert(start, this.s + "(" + mya + "){\n\n}");
        }

    }


    /**
     * Neutral button of the condition form: writes the same block as InsertFunctionCallListener
     * and then opens another condition form for the next branch.
     */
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
            String mya = this.tx.getText() + "";
            if (mya.equals("")) {
                mya = "1";
            }
            editable.insert(start, this.s + "(" + mya + "){\n\n}");
            // Opens the form again with the prefix "else if". Each neutral press adds one more
            // branch at the caret as it stands when that form's OK is pressed.
            this.activity.addif("else if");
        }

    }


    /**
     * Writes a counting loop at the caret. The variable and count fields are copied unescaped.
     */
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
            String mya = this.tx1.getText() + "";
            String myb = this.tx2.getText() + "";
            editable.insert(start, "for(var " + mya + "=0;" + mya + "<" + myb + ";" + mya + "++){\n/*循环内容*/\n}");
        }

    }

    class ColorItemListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
        }

    }


    /**
     * Appends an empty hook function unless the script already contains "function " followed by
     * the hook's name, and then moves the caret into the body. hf holds full signatures such as
     * "modTick()".
     */
    class InsertHookFunctionListener implements DialogInterface.OnClickListener {
        private final MainActivity activity = MainActivity.this;
        private final String[] hf;

        InsertHookFunctionListener(String[] hf) {
            this.hf = hf;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            try {
                // Only the part before '(' is kept, so "useItem(x,y,...)" is searched as "function
                // useItem".
                String fn = "function " + hf[i].split("\\(")[0];
                EditText edittext = (EditText) this.activity.findViewById(R.id.edt1);
                Editable editable = edittext.getText();
                int length = edittext.length();
                int fl = fn.length();
                String alltext = editable + "";
                int j;
                boolean isnow = true;
                // look for an existing definition of this hook function
                for (j = 0; j <= length - fl; j++) {
                    String s = alltext.substring(j, j + fl);
                    if (s.equals(fn)) {
                        isnow = false;
                        break;
                    }
                }
                if (isnow) {
                    // Appended at the end of the text, never at the caret, so a hook always sits
                    // at top level after the existing code.
                    editable.insert(length, "\nfunction " + hf[i] + "{\n\n}");
                    // "\nfunction " is 10 characters and "{" is 1, so the +11 places the caret
                    // right after "{". In an empty editor with "modTick()" the caret lands at 20,
                    // inside the body.
                    edittext.setSelection(length + hf[i].length() + 11);
                } else {
                    // This reuses the +11 offset from the start of the found match, kept within the
                    // text. It lands inside the body only when the existing definition is spelled
                    // like a generated one.
                    edittext.setSelection(Math.min(j + hf[i].length() + 11, length));
                    // "Already exists" message, held for four hint updates.
                    this.activity.tipstr("已经存在此钩子函数", 4);
                }
            } catch (Exception e) {
                this.activity.print(e);
            }


        }

    }


    /**
     * Builds the final call from the parameter form filled in by addfunc. ps is the number of
     * argument fields in use, psn1 is the template split at '(' with the callee name first, and
     * txo is the object-name field used when isobjf is set.
     */
    class InsertCallWithParamsListener implements DialogInterface.OnClickListener {
        private final boolean replace;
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
                                     int ps, EditText tx1, EditText tx2, EditText tx3, EditText tx4, EditText tx5, EditText tx6, EditText tx7, boolean replace, String[] psn1) {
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
            this.replace = replace;
            this.psn1 = psn1;
        }


        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            Editable editable = this.et.getText();
            int start = this.et.getSelectionEnd();
            String prand = "";
            String obj = "";

            // The object name is placed before the callee with a dot, so object a and callee push
            // give "a.push".
            if (this.isobjf) {
                obj = this.txo.getText() + ".";
            }
            // The first ps fields are joined with commas and no spaces. Values 1, 2 and 3 give
            // "1,2,3".
            if (this.ps > 0) {
                prand = prand + this.tx1.getText() + "";
            }
            if (this.ps > 1) {
                prand = prand + ("," + this.tx2.getText());
            }
            if (this.ps > 2) {
                prand = prand + ("," + this.tx3.getText());
            }
            if (this.ps > 3) {
                prand = prand + ("," + this.tx4.getText());
            }
            if (this.ps > 4) {
                prand = prand + ("," + this.tx5.getText());
            }
            if (this.ps > 5) {
                prand = prand + ("," + this.tx6.getText());
            }
            if (this.ps > 6) {
                prand = prand + ("," + this.tx7.getText());
            }
            try {
                // With replace set, the whole content of et is replaced. Otherwise the call is inserted at
                // the caret, and psn1[0] is used as the callee name.
                if (this.replace)
                    this.et.setText(obj + this.psn1[0] + "(" + prand + ")");
                else
                    editable.insert(start, obj + this.psn1[0] + "(" + prand + ")");
            } catch (Exception e) {
                // If the insert throws, the generated call replaces the whole field instead.
                this.et.setText(obj + this.psn1[0] + "(" + prand + ")");
            }
        }

    }

    /**
     * Writes a try block that opens the path with a FileInputStream and reads one readUTF value
     * into the named variable. readUTF expects a two-byte length followed by modified UTF-8, the
     * format written by DataOutputStream.writeUTF.
     */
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
            editable.insert(start, "try{\n"
                    + "var fis=new java.io.FileInputStream(" + this.tx.getText() + ")\n"
                    + "var dis=new java.io.DataInputStream(fis)\n"
                    + this.tx2.getText() + "=dis.readUTF()\n"
                    + "}catch(err){print(err)}");
        }

    }

    /**
     * Widgets queued for the next generated menu, in the order they were added. Each entry is a
     * String[]: a type code ("b", "e", "t" or "c"), a variable name and a text, plus a hint or
     * font size for "e", "t" and "c". The Add*Listener classes fill it, and
     * GenerateMenuFunctionListener reads it and then clears it.
     */
    final ArrayList<String[]> arr=new ArrayList<String[]>();

    /**
     * Appends a summary such as "button:ok(OK);" to txv and queues {"b", "ok", "OK"}.
     */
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
            txv.setText(
            txv.getText()
            +"button:"
            +tx1.getText()
            +"("
            +tx2.getText()
            +");");
            arr.add(new String[]{"b",tx1.getText()+"",tx2.getText()+""});
        }
    }

    /**
     * Appends "edittext:name(text,hint);" to txv and queues an "e" entry whose third value is the
     * hint.
     */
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

    /**
     * Appends "textview:name(text,size);" to txv and queues a "t" entry whose third value is the
     * font size.
     */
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

    /**
     * Appends "checkbox:name(text,size);" to txv and queues a "c" entry whose third value is the
     * caption's font size.
     */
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
	/**
	 * Writes a menu function named from tx to the end of the script. The function builds a
	 * PopupWindow, adds one widget per queued arr entry, sizes and places it through dip2px, and
	 * wraps the body in try/catch. The dip2px and makeMenu helpers are then appended if they are
	 * missing, because the generated code calls both.
	 */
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
			final EditText edt1=(EditText)activity.findViewById(R.id.edt1);
			int i=edt1.getSelectionEnd();
			Editable et=edt1.getText();
			String str="";
			// The function header and the popup set-up code, before any widgets.
			str+="function "+tx.getText()+"(){\nvar ctx=com.mojang.minecraftpe.MainActivity.currentMainActivity.get()\nvar layout=new android.widget.LinearLayout(ctx)\ntry{\nvar menu=new android.widget.PopupWindow(layout, dip2px(ctx,75), dip2px(ctx,30));\nmenu.setFocusable(true)\nvar layout=new android.widget.LinearLayout(ctx)\nlayout.setOrientation(1)";
			for(int n=0;n<activity.arr.size();n++){
				String da=activity.arr.get(n)[0];
				String id=activity.arr.get(n)[1];
				// Only the widget text goes through jsStr. The variable name is copied as it is
				// and must be a valid identifier.
				String tx=jsStr(activity.arr.get(n)[2]);
				if(da.equals("b")){
					// Each type gets its own constructor and adds itself to layout. A button also
					// gets an empty onClick handler, and a checkbox gets a separate caption
					// TextView in its own row.
					str+="\nvar "+id+"=new android.widget.Button(ctx)\n"+id+".setText(\""+tx+"\")\n"+id+".setOnClickListener(new android.view.View.OnClickListener({\nonClick:function(v){\n\n}}))\nlayout.addView("+id+")\n";
				}else if(da.equals("e")){
					str+="\nvar "+id+"=new android.widget.EditText(ctx)\n"+id+".setText(\""+tx+"\")\n"+id+".setHint(\""+jsStr(activity.arr.get(n)[3])+"\")\nlayout.addView("+id+")\n";
				}else if(da.equals("t")){
					str+="\nvar "+id+"=new android.widget.TextView(ctx)\n"+id+".setText(\""+tx+"\")\n"+id+".setTextSize("+activity.arr.get(n)[3]+")\nlayout.addView("+id+")\n";
				}else if(da.equals("c")){
					str+="\nvar "+id+"=new android.widget.CheckBox(ctx)\nvar text=new android.widget.TextView(ctx)\ntext.setText(\""+tx+"\")\ntext.setTextSize("+activity.arr.get(n)[3]+")\nvar clayout=new android.widget.LinearLayout(ctx)\nclayout.addView("+id+")\nclayout.addView(text)\nlayout.addView(clayout)\n";
				}
			}
			// Emptying arr here makes the next menu start with no widgets.
			activity.arr.clear();
			// index into guifx from the checked radio button
			int position = 0;
			int id = this.rg.getCheckedRadioButtonId();
			// getCheckedRadioButtonId returns -1 when nothing is checked, so no choice means
			// left-top.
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
			// The tail sets the size and the offsets through dip2px, a half-transparent black
			// background and the chosen gravity, and closes the try/catch and the function.
			str+="\nvar mlayout=makeMenu(ctx,layout)\nmenu.setContentView(mlayout)\nmenu.setWidth(dip2px(ctx,"+this.tx2.getText().toString()+"))\nmenu.setHeight(dip2px(ctx,"+this.tx3.getText().toString()+"))\nmenu.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.argb(127,0,0,0)))\nmenu.showAtLocation(ctx.getWindow().getDecorView(),"+activity.guifx[position]+",dip2px(ctx,"+this.tx4.getText().toString()+"),dip2px(ctx,"+this.tx5.getText().toString()+"))\n}catch(err){\nprint(err)\n}\n}\n";
			// Added at the end of the text, so the function never lands inside other code.
			et.insert(edt1.length(),str);
			// The caret goes back to where it was before the append.
			edt1.setSelection(i);
			// The generated code calls dip2px and makeMenu, so both helpers are appended when they
			// are not defined yet.
			activity.adddip2px();
			activity.addmakemenu();
			// Announces the generated function's name and holds the message for eight hint
			// updates.
			activity.tipstr("已生成用于打开菜单的自定义函数: "+this.tx.getText().toString()+"()\n", 8);
		}
	}

	/**
	 * OK of the button form: fills the js_button resource template at the caret and makes sure the
	 * dip2px helper exists.
	 */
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
			// The template is cut at the literal word "split" into seven pieces, leaving six slots
			// for the values.
			String[] str2=str.split("split");
			// The slots take, in order, the quoted and escaped text, the width, the height, the
			// gravity expression, the horizontal offset and the vertical offset. Only the text is
			// escaped.
			et.insert(i,str2[0]+"\""+jsStr(tx.getText()+"")+"\""+str2[1]+tx2.getText()+str2[2]+tx3.getText()+str2[3]+guifx[position]+str2[4]+tx4.getText()+str2[5]+tx5.getText()+str2[6]);
			// The generated button code calls dip2px, so the helper is appended when it is
			// missing.
			activity.adddip2px();
		}
	}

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
				File f = new File(path + "/" + items2[pos]);
				if (f.isFile()) {
					byte[] nb = new byte[(int) f.length()];
					// 初始化文件读入流
					FileInputStream fis = new FileInputStream(f);
					try {
						// 读取所有字节
						fis.read(nb);
					} finally {
						fis.close();
					}
					this.et.setText(new String(nb));
					// Remembering the opened file lets a later save from the file popup write
					// straight back to it.
					fpath = path + "/" + items2[pos];
				} else if (f.isDirectory()) {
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
					// A file click lists the same directory again, since this browser only picks
					// where to save.
					gotoPath(path);
				}
			} catch (Exception e) {
				print(e);
			}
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
			arg0.dismiss();
		}
	}

	// 点了以后隐藏对话框
	class DismissDialogListener implements android.content.DialogInterface.OnClickListener {

		public void onClick(DialogInterface arg0, int pos) {
			arg0.dismiss();
		}
	}

	// 切换到上级目录，已在/mnt/sdcard时不再向上
	class ParentDirectoryListener implements DialogInterface.OnClickListener {
		private final String path;

		ParentDirectoryListener(String path) {
			this.path = path;
		}

		public void onClick(DialogInterface arg0, int arg1) {
			try {
				String parent = new File(path).getParent();
				if (!path.equals("/mnt/sdcard")) {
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
			if (pos == 0) {
				et.setSelection(0);
				return;
			}
			if (pos == 1) {
				et.setSelection(etb.length());
				return;
			}
			int t = Integer.parseInt(this.ls2[pos]);
			// Selects 8 characters from the offset, which is the length of "function", so the word
			// "function" of the chosen definition is highlighted.
			et.setSelection(t, t + 7 + 1);
		}
	}
	
	/**
	 * Inserts the keyword remainder from tipstr2 at the editor's caret and leaves the caret after
	 * it.
	 */
	class TextInsertClickListener implements View.OnClickListener{
		private final String tx;

		TextInsertClickListener(String tx){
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
			et.setSelection(ep+this.tx.length());
		}
		
	}
	/**
	 * Inserts a call remainder from tipstr. For "etAddress()" the caret ends one character before
	 * the end, between the two parentheses, ready for arguments.
	 */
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
			et.setSelection(ep+this.tx.length()-1);
		}
		
	}
	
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
			int position=rg.getCheckedRadioButtonId();
			// 把选中的按钮换成方向下标
			position=(position==rb1.getId()||position<0)?0:position==rb2.getId()?1:position==rb3.getId()?2:position==rb4.getId()?3:position;
			//开始插入
			String[] arr=getResources().getString(R.string.js_edittext).split("split");
			// js_edittext is cut at the word "split" into eight pieces. The slots take the quoted
			// default text, the quoted hint, the width, the height, the gravity expression and the
			// two offsets. An unchecked corner group yields -1 and therefore left-top.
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
					+guifx[position]+""
					+arr[5]
					+this.tx4.getText()+""
					+arr[6]
					+this.tx5.getText()+""
					+arr[7]
					);
			// The generated field code uses dip2px, so the helper is appended when it is missing.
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

			int position=rg.getCheckedRadioButtonId();
			// 把选中的按钮换成方向下标
			position=(position==rb1.getId()||position<0)?0:position==rb2.getId()?1:position==rb3.getId()?2:position==rb4.getId()?3:position;
			// The colour texts are pasted without quoting or escaping, so they must already be
			// valid code for their slots.
			String msgtx1=this.tx7.getText()+"";
			String srctx=this.tx8.getText()+"";

			// The template is cut at "split" into ten pieces. The slots take the quoted text, the
			// escaped font size, the two colours, the width, the height, the gravity and the two
			// offsets, in that order.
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
					+guifx[position]+""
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
			String msg="";
			// The generated lines use a variable ctx that this snippet does not declare. The
			// snippet has to be placed where ctx already refers to a context.
			msg+="\nvar dialog=new android.app.AlertDialog.Builder(ctx)\n";
			msg+=cb0.isChecked()?"dialog.setTitle(\""+jsStr(this.tx0.getText()+"")+"\")\n":"";
			msg+=cb1.isChecked()?"dialog.setMessage(\""+jsStr(this.tx1.getText()+"")+"\")\n":"";
			// Each button gets an empty click handler that holds only a placeholder comment for
			// the user's code.
			msg+=cb2.isChecked()?"dialog.setPositiveButton(\""+jsStr(this.tx2.getText()+"")+"\",new android.content.DialogInterface.OnClickListener(){\nonClick: function(dia,w){\n/*点确定时执行*/\n}})\n":"";
			msg+=cb3.isChecked()?"dialog.setNegativeButton(\""+jsStr(this.tx3.getText()+"")+"\",new android.content.DialogInterface.OnClickListener(){\nonClick: function(dia,w){\n/*点取消时执行*/\n}})\n":"";
			msg+=cb4.isChecked()?"dialog.setNeutralButton(\""+jsStr(this.tx4.getText()+"")+"\",new android.content.DialogInterface.OnClickListener(){\nonClick: function(dia,w){\n/*点普通按钮时执行*/\n}})\n":"";
			// The list text is split on ',' when the script runs, so "a,b,c" becomes three items.
			msg+=cb5.isChecked()?"dialog.setItems(new java.lang.String(\""+jsStr(this.tx5.getText()+"")+"\").split(\",\"),new android.content.DialogInterface.OnClickListener(){\nonClick: function(dia,w){\n/*点列表项时执行*/\n}})\n":"";
			// dialog.show() is always appended, even when no box is ticked.
			str.insert(ep, msg+"dialog.show()\n");
		}
		
	}
}
