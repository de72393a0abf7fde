/*
 * Shows the entries of /mnt/sdcard, sorted by name, in a ListView with a green background, with
 * each row pairing the same icon with one entry name. Any exception raised while building the list
 * is shown in a short toast, and the activity stays open.
 */
package com.briratia.jseditor;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import unnamed.LogCatBroadcaster;

public class FileListActivity extends Activity {
    /** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
		
		LogCatBroadcaster.start(this);
		
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.sdcard);
        
        try {
        	ListView lv = (ListView)findViewById(R.id.hscroll);
        	lv.setBackgroundColor(Color.rgb(0, 255, 0));
        	
        	ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
            File fso = new File("/mnt/sdcard");
        	String[] fl = fso.list();
        	// Natural String order puts uppercase before lowercase, so "Zeta" is listed before
        	// "alpha".
        	Arrays.sort(fl);
            for (int i=0; i<fl.length; i++) {
            	
            	HashMap<String, Object> map = new HashMap<String, Object>();
            	map.put("icon", R.drawable.open);
        	    map.put("name", fl[i]); 
        	    list.add(map);
        	    
            }
            
            // Keys are matched to view ids by position: "icon" fills R.id.file and "name" fills
            // R.id.btn1 in each R.layout.row row.
            SimpleAdapter adapter = new SimpleAdapter( this, list, 
            		R.layout.row, 
            		new String[] { "icon", "name" }, 
            		new int[] {R.id.file, R.id.btn1} ); 
            lv.setAdapter(adapter);
        }
        catch (Exception e) {
        	Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
