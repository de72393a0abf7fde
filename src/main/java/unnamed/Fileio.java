/*
 * Holds a directory path and lists its entries sorted by name, with directories first and a
 * leading slash, then files.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;

public class Fileio {

	String path;
	
	Fileio(String curpath) {
		path = curpath;
	}
	
	// Directories first (prefixed with "/"), then files
	private String[] list() {
		File fso = new File(path);
    	String[] files = fso.list();
    	Arrays.sort(files);
		// Sized for every entry, so any entry that is neither a directory nor a file leaves a null
		// slot at the end.
		String[] arr = new String[files.length];
		int idx=0;
		int i;
		for(i=0; i < files.length; i++) {
			File mfso = new File(path + "/" + files[i]);
			if(mfso.isDirectory()) {
				arr[idx] = "/" + files[i];
				idx++;
			}
		}
		for(i=0; i < files.length; i++) {
			File mfso = new File(path + "/" + files[i]);
			if(mfso.isFile()) {
				arr[idx] = files[i];
				idx++;
			}
		}
		return arr;
	}
}
