package cn.belnoro.android.oaid.impl;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.belnoro.android.utils.AppExecutors;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * One instance per implementation, but all of them share the static one-slot queue below to pass
 * the bound binder to the waiting caller.
 */
class OaidServiceConnection implements ServiceConnection {

    // Hands the most recently connected binder to the caller waiting on poll()
    public static final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    // How long a caller waits for the binder before it gives up (and unbinds) with no OAID.
    static final long BIND_TIMEOUT_SECONDS = 3;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // put() can block on a full queue, so it runs on an executor thread and not the connection
        // callback thread.
        AppExecutors.getExecutor().execute(new BinderQueueTask(service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    class BinderQueueTask implements Runnable {

        final IBinder binder;

        BinderQueueTask(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public void run() {
            try {
                // Drops a binder left from an earlier connection so the one slot holds the newest
                // one.
                if (binderQueue.size() > 0 ) {
                    binderQueue.clear();
                }

                binderQueue.put(binder);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
