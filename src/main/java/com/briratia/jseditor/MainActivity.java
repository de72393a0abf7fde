package com.briratia.jseditor;

import android.app.Activity;

/**
 * Holds the editor's static reference data: a table of block names and ids, and help texts for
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
public class MainActivity extends Activity
{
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
}
