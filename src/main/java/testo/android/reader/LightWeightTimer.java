package testo.android.reader;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls its task every given number of milliseconds on the main thread while it is started.
 */
public class LightWeightTimer implements Runnable
{
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final int mMillis;
	private final Runnable mTask;
	private boolean mRunning = false;

	public LightWeightTimer(int millis, Runnable task)
	{
		mMillis = millis;
		mTask = task;
	}

	public void start()
	{
		if (!mRunning)
		{
			mRunning = true;
			mHandler.postDelayed(this, mMillis);
		}
	}

	public void stop()
	{
		mRunning = false;
		mHandler.removeCallbacks(this);
	}

	@Override
	public void run()
	{
		if (mRunning)
		{
			mTask.run();
		}
		if (mRunning)
		{
			mHandler.postDelayed(this, mMillis);
		}
	}
}
