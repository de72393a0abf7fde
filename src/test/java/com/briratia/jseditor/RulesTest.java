package com.briratia.jseditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;

/** The rules that the jobs rest on, each reached through the app's own taps. */
public class RulesTest extends Host {

	@Test
	public void buttonLabelLineBreakIsEscapedInTheScript() {
		open(R.id.btn1);
		pick("Android:GUI显示");
		pick("按钮Button");
		answer(DialogInterface.BUTTON_POSITIVE, "a\nb");
		assertTrue(edt1.getText().toString().contains("btn.setText(\"a\\nb\")"));
		assertScript();
	}

	@Test
	public void eachFunctionLabelInsertsItsOwnCall() {
		open(R.id.anf);
		pick("操作函数");
		pick("破坏方块");
		answer(DialogInterface.BUTTON_POSITIVE, "1", "2", "3", "true");
		open(R.id.anf);
		pick("获取新函数");
		pick("获取某格盔甲损坏度");
		answer(DialogInterface.BUTTON_POSITIVE, "0");
		open(R.id.anf);
		pick("获取新函数");
		pick("获取玩家实体");
		assertEquals("Level.destroyBlock(1,2,3,true)Player.getArmorSlotDamage(0)Player.getEntity()",
				edt1.getText().toString());
	}
}
