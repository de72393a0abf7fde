/*
 * Stand-in for the development tool's log forwarder, which is outside code and not part of this
 * project: a small replacement with only start(Context). Once per process it starts a daemon
 * thread that reads the output of the logcat command and sends each line as a broadcast intent
 * from the given context. Where logcat cannot be run, the thread ends quietly.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class LogCatBroadcaster implements Runnable {

	private static boolean started;

	private final Context context;

	private LogCatBroadcaster(Context context) {
		this.context = context;
	}

	public static synchronized void start(Context context) {
		if (started) {
			return;
		}
		started = true;
		Thread thread = new Thread(new LogCatBroadcaster(context.getApplicationContext()));
		thread.setDaemon(true);
		thread.start();
	}

	@Override
	public void run() {
		try {
			Process process = Runtime.getRuntime().exec(new String[] {"logcat", "-v", "threadtime"});
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String line;
			while ((line = reader.readLine()) != null) {
				Intent intent = new Intent(context.getPackageName() + ".LOGCAT_ENTRY");
				intent.putExtra("line", line);
				context.sendBroadcast(intent);
			}
		} catch (Exception e) {
			// no logcat here: nothing to forward
		}
	}
}
