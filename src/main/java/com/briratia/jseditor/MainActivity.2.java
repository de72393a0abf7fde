package com.briratia.jseditor;

import android.app.Activity;

// Static string tables listing the editor's function names, keywords and their notes.
public class MainActivity extends Activity {

    /**
     * Insertable call templates for Entity. Chinese placeholders name each argument, and ranges
     * are written into them, such as -24000~0 for animal age.
     */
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
     * Player call templates. Inventory slots are given as 0~26 and armor slots as 0~3 in the
     * placeholder text.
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
     * ModPE call templates. Parameters here are named by position and type, such as par1String,
     * rather than by meaning.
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
     * Block call templates, using the same positional parameter naming as the ModPE list.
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
    /**
     * Empty, so anything that loops over it sees zero entries.
     */
    static final String[] hfnl = new String[]{
			
			
	};

    /**
     * Script keywords. The trailing comma after the last entry is omitted here, but Java would
     * accept it either way.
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
     * Hook names come first, then the top-level objects, then bare global functions. The part from
     * addItemInventory onward repeats nfnl, with parseInt added. A new global function has to be
     * added in both places.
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
     * Bare global function names with no arguments. The trailing comma after the last entry adds
     * no element.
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
     * Setter templates. Several duplicate strings in efnl and pfnl as separate literals, so
     * editing one copy leaves the other unchanged.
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
     * Each note describes the setfns entry at the same index. Reordering or inserting in one array
     * requires the same change in the other. Entries with no Chinese note, such as setSpawn,
     * repeat the function name.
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

			"设置实体z轴速度"
	};
    /**
     * Getter templates, drawn from Level, Entity and Player. Several duplicate strings in efnl and
     * pfnl as separate literals.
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
     * Each note describes the getfns entry at the same index. Reordering or inserting in one array
     * requires the same change in the other.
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
			
			
			"获取某格盔甲数量",
			
			
			"获取某格盔甲损坏度",
			
			
			"获取某格随身物品id",
			
			
			"获取某格随身物品数量",
			
			
			"获取某格随身物品特殊值",
			
			
			"获取SelectId",
			
			
	};
}
