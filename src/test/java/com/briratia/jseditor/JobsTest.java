package com.briratia.jseditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;

/** One test for each job of the app, started and tapped as its user does. */
public class JobsTest extends Host {

	@Test
	public void job01StartShowsToolbarAndTicksThePath() {
		int[] views = {R.id.file, R.id.btn1, R.id.anf, R.id.ts, R.id.tz, R.id.tab, R.id.func_list,
				R.id.javaf, R.id.id_list, R.id.fp, R.id.tt, R.id.edt1};
		for (int id : views) {
			assertTrue(activity.findViewById(id).isShown());
		}
		activity.fpath = "/mnt/sdcard/a.js";
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("/mnt/sdcard/a.js", text(R.id.fp));

		tap(activity.findViewById(R.id.file));
		assertNotNull(popup("创建JS"));
		assertEquals(12, open(R.id.btn1).getListView().getCount());
		assertEquals(9, open(R.id.anf).getListView().getCount());
		open(R.id.ts);
		assertArrayEquals(new String[] {"小", "中", "大", "超大"}, items());
		open(R.id.tz);
		assertArrayEquals(new String[] {"开头", "结尾"}, items());
		open(R.id.func_list);
		open(R.id.id_list);
		open(R.id.javaf);
		tap(activity.findViewById(R.id.tab));
		assertEquals("\t", edt1.getText().toString());
	}
}
